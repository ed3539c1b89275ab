// Stands in for the shrunk names of androidx.compose.ui.unit.Dp members that Java cannot call.
package shrunk.androidx.compose.ui.unit

import androidx.compose.ui.unit.Dp as RealDp

object Dp {
    /** Dp.box-impl */
    @JvmStatic @JvmName("d") fun d(value: Float): RealDp? = RealDp(value)

    /** Dp.constructor-impl */
    @JvmStatic fun h(value: Float): Float = RealDp(value).value

    // The same members under the names other first-commit files write for them.
    @JvmStatic @JvmName("box") fun box(value: Float): RealDp? = RealDp(value)
    @JvmStatic fun constructorImpl(value: Float): Float = RealDp(value).value
    @JvmStatic fun of(value: Float): Float = RealDp(value).value
}
