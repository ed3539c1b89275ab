// The shared pieces more Kotlin screens import from app.composables: the colours they read under
// these names (from the app's colour tokens ColorTokensKt and ColorsKt), the form fields and switch
// of the profile and order forms, and the line map's route picker and direction tabs.
package app.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import animation.ColorsKt
import animation.white

// the colours the screens read under these names
val linkColor: Color get() = Color(ColorTokensKt.getLinkColor().toULong())
val subtitleColor: Color get() = Color(ColorTokensKt.getSubtitleColor().toULong())
val progressColor: Color get() = Color(ColorTokensKt.getProgressColor().toULong())
val buttonContainerColor: Color get() = Color(ColorTokensKt.getButtonContainerColor().toULong())
val buttonContentColor: Color get() = Color(ColorTokensKt.getButtonContentColor().toULong())
// the white of the form fields and sections on the grey screen background
val fieldBackgroundColor: Color get() = white
val textFieldContainerColor: Color get() = white
val sectionBackgroundColor: Color get() = white
// a password strength bar not reached yet
val strengthBarEmptyColor: Color get() = Color(ColorsKt.getBorderStrong().toULong())

/** An unlabelled switch showing [value]; a tap hands the new value to [onChangeValue] (SwitchKt.switchNoText). */
@Composable
fun AppSwitch(onChangeValue: (Boolean) -> Unit, value: Boolean) {
    SwitchKt.switchNoText(Modifier, value, onChangeValue, currentComposer, 0, 0)
}

/** A form field across the width: [value] with [hint] as its label, [trailingIcon] a drawable at its end, typed as [keyboardType]. */
@Composable
fun FormTextField(
    value: String,
    onValueChange: (String) -> Unit,
    hint: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: TextFieldColors = TextFieldDefaults.colors(),
    trailingIcon: Int? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        label = { Text(hint) },
        trailingIcon = trailingIcon?.let { icon -> { Icon(painterResource(icon), contentDescription = null) } },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        colors = colors,
    )
}

/** A form field in the form's colours with [hint] as its label, typed as [keyboardType]. */
@Composable
fun textFieldGrayWithHint(
    value: String,
    onValueChange: (String) -> Unit,
    hint: String,
    keyboardType: KeyboardType = KeyboardType.Text,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    colors: TextFieldColors = TextFieldDefaults.colors(),
    maxLines: Int = 1,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    supportingText: (@Composable () -> Unit)? = null,
) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        readOnly = readOnly,
        label = { Text(hint) },
        trailingIcon = trailingIcon,
        supportingText = supportingText,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        singleLine = maxLines == 1,
        maxLines = maxLines,
        colors = colors,
    )
}

/**
 * The same field for the Java callers (the delivery address form): the keyboard type comes as
 * its packed value (KeyboardType's hash, as the shrunk KeyboardType getters hand it out).
 */
object TextFieldForms {
    private val keyboardTypes = listOf(
        KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
        KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
    )

    @JvmStatic
    @Composable
    fun textFieldGrayWithHint(
        value: String,
        onValueChange: (String) -> Unit,
        hint: String,
        keyboardType: Int = KeyboardType.Text.hashCode(),
        modifier: Modifier? = null,
        readOnly: Boolean = false,
        colors: TextFieldColors,
        maxLines: Int = 1,
        trailingIcon: (@Composable () -> Unit)? = null,
    ) = app.composables.textFieldGrayWithHint(
        value, onValueChange, hint, keyboardTypes.firstOrNull { it.hashCode() == keyboardType } ?: KeyboardType.Text,
        modifier ?: Modifier, readOnly, colors, maxLines, trailingIcon,
    )
}

/** The line map's route picker (RouteSelector): one entry per route, a pick hands its index to [onClick]. */
@Composable
fun linesMapSelectorToolbar(modifier: Modifier = Modifier, items: List<String>, onClick: (Int) -> Unit) =
    RouteSelector(modifier, items, onClick)

/** A row of tabs, one per label in [items], [selectedIndex] marked; a tap hands its index to [onTabSelected]. */
@Composable
fun tabsRow(items: List<String>, selectedIndex: Int, onTabSelected: (Int) -> Unit, enabled: Boolean = true) {
    TabRow(selectedTabIndex = selectedIndex, containerColor = white) {
        items.forEachIndexed { index, label ->
            Tab(selected = index == selectedIndex, onClick = { onTabSelected(index) }, enabled = enabled, text = { Text(label) })
        }
    }
}
