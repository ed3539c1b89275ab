// Stands in for the shrunk name of androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer-_6ThJ44$default
// (value-class mangled synthetic bridge; Java cannot call it): the transform origin and shadow colours come as
// their packed longs, the compositing strategy and blend mode as their ints. A set `mask` bit i takes value
// argument i's real default, as in the real bridge.
@file:JvmName("GraphicsLayerModifierKt")

package shrunk.androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.DefaultCameraDistance
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer

private fun <T> pick(mask: Int, bit: Int, value: T, default: T): T = if (mask and (1 shl bit) != 0) default else value

/** graphicsLayer-_6ThJ44$default */
@JvmName("g")
fun g(
    m: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float, shadowElevation: Float,
    rotationX: Float, rotationY: Float, rotationZ: Float, cameraDistance: Float, transformOrigin: TransformOrigin, shape: Shape?,
    clip: Boolean, renderEffect: RenderEffect?, ambientShadowColor: Color, spotShadowColor: Color,
    compositingStrategy: CompositingStrategy, blendMode: BlendMode, colorFilter: ColorFilter?,
    mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
): Modifier = m.graphicsLayer(pick(mask, 0, scaleX, 1f), pick(mask, 1, scaleY, 1f), pick(mask, 2, alpha, 1f),
    pick(mask, 3, translationX, 0f), pick(mask, 4, translationY, 0f), pick(mask, 5, shadowElevation, 0f),
    pick(mask, 6, rotationX, 0f), pick(mask, 7, rotationY, 0f), pick(mask, 8, rotationZ, 0f),
    pick(mask, 9, cameraDistance, DefaultCameraDistance), pick(mask, 10, transformOrigin, TransformOrigin.Center),
    pick(mask, 11, shape, RectangleShape)!!, pick(mask, 12, clip, false), pick(mask, 13, renderEffect, null),
    pick(mask, 14, ambientShadowColor, DefaultShadowColor), pick(mask, 15, spotShadowColor, DefaultShadowColor),
    pick(mask, 16, compositingStrategy, CompositingStrategy.Auto), pick(mask, 17, blendMode, BlendMode.SrcOver),
    pick(mask, 18, colorFilter, null))
