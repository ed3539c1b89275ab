// Stands in for androidx.compose.material3.ExposedDropdownMenuKt ExposedDropdownMenuBox as the
// first-commit Java files call it: with the content as the ComposableLambda they make (a Function3
// returning Any?), which javac does not take for the real member's
// Function3<ExposedDropdownMenuBoxScope, Composer, Int, Unit>. Same parameters and defaults as the real member.
@file:JvmName("ExposedDropdownMenuKt")
@file:OptIn(ExperimentalMaterial3Api::class)

package shrunk.androidx.compose.material3

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
// A ComposableLambda also implements Function2, so Kotlin's cast to a composable type with a receiver
// or a parameter (arity 3 or more) refuses it; the slot is called through its own Function3.
private fun box(content: Slot1): @Composable ExposedDropdownMenuBoxScope.() -> Unit = { content.invoke(this, currentComposer, 0) }

/** ExposedDropdownMenuBox */
@Composable
@JvmName("ExposedDropdownMenuBox")
fun ExposedDropdownMenuBoxNamed(
    expanded: Boolean, onExpandedChange: (Boolean) -> Unit, modifier: Modifier = Modifier, content: Slot1,
) = ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, box(content))
