// The Kotlin callers' form of the card's title dialogs (SupportChargeErrorDialogKt and
// SupportRechargeErrorDialogKt, Java), and the dialog telling that the card's title cannot be
// changed, written from its caller (ntiu/card/screens/NtiuActiveCardScreen).
@file:JvmName("SupportDialogForms")
package ui.dalbevan.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.dalbevan.wus.ChargeAvailability
import app.dalbevan.wus.RechargeAvailability
import com.belsanex.tmbmobile.R

@Composable
fun SupportChargeErrorDialog(availability: ChargeAvailability?, onDismiss: () -> Unit) =
    SupportChargeErrorDialogKt.SupportChargeErrorDialog(availability, onDismiss, currentComposer, 0)

@Composable
fun SupportRechargeErrorDialog(availability: RechargeAvailability, onDismiss: () -> Unit) =
    SupportRechargeErrorDialogKt.SupportRechargeErrorDialog(availability, onDismiss, currentComposer, 0)

@Composable
fun ChangeTitleNotAllowedDialog(onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ntiu_change_title_not_allowed_accept)) } },
    title = { Text(stringResource(R.string.ntiu_change_title_not_allowed_title)) },
    text = { Text(stringResource(R.string.ntiu_change_title_not_allowed_message)) },
)
