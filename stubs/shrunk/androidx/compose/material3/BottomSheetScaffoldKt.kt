// Stands in for the shrunk name of BottomSheetScaffold-sdMYb0k (value-class mangled; Java cannot call
// it). Same parameters and defaults as the real BottomSheetScaffold (Dp as its float, Color as its
// packed long), so the composer flags and default mask mean the same.
@file:JvmName("BottomSheetScaffoldKt")

package shrunk.androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** BottomSheetScaffold-sdMYb0k */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("k")
fun k(
    sheetContent: Function3<ColumnScope, Composer, Int, Any?>,
    modifier: Modifier = Modifier,
    scaffoldState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(),
    sheetPeekHeight: Float = BottomSheetDefaults.SheetPeekHeight.value,
    sheetMaxWidth: Float = BottomSheetDefaults.SheetMaxWidth.value,
    sheetShape: Shape = BottomSheetDefaults.ExpandedShape,
    sheetContainerColor: Long = BottomSheetDefaults.ContainerColor.value.toLong(),
    sheetContentColor: Long = contentColorFor(Color(sheetContainerColor.toULong())).value.toLong(),
    sheetTonalElevation: Float = 0f,
    sheetShadowElevation: Float = BottomSheetDefaults.Elevation.value,
    sheetDragHandle: Slot? = null,
    sheetSwipeEnabled: Boolean = true,
    topBar: Slot? = null,
    snackbarHost: Function3<SnackbarHostState, Composer, Int, Any?>? = null,
    containerColor: Long = MaterialTheme.colorScheme.surface.value.toLong(),
    contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
    content: Slot1,
) {
    // A null sheetDragHandle here gets the default BottomSheetDefaults.DragHandle, whereas the
    // real BottomSheetScaffold shows no drag handle when it is passed null, so a caller cannot
    // remove the handle through this stub.
    BottomSheetScaffold(
        sheetContent = { sheetContent.invoke(this, currentComposer, 0) },
        modifier = modifier,
        scaffoldState = scaffoldState,
        sheetPeekHeight = Dp(sheetPeekHeight),
        sheetMaxWidth = Dp(sheetMaxWidth),
        sheetShape = sheetShape,
        sheetContainerColor = Color(sheetContainerColor.toULong()),
        sheetContentColor = Color(sheetContentColor.toULong()),
        sheetTonalElevation = Dp(sheetTonalElevation),
        sheetShadowElevation = Dp(sheetShadowElevation),
        sheetDragHandle = slotOrNull(sheetDragHandle) ?: { BottomSheetDefaults.DragHandle() },
        sheetSwipeEnabled = sheetSwipeEnabled,
        topBar = slotOrNull(topBar),
        snackbarHost = if (snackbarHost == null) { { SnackbarHost(it) } } else { { snackbarHost.invoke(it, currentComposer, 0) } },
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        content = slot1(content),
    )
}
