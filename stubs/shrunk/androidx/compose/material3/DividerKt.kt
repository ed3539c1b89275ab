// Stands in for the shrunk names of HorizontalDivider-9IZ8Weo / VerticalDivider-9IZ8Weo (value-class
// mangled; Java cannot call them). Same parameters and defaults as the real functions.
@file:JvmName("DividerKt")

package shrunk.androidx.compose.material3

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** HorizontalDivider-9IZ8Weo */
@Composable
@JvmName("e")
fun e(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
    HorizontalDivider(modifier, thickness, color)

/** VerticalDivider-9IZ8Weo */
@Composable
@JvmName("h")
fun h(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
    VerticalDivider(modifier, thickness, color)

// The same member under the name other first-commit files write for it.

/** HorizontalDivider-9IZ8Weo */
@Composable
@JvmName("HorizontalDivider")
fun HorizontalDividerNamed(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
    HorizontalDivider(modifier, thickness, color)

/** Divider-9IZ8Weo (the deprecated name of HorizontalDivider) */
@Composable
@JvmName("Divider")
fun DividerNamed(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
    HorizontalDivider(modifier, thickness, color)
