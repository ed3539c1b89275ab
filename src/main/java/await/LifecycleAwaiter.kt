/*
 * awaitStarted suspends until a Lifecycle reaches STARTED, returning at once if it is already
 * there and throwing CancellationException if it is destroyed. Otherwise a temporary onStart
 * observer resumes it, and the finally block removes that observer after resumption or
 * cancellation. reattachObserver re-registers an observer.
 */
package await

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun awaitStarted(lifecycle: Lifecycle) {
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
    // Destroyed: no start event can follow, so do not wait for one.
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        throw CancellationException("Lifecycle is destroyed")
    }
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            observer =
                object : DefaultLifecycleObserver {
                    override fun onStart(owner: LifecycleOwner) {
                        continuation.resume(Unit)
                    }
                }
            lifecycle.addObserver(observer!!)
        }
    } finally {
        observer?.let { lifecycle.removeObserver(it) }
    }
}

fun reattachObserver(lifecycle: Lifecycle, observer: LifecycleObserver) {
    // Removing first lets the add register the observer anew, so it is dispatched events again up
    // to the current state.
    lifecycle.removeObserver(observer)
    lifecycle.addObserver(observer)
}
