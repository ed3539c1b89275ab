// Stands in for the shrunk name of TopAppBarDefaults.topAppBarColors-zjMxDiM (value-class mangled; Java
// cannot call it), called on INSTANCE. An omitted colour is the real default's (Unspecified keeps it).
package shrunk.androidx.compose.material3

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.TopAppBarDefaults as RealTopAppBarDefaults

@OptIn(ExperimentalMaterial3Api::class)
object TopAppBarDefaults {
    /** topAppBarColors-zjMxDiM */
    @Composable
    @JvmName("c")
    fun c(
        containerColor: Color = Color.Unspecified, scrolledContainerColor: Color = Color.Unspecified,
        navigationIconContentColor: Color = Color.Unspecified, titleContentColor: Color = Color.Unspecified,
        actionIconContentColor: Color = Color.Unspecified,
    ): TopAppBarColors = RealTopAppBarDefaults.topAppBarColors(containerColor, scrolledContainerColor,
        navigationIconContentColor, titleContentColor, actionIconContentColor)
}
