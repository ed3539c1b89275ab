// Stands in for the shrunk name of Arrangement.spacedBy-0680j_4 (value-class mangled; Java cannot
// call it), called on INSTANCE as Java does, or with the variable holding the object first. The space
// is the Dp as its float.
package shrunk.androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Arrangement as RealArrangement

object Arrangement {
    /** spacedBy-0680j_4 */
    fun u(space: Float): RealArrangement.HorizontalOrVertical = RealArrangement.spacedBy(Dp(space))
    fun spacedBy(space: Float): RealArrangement.HorizontalOrVertical = u(space)

    /** spacedBy-0680j_4 called on a variable holding the object: the receiver comes first */
    @JvmStatic fun u(arrangement: RealArrangement, space: Float): RealArrangement.HorizontalOrVertical =
        arrangement.spacedBy(Dp(space))
}
