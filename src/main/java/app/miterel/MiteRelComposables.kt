@file:JvmName("MiteRelComposables")

// The Kotlin alerts screen's names for the Java composables beside it (the empty view, the rows
// with and without an alert, the options dialog), called with the current composer.
package app.miterel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO

@Composable
fun MiteRelEmptyScreen() = MiteRelEmptyScreenKt.MiteRelEmptyScreen(currentComposer, 0)

@Composable
fun SubscriptionItem(subscription: IJotmbeSubscriptionBO, onEdit: (IJotmbeSubscriptionBO) -> Unit) =
    SubscriptionItemKt.SubscriptionItem(subscription, onEdit, currentComposer, 0)

@Composable
fun NoAlertItem(subscription: IJotmbeSubscriptionBO, onCreate: (IJotmbeSubscriptionBO) -> Unit) =
    NoAlertItemKt.NoAlertItem(subscription, onCreate, currentComposer, 0)

@Composable
fun MiteRelOptionsDialog(onEditOptionClick: () -> Unit, onRemoveOptionClick: () -> Unit, onCancel: () -> Unit) =
    MiteRelOptionsDialogKt.MiteRelOptionsDialog(onEditOptionClick, onRemoveOptionClick, onCancel, currentComposer, 0)
