/*
 * Enqueues an OkHttp call through the Firebase performance wrapper and suspends; one AwaitCallback
 * serves as both the response callback and the cancellation handler.
 */
package await

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call

suspend fun await(call: Call): okhttp3.Response = suspendCancellableCoroutine { continuation ->
    val callback = AwaitCallback(call, continuation)
    FirebasePerfOkHttpClient.enqueue(call, callback)
    continuation.invokeOnCancellation(callback)
}
