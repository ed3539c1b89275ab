// Stands in for the shrunk names of the synthetic SemanticsModifierKt.semantics$default bridge (Java
// cannot call it). An omitted mergeDescendants is false, as in the real one.
@file:JvmName("SemanticsModifierKt")

package shrunk.androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** semantics$default */
fun d(m: Modifier, mergeDescendants: Boolean, properties: Function1<SemanticsPropertyReceiver, Unit>, mask: Int, marker: Any?): Modifier =
    m.semantics(mask and 1 == 0 && mergeDescendants, properties)

/** semantics$default, written under its own name */
@JvmName("semantics\$default")
fun semanticsDefault(m: Modifier, mergeDescendants: Boolean, properties: Function1<SemanticsPropertyReceiver, Unit>, mask: Int, marker: Any?): Modifier =
    d(m, mergeDescendants, properties, mask, marker)
