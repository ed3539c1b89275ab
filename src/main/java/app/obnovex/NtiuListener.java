/*
 * Declares a listener for an Activity-bound component: lifecycle, event, status, replacement and
 * error callbacks, binding to and unbinding from an Activity, a coroutine-style request and a
 * release step.
 */
package app.obnovex;

import android.app.Activity;

import com.melnenex.domain.repositories.models.dalbevan.ntiu.NtiuListenerDTO;
import com.melnenex.domain.repositories.models.dalbevan.supports.SusDataDTO;

import kotlin.coroutines.Continuation;

public interface NtiuListener {
    void onStarted();
    void onFinished();
    void onEvent(NtiuListenerDTO event);
    void onStatusChanged(int status, NtiuListenerDTO listener);
    void onReplaced(NtiuListenerDTO event, NtiuListenerDTO listener);
    void onError(int errorCode, NtiuListenerDTO listener);
    void bind(Activity activity);
    void unbind(Activity activity);
    /**
     * This uses the Kotlin suspend calling shape. The Continuation receives the SusDataDTO result,
     * and the returned Object is either that result or a suspension marker.
     */
    Object requestAsync(String eventName, Continuation<? super SusDataDTO> continuation);
    void release();
}
