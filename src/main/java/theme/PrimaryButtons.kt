/*
 * Supplies the main action button that PrimaryButton forwards to: a Material 3 Button coloured
 * from the app's colour tokens.
 */
package theme

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.composables.ColorTokensKt

/** The screens' main action button: the label on the button colour, greyed out while not enabled. */
@Composable
fun pDemandComposable(
    label: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Tokens are packed colour longs, read bit for bit through toULong; only the enabled colours
    // are set, so the disabled ones keep ButtonDefaults' values.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(ColorTokensKt.getButtonContainerColor().toULong()),
            contentColor = Color(ColorTokensKt.getButtonContentColor().toULong())
        )
    ) {
        Text(text = label)
    }
}
