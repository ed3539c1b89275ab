// Stands in for the shrunk name of TextLayoutResult.getSize-YbymL2g (value-class mangled; Java holds an
// IntSize as its packed long), called on a variable of that type: the receiver comes first.
package shrunk.androidx.compose.ui.text

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.text.TextLayoutResult as RealTextLayoutResult

object TextLayoutResult {
    /** getSize-YbymL2g */
    @JvmStatic @JvmName("B") fun B(result: RealTextLayoutResult): IntSize = result.size
}
