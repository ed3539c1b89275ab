// Stands in for the shrunk name of the synthetic AnimationSpecKt.tween$default bridge (Java cannot
// call it). Omitted: duration 300 ms (the real DefaultDurationMillis), no delay, FastOutSlowInEasing.
@file:JvmName("AnimationSpecKt")

package shrunk.androidx.compose.animation.core

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** tween$default */
fun <T> l(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int, marker: Any?): TweenSpec<T> =
    tween(if (mask and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        if (mask and 2 != 0) 0 else delayMillis, if (mask and 4 != 0) FastOutSlowInEasing else easing!!)
