/*
 * Draws a read-only exposed dropdown for one category of the problem report. expanded opens and
 * closes the menu. shown holds the field's text: it starts from selectedItem and is replaced
 * locally when an item is clicked, before that item's index reaches onItemClick.
 */
package caldatro.notifyproblem.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * One category picker of the problem report: a read-only field labelled labelResId showing the
 * chosen entry (selectedItem until one is clicked) and a menu of items; a click hands the item's
 * position to onItemClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CaldaTroNotifyProblemDropDownItemKt(
    modifier: Modifier = Modifier,
    labelResId: Int,
    items: List<String>,
    selectedItem: String?,
    onItemClick: (Int) -> Unit
) {
    var expanded by remember { mutableStateOf(false) }
    // Keyed on selectedItem, so a new value from the caller resets the shown text, and a null
    // selection shows an empty field. A click overrides it until selectedItem changes again.
    var shown by remember(selectedItem) { mutableStateOf(selectedItem ?: "") }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it },
        modifier = modifier.fillMaxWidth()
    ) {
        OutlinedTextField(
            value = shown,
            onValueChange = {},
            readOnly = true,
            label = { Text(text = stringResource(labelResId)) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable).fillMaxWidth()
        )
        ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // index is the item's position in items, so duplicate strings are told apart only by
            // their index.
            items.forEachIndexed { index, item ->
                DropdownMenuItem(
                    text = { Text(text = item) },
                    onClick = {
                        shown = item
                        expanded = false
                        onItemClick(index)
                    }
                )
            }
        }
    }
}
