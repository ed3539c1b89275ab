// Stands in for the synthetic $default constructors AnnotatedString(String, List, int, DefaultConstructorMarker)
// and AnnotatedString.Builder(int, int, DefaultConstructorMarker), which Java cannot call: a set mask bit
// takes the real default (no annotations; capacity 16).
package shrunk.androidx.compose.ui.text

import androidx.compose.ui.text.AnnotatedString as RealAnnotatedString

object AnnotatedString {
    /** new AnnotatedString(text, annotations, mask, null) */
    @JvmStatic
    fun AnnotatedString(
        text: String, annotations: List<RealAnnotatedString.Range<out RealAnnotatedString.Annotation>>?, mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ): RealAnnotatedString = RealAnnotatedString(text, if (mask and 2 != 0) emptyList() else annotations!!)

    object Builder {
        /** new AnnotatedString.Builder(capacity, mask, null) */
        @JvmStatic
        fun Builder(capacity: Int, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?): RealAnnotatedString.Builder =
            RealAnnotatedString.Builder(if (mask and 1 != 0) 16 else capacity)
    }
}
