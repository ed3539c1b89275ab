// Stands in for the shrunk name of Scaffold-TvnljyQ (value-class mangled; Java cannot call it). Same
// parameters and defaults as the real Scaffold, so the composer flags and default mask mean the same.
@file:JvmName("ScaffoldKt")

package shrunk.androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Scaffold-TvnljyQ */
@Composable
@JvmName("f")
fun f(
    modifier: Modifier = Modifier, topBar: Slot = NoSlot, bottomBar: Slot = NoSlot,
    snackbarHost: Slot = NoSlot, floatingActionButton: Slot = NoSlot,
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MaterialTheme.colorScheme.background, contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: Slot1,
) = Scaffold(modifier, slot(topBar), slot(bottomBar), slot(snackbarHost), slot(floatingActionButton),
    floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, slot1(content))

// The same member under the name other first-commit files write for it.

/** Scaffold-TvnljyQ */
@Composable
@JvmName("Scaffold")
fun ScaffoldNamed(
    modifier: Modifier = Modifier, topBar: Slot = NoSlot, bottomBar: Slot = NoSlot,
    snackbarHost: Slot = NoSlot, floatingActionButton: Slot = NoSlot,
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MaterialTheme.colorScheme.background, contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: Slot1,
) = Scaffold(modifier, slot(topBar), slot(bottomBar), slot(snackbarHost), slot(floatingActionButton),
    floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, slot1(content))

// The Java callers hand composable lambdas over as ComposableLambda (a Function2/Function3 returning
// Any?); the slots (here and in ListItemKt, SurfaceKt) take them as such and hand them on as the composable function types they are.
typealias Slot = Function2<Composer, Int, Any?>
typealias Slot1 = Function3<Any?, Composer, Int, Any?>
internal val NoSlot: Slot = { _, _ -> Unit }
@Suppress("UNCHECKED_CAST") internal fun slot(s: Slot) = s as @Composable () -> Unit
@Suppress("UNCHECKED_CAST") internal fun slotOrNull(s: Slot?) = s as (@Composable () -> Unit)?
// A ComposableLambda also implements Function2, so Kotlin's cast to a composable type with a receiver
// or a parameter (arity 3 or more) refuses it; the slot is called through its own Function3.
internal fun slot1(s: Slot1): @Composable (PaddingValues) -> Unit = { s.invoke(it, currentComposer, 0) }
// A slot taken as Function3<*, *, *, *> (the Java callers' own type arguments) becomes a Slot1
// without Kotlin's `as`, whose arity check refuses it as above.
@Suppress("UNCHECKED_CAST") internal fun <T> asSlot(s: Any): T = s as T
