package app.window

import android.graphics.Rect
import androidx.window.core.Bounds as a_2

/** A set of metrics about a window: its bounds and its density. */
class WindowMetrics(private val _bounds: a_2, private val density: Float) {

    constructor(bounds: Rect, density: Float) : this(a_2(bounds), density)

    /** The bounds of the current window. */
    val bounds: Rect
        get() = _bounds.toRect()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as WindowMetrics
        if (_bounds != other._bounds) {
            return false
        }
        // Density is compared exactly, with no tolerance.
        return density == other.density
    }

    /**
     * Hashes the same two fields that equals compares, so equal metrics hash alike.
     */
    override fun hashCode(): Int = _bounds.hashCode() * 31 + density.hashCode()

    override fun toString(): String = "WindowMetrics(_bounds=$_bounds, density=$density)"
}
