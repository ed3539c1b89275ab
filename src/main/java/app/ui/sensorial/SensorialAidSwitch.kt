package app.ui.sensorial

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import animation.spacing16
import app.composables.AppSwitch
import app.composables.fieldBackgroundColor
import theme.bodyTextStyle
import theme.labelEndSpacing
import theme.rowVerticalSpacing
import theme.textColor

/**
 * One sensorial aid of the edit-additional-info form (EditAdditionalInfoLayout): its [label] and a
 * switch showing [checked]; a tap hands the new value to [onCheckedChange]. Laid out as the form's
 * notification row.
 */
@Composable
fun SensorialAidSwitch(label: Int, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(fieldBackgroundColor)
            .padding(horizontal = spacing16, vertical = rowVerticalSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(label),
            modifier = Modifier
                .weight(1f)
                .padding(end = labelEndSpacing),
            style = bodyTextStyle().copy(color = textColor)
        )
        AppSwitch(onChangeValue = onCheckedChange, value = checked)
    }
}
