/*
 * Lets a view report its width and height as a suspend call. If both sizes can already be
 * resolved, the result comes back at once. Otherwise a pre-draw listener checks again on each
 * pre-draw pass until both resolve, then removes itself and resumes the caller once. Each side is
 * resolved in order: WRAP_CONTENT is passed through, then the layout-param size minus padding,
 * then the measured size minus padding. A side is unresolved when neither value is positive.
 * Cancelling the caller removes the listener.
 */
package app.ui.layout

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Interface for views that provide layout size information
 */
interface SizedView : ViewHost {
    /**
     * @return Whether padding is subtracted from the view's size
     */
    fun isPaddingIncluded(): Boolean

    val view: View

    /**
     * Suspends until size data is available or the coroutine is cancelled.
     */
    override suspend fun awaitLayoutSize(): ViewSizePair {
        // Fast path: no listener is added when both sizes already resolve.
        resolveSize()?.let { return it }

        return suspendCancellableCoroutine { continuation ->
            val observer = view.viewTreeObserver
            val listener = object : ViewTreeObserver.OnPreDrawListener {
                // Guards against resuming twice if onPreDraw runs again before the listener
                // removal takes effect.
                private var resumed = false
                override fun onPreDraw(): Boolean {
                    val size = resolveSize()
                    if (size != null) {
                        removePreDrawListener(observer, this)
                        if (!resumed) {
                            resumed = true
                            continuation.resume(size)
                        }
                    }
                    // Returning true lets the current draw go ahead whether or not the size has
                    // resolved.
                    return true
                }
            }
            observer.addOnPreDrawListener(listener)
            // Stops a cancelled wait from leaving its listener attached to the view tree.
            continuation.invokeOnCancellation {
                removePreDrawListener(observer, listener)
            }
        }
    }

    private fun removePreDrawListener(
        observer: ViewTreeObserver,
        listener: ViewTreeObserver.OnPreDrawListener
    ) {
        // Removing a listener from an observer that is no longer alive throws, so in that case
        // removal goes through the view's current observer instead.
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(listener)
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }

    private fun resolveSize(): ViewSizePair? {
        val width = resolveWidth() ?: return null
        val height = resolveHeight() ?: return null
        return ViewSizePair(width, height)
    }

    private fun resolveWidth(): LayoutSize? {
        // Missing layout params are treated as MATCH_PARENT, a negative constant, so the measured
        // width is used instead.
        val size = view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
        val padding =
            if (isPaddingIncluded()) {
                view.paddingLeft + view.paddingRight
            } else {
                0
            }
        return resolveDimension(size, view.width, padding)
    }

    private fun resolveHeight(): LayoutSize? {
        val size = view.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT
        val padding =
            if (isPaddingIncluded()) {
                view.paddingTop + view.paddingBottom
            } else {
                0
            }
        return resolveDimension(size, view.height, padding)
    }

    private fun resolveDimension(
        size: Int,
        contentSize: Int,
        padding: Int
    ): LayoutSize? {
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return LayoutSize.LayoutSizeType.WRAP_CONTENT
        }
        // Example: a layout width of 300 with padding of 20 on each side and padding included
        // gives 260. For MATCH_PARENT, -1 - 40 is not positive, so a measured width of 500 gives
        // 460 instead.
        val explicit = size - padding
        if (explicit > 0) {
            return LayoutSizeFactory.create(explicit)
        }
        val measuredSize = contentSize - padding
        if (measuredSize > 0) {
            return LayoutSizeFactory.create(measuredSize)
        }
        // Before the first layout the measured size is 0, so the side stays unresolved and the
        // caller keeps waiting.
        return null
    }
}
