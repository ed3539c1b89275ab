/*
 * Draws one permission row: a switch labelled with the item's title resource and checked from its
 * granted flag, the description resource below it in small outlined text, then a thin divider, all
 * inset by the same horizontal spacing. Toggling the switch never changes the item itself; it
 * calls onCheckChange with a copy holding the new granted value and leaves the outcome to the
 * caller.
 */
package configuration.permissions.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.composables.redSwitch
import com.belsanex.tmbmobile.ui.configuration.permissions.ConfigurationPermissionsBO
import animation.cardBackground
import animation.getBodySmall
import animation.outline
import animation.spacing1
import animation.spacing12
import animation.spacing20
import animation.spacing8

@Composable
fun SwitchPermissionItemCO(
    permission: ConfigurationPermissionsBO,
    onCheckChange: (ConfigurationPermissionsBO) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        redSwitch(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing20)
                .padding(top = spacing8),
            text = stringResource(permission.title),
            checked = permission.granted,
            onCheckedChange = { newValue ->
                onCheckChange(permission.copy(granted = newValue))
            }
        )
        Text(
            text = stringResource(permission.description),
            modifier = Modifier
                .padding(horizontal = spacing20)
                .padding(bottom = spacing12),
            color = outline,
            style = getBodySmall()
        )
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = spacing20),
            thickness = spacing1,
            color = cardBackground
        )
    }
}
