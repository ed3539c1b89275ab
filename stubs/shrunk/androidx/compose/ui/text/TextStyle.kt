// Stands in for the shrunk name of the synthetic TextStyle.copy-p1EtxEg$default bridge (Java cannot call
// it). `mask` bit i leaves argument i at its default, which for copy() is the style's own value.
@file:JvmName("TextStyle")

package shrunk.androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.TextStyle as RealTextStyle

/** copy-p1EtxEg$default */
@JvmName("c")
fun c(
    s: RealTextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?, fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit,
    baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?,
    background: Color, textDecoration: TextDecoration?, shadow: Shadow?, drawStyle: DrawStyle?, textAlign: TextAlign,
    textDirection: TextDirection, lineHeight: TextUnit, textIndent: TextIndent?, platformStyle: PlatformTextStyle?,
    lineHeightStyle: LineHeightStyle?, lineBreak: LineBreak, hyphens: Hyphens, textMotion: TextMotion?, mask: Int, marker: Any?,
): RealTextStyle {
    fun keep(bit: Int) = mask and (1 shl bit) != 0
    return s.copy(
        if (keep(0)) s.color else color, if (keep(1)) s.fontSize else fontSize, if (keep(2)) s.fontWeight else fontWeight,
        if (keep(3)) s.fontStyle else fontStyle, if (keep(4)) s.fontSynthesis else fontSynthesis,
        if (keep(5)) s.fontFamily else fontFamily, if (keep(6)) s.fontFeatureSettings else fontFeatureSettings,
        if (keep(7)) s.letterSpacing else letterSpacing, if (keep(8)) s.baselineShift else baselineShift,
        if (keep(9)) s.textGeometricTransform else textGeometricTransform, if (keep(10)) s.localeList else localeList,
        if (keep(11)) s.background else background, if (keep(12)) s.textDecoration else textDecoration,
        if (keep(13)) s.shadow else shadow, if (keep(14)) s.drawStyle else drawStyle, if (keep(15)) s.textAlign else textAlign,
        if (keep(16)) s.textDirection else textDirection, if (keep(17)) s.lineHeight else lineHeight,
        if (keep(18)) s.textIndent else textIndent, if (keep(19)) s.platformStyle else platformStyle,
        if (keep(20)) s.lineHeightStyle else lineHeightStyle, if (keep(21)) s.lineBreak else lineBreak,
        if (keep(22)) s.hyphens else hyphens, if (keep(23)) s.textMotion else textMotion,
    )
}
