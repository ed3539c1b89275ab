// The loading line the line-details map screen shows above its map (loading.LoadingIndicator,
// written from its caller): components' loading line in the given colours while the line loads.
@file:JvmName("LoadingIndicatorKt")

package loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
@JvmName("LoadingIndicator")
fun LoadingIndicator(isLoading: Boolean, color: Color, trackColor: Color? = null) =
    components.LoadingIndicator(isLoading, color, trackColor ?: Color.Transparent)
