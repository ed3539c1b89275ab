// Stands in for the androidx.compose.foundation.text.InlineTextContent constructor as the first-commit Java
// files call it: with the children as the ComposableLambda they make (a Function3 returning Any?), which
// javac does not take for the real member's Function3<String, Composer, Int, Unit>.
package shrunk.androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.Placeholder
import androidx.compose.foundation.text.InlineTextContent as RealInlineTextContent

object InlineTextContent {
    /** new InlineTextContent(placeholder, children) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun InlineTextContent(placeholder: Placeholder, children: Function3<Any?, Composer, Int, Any?>): RealInlineTextContent =
        RealInlineTextContent(placeholder, children as @Composable (String) -> Unit)
}
