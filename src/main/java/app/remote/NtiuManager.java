/*
 * Declares control of Ntiu: start and stop, binding to and unbinding from an Activity, release, a
 * status lookup, and an ordered list of listeners.
 */
package app.remote;

import android.app.Activity;

import com.melnenex.domain.repositories.models.dalbevan.ntiu.NtiuListenerDTO;

import kotlin.coroutines.Continuation;

public interface NtiuManager {
    boolean isNtiuActive();

    long getNtiuTimestamp();

    void startNtiu();

    void stopNtiu();

    void bindNtiu(Activity activity);

    void releaseNtiu();

    Object getNtiuStatus(String id, Continuation continuation);

    void unbindNtiu(Activity activity);

    void addNtiuListener(NtiuListenerDTO listener);

    /**
     * Listeners can be added at an index, swapped by passing the old and new listener, or removed
     * by index together with the listener, so callers must track their positions.
     */
    void addNtiuListenerAt(int index, NtiuListenerDTO listener);

    void replaceNtiuListener(NtiuListenerDTO oldListener, NtiuListenerDTO newListener);

    void removeNtiuListener(int index, NtiuListenerDTO listener);
}
