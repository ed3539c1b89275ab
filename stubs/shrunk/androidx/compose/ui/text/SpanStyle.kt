// Stands in for the synthetic $default constructor of androidx.compose.ui.text.SpanStyle (the colour,
// font size, letter spacing and background as packed longs, then the mask), which Java cannot call.
// A set mask bit takes the real default: Unspecified for the four value-class slots, null for the rest.
package shrunk.androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.SpanStyle as RealSpanStyle

object SpanStyle {
    private fun <T> pick(mask: Int, bit: Int, value: T, default: T): T = if (mask and (1 shl bit) != 0) default else value

    /** new SpanStyle(16 slots, mask, null) */
    @JvmStatic
    @JvmName("SpanStyle")
    fun SpanStyle(
        color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
        fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit, baselineShift: BaselineShift?,
        textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Color,
        textDecoration: TextDecoration?, shadow: Shadow?, platformStyle: PlatformSpanStyle?, drawStyle: DrawStyle?,
        mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
    ): RealSpanStyle = RealSpanStyle(pick(mask, 0, color, Color.Unspecified), pick(mask, 1, fontSize, TextUnit.Unspecified),
        pick(mask, 2, fontWeight, null), pick(mask, 3, fontStyle, null), pick(mask, 4, fontSynthesis, null),
        pick(mask, 5, fontFamily, null), pick(mask, 6, fontFeatureSettings, null), pick(mask, 7, letterSpacing, TextUnit.Unspecified),
        pick(mask, 8, baselineShift, null), pick(mask, 9, textGeometricTransform, null), pick(mask, 10, localeList, null),
        pick(mask, 11, background, Color.Unspecified), pick(mask, 12, textDecoration, null), pick(mask, 13, shadow, null),
        pick(mask, 14, platformStyle, null), pick(mask, 15, drawStyle, null))
}
