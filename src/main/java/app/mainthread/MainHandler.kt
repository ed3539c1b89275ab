package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Null when creating the handler throws for any reason, so callers must cope with a missing main
 * scheduler.
 */
@JvmField
val mainScheduler: Scheduler? = runCatching {
    HandlerScheduler(createHandler(Looper.getMainLooper(), async = true))
}.getOrNull()

/**
 * Creates a [Handler] for [looper]. When [async] is set it delivers asynchronous messages, falling back to a
 * regular handler where the hidden asynchronous constructor is missing.
 */
fun createHandler(looper: Looper, async: Boolean): Handler {
    if (async) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is looked up by reflection, and a failure here is not caught below.
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        // Asynchronous messages are not held behind synchronization barriers, so posts are not
        // delayed by a pending frame traversal.
        return try {
            Handler::class.java
                .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
                .newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to a regular handler.
            Handler(looper)
        }
    }
    return Handler(looper)
}

fun wrapWithTag(source: Handler, tag: String): Scheduler {
    return HandlerScheduler(source, tag = tag)
}

@Volatile
private var choreographer: Choreographer? = null
