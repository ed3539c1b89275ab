// Stands in for the shrunk names of androidx.compose.ui.text.font.FontStyle members that Java cannot call
// (value-class mangled box-impl and the companion getter getItalic-_-LCdwA, which hands back the int).
// `a` is Italic: the companion's getters in sorted order (Italic, Normal), and the one caller styles
// StyleSpan ITALIC and BOLD_ITALIC with it.
package shrunk.androidx.compose.ui.text.font

import androidx.compose.ui.text.font.FontStyle as RealFontStyle

class FontStyle private constructor() {
    companion object {
        /** box-impl */
        @JvmStatic @JvmName("c") fun c(value: Int): RealFontStyle? = RealFontStyle(value)

        /** getItalic-_-LCdwA */
        fun a(): Int = RealFontStyle.Italic.value
    }
}
