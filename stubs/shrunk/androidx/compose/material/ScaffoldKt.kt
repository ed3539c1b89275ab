// Stands in for the shrunk name of the Material 2 androidx.compose.material Scaffold-27mzLpw
// (value-class mangled; Java cannot call it). Same parameters and defaults as the real Scaffold; the
// slots take the ComposableLambda the Java callers make (a Function returning Any?).
@file:JvmName("ScaffoldKt")
@file:Suppress("UNCHECKED_CAST")

package shrunk.androidx.compose.material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

private typealias Slot = Function2<Composer, Int, Any?>
private typealias Slot1 = Function3<Any?, Composer, Int, Any?>

private fun slot(s: Slot?): @Composable () -> Unit = s as (@Composable () -> Unit)? ?: {}

/** Scaffold-27mzLpw */
@Composable
@JvmName("o")
fun o(
    modifier: Modifier = Modifier, scaffoldState: ScaffoldState = rememberScaffoldState(), topBar: Slot? = null,
    bottomBar: Slot? = null, snackbarHost: Slot1? = null, floatingActionButton: Slot? = null,
    floatingActionButtonPosition: FabPosition = FabPosition.End, isFloatingActionButtonDocked: Boolean = false,
    drawerContent: Slot1? = null, drawerGesturesEnabled: Boolean = true, drawerShape: Shape = MaterialTheme.shapes.large,
    drawerElevation: Dp = DrawerDefaults.Elevation, drawerBackgroundColor: Color = MaterialTheme.colors.surface,
    drawerContentColor: Color = contentColorFor(drawerBackgroundColor), drawerScrimColor: Color = DrawerDefaults.scrimColor,
    backgroundColor: Color = MaterialTheme.colors.background, contentColor: Color = contentColorFor(backgroundColor),
    content: Slot1,
) = Scaffold(modifier, scaffoldState, slot(topBar), slot(bottomBar),
    if (snackbarHost == null) { { SnackbarHost(it) } } else { { snackbarHost.invoke(it, currentComposer, 0) } },
    slot(floatingActionButton), floatingActionButtonPosition, isFloatingActionButtonDocked,
    if (drawerContent == null) null else { { drawerContent.invoke(this, currentComposer, 0) } }, drawerGesturesEnabled, drawerShape, drawerElevation,
    drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor,
    { content.invoke(it, currentComposer, 0) })
