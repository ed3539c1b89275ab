/*
 * Controls NTIU sessions and listeners. Every call is synchronous except getNtiuStatus, which
 * takes a Continuation.
 */
package wus2;

import android.app.Activity;

import com.melnenex.domain.usecase.models.dalbevan.tiu.NtiuListenerBO;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public interface NtiuManager {
    boolean isNtiuActive();
    boolean isNtiuEnabled();
    long getNtiuDuration();

    void updateNtiuListener(NtiuListenerBO oldTmbListener, NtiuListenerBO newTmbListener);
    /**
     * Start and stop take the same three arguments: a subscription id, a listener and the scope
     * the caller supplies.
     */
    void startNtiuSession(int subscriptionId, NtiuListenerBO tmbNtiuListener, CoroutineScope tmbCoroutineScope);
    void stopNtiuSession(int subscriptionId, NtiuListenerBO tmbNtiuListener, CoroutineScope tmbCoroutineScope);
    void addNtiuListener(NtiuListenerBO tmbNtiuListener, CoroutineScope tmbCoroutineScope);
    void clearNtiuCache();
    void releaseNtiu();
    /**
     * Attaches an Activity. unbindActivity takes that Activity back, while unbindNtiu takes no
     * argument.
     */
    void bindActivity(Activity activity);
    void unbindNtiu();
    Object getNtiuStatus(String msisdn, Continuation continuation);

    void unbindActivity(Activity activity);
    void setNtiuEnabled(boolean ntiuEnabled);
}
