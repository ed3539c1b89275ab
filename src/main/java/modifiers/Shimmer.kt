@file:JvmName("ShimmerKt")

package modifiers

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import shimmer.ShimmerColors

/**
 * The loading shimmer: a horizontal gradient through the three colours, drawn behind the element.
 */
fun shimmer(modifier: Modifier, first: ShimmerColors, second: ShimmerColors, third: ShimmerColors): Modifier =
    modifier.background(Brush.horizontalGradient(listOf(Color(first.color.toULong()), Color(second.color.toULong()), Color(third.color.toULong()))))
