/*
 * Shows the user's stored billing data in a Compose screen and lets them open an edit screen or
 * delete the record. The view model's state flow is copied into local Compose state, which decides
 * whether to draw the empty view, a blank spacer or the data card. BaseScreen dispatches the load
 * intent on start and forwards effects, and a default effect raises an error dialog. Deleting goes
 * through a confirmation dialog that dispatches a default intent; a later state with
 * billingDataDeleted set forces the empty view and shows a notice.
 */
package app.profile.billingdata

import app.analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.base.BaseScreen
import ui.card.MaterialCard
import com.belsanex.tmbmobile.ui.menu.profile.billingData.edit.ProfileMiviTraActivity
import com.belsanex.tmbmobile.ui.menu.profile.billingData.main.ProfileBillingDataEffect
import com.belsanex.tmbmobile.ui.menu.profile.billingData.main.ProfileBillingDataIntent
import com.belsanex.tmbmobile.ui.menu.profile.billingData.main.ProfileBillingDataState
import com.belsanex.tmbmobile.ui.menu.profile.billingData.main.ProfileBillingDataViewModel
import com.melnenex.domain.usecase.models.orders.BillingdataBO
import com.melnenex.domain.usecase.models.orders.DocumentTypeBO
import components.ColorPalette
import components.ToolBarWithProgressBarWithDefault
import dialogs.ErrorLoadInfoDialog as ShowMaterialErrorLoadInfoDialog
import dialogs.dialogWithSeparator
import app.ui.util.TransitionUtils
import com.belsanex.tmbmobile.R
import animation.background
import animation.bodyLarge
import animation.bodySmall
import animation.error
import animation.headlineSmallBold
import animation.outline
import theme.screenPadding
import animation.spacing16
import animation.spacing24
import animation.spacing4
import animation.spacing8

/**
 * Entry composable. It mirrors the non-null state fields into local MutableStates, owns the
 * error-dialog flag, and passes both to BaseScreen together with the start and effect callbacks.
 */
@Composable
fun ProfileBillingDataScreen(
    viewModel: ProfileBillingDataViewModel,
    analyticsPresenter: AnalyticsTracker
) {
    val context = LocalContext.current
    val activity = context as? Activity
    // Any state emission recomposes this function, which is what drives the keyed LaunchedEffects
    // below.
    val viewState = viewModel.stateFlow.collectAsState()

    // Local flag for the empty view; it starts false, so nothing forces the empty view until the
    // state or a deletion sets it.
    val isEmptyBillingData = rememberSaveable { contentCreateLoadingState() }
    // Runs again each time the state's isEmptyBillingData changes. A null value leaves the local
    // flag as it was, so null never resets it to false.
    LaunchedEffect(viewState.value.isEmptyBillingData) {
        viewState.value.isEmptyBillingData?.let { contentSetDialogState(isEmptyBillingData, it) }
    }
    // Holds the last non-null record from the state. The effect below never writes null, so after
    // a deletion the old record stays here and only the empty flag hides it.
    val billingData = rememberSaveable { contentCreateBillingDataState() }
    LaunchedEffect(viewState.value.billingData) {
        viewState.value.billingData?.let { contentSetBillingDataState(billingData, it) }
    }
    // Plain remember, not saveable, so the error dialog is not part of the saved screen state.
    val showDialog = remember { mutableStateOf(false) }
    if (contentIsDialogVisible(showDialog)) {
        ShowMaterialErrorLoadInfoDialog {
            contentHideDialog(showDialog)
        }
    }

    // onStart asks the view model to load data and onEffectReceived turns effects into dialog
    // state; content receives the current ProfileBillingDataState from BaseScreen.
    BaseScreen(
        viewModel = viewModel,
        onStart = {
            contentDispatchBillingIntent(viewModel, context)
        },
        onEffectReceived = { effect ->
            contentHandleEffect(showDialog, effect)
        },
        content = { state ->
            contentContent(
                analyticsPresenter,
                isEmptyBillingData,
                activity,
                viewModel,
                billingData,
                state,
            )
        }
    )
}

private fun contentIsDialogVisible(showDialog: MutableState<Boolean>) = showDialog.value

private fun contentHideDialog(showDialog: MutableState<Boolean>) {
    showDialog.value = false
}

/**
 * The Context travels inside the load intent, so the view model does the loading with it.
 */
private fun contentDispatchBillingIntent(
    viewModel: ProfileBillingDataViewModel,
    context: Context
) {
    viewModel.handleIntent(ProfileBillingDataIntent.OnLoadBillingData(context))
}

/**
 * Only DefaultEffect is acted on. Any other effect type falls through and changes nothing on
 * screen.
 */
private fun contentHandleEffect(
    showDialog: MutableState<Boolean>,
    effect: ProfileBillingDataEffect
) {
    if (effect is ProfileBillingDataEffect.DefaultEffect) {
        showDialog.value = true
    }
}

private fun contentCreateLoadingState(): MutableState<Boolean> {
    return mutableStateOf(false)
}


/**
 * Draws the deletion notice when the state reports a deleted record, then the scaffold with a
 * toolbar and the body.
 */
@Composable
private fun contentContent(
    analyticsPresenter: AnalyticsTracker,
    isEmptyBillingData: MutableState<Boolean>,
    activity: Activity?,
    viewModel: ProfileBillingDataViewModel,
    billingData: MutableState<BillingdataBO?>,
    state: ProfileBillingDataState
) {
    // This block runs during composition, so while state.billingDataDeleted stays true the flag
    // write and the dialog repeat on every recomposition; the analytics event is sent once.
    if (state.billingDataDeleted == true) {
        // Writes into the same flag the parent's LaunchedEffect sets, so whichever writes last
        // decides. While billingDataDeleted stays true this write repeats on each recomposition
        // and keeps the empty view shown.
        contentSetDeletedFlag(isEmptyBillingData, true)
        // Keyed on Unit, it launches when this branch enters composition. If billingDataDeleted
        // goes false and later true again, the branch re-enters and the event is sent again.
        LaunchedEffect(Unit) {
            analyticsPresenter.trackCustomEvent("profile_jotmbe", "Eliminar", null,
                listOf("profile_element" to "Dades de facturacio"))
        }
        // Both callbacks are empty, so neither dismissing nor accepting hides this notice. It
        // stays for as long as billingDataDeleted is true.
        dialogWithSeparator(
            icon = painterResource(R.drawable.ic_billing_data_deleted),
            title = stringResource(R.string.billing_data_deleted_title),
            subtitle = stringResource(R.string.billing_data_deleted_message),
            positiveBtn = stringResource(R.string.accept),
            negativeBtn = "",
            onDismissRequest = {
                /* Do nothing */
            },
            onConfirmClicked = {
                /* Do nothing */
            }
        )
    }
    // The toolbar reads state directly, so its progress indicator follows isLoading while the body
    // uses the mirrored local states.
    Scaffold(
        topBar = {
            contentLoadingIndicatorContent(state)
        },
        content = { paddingValues ->
            contentBody(
                activity,
                viewModel,
                isEmptyBillingData,
                billingData,
                paddingValues
            )
        }
    )
}

@Composable
private fun contentLoadingIndicatorContent(state: ProfileBillingDataState) {
    ToolBarWithProgressBarWithDefault(
        title = stringResource(R.string.billing_data_title),
        showLoadingIndicator = state.isLoading
    )
}

/**
 * Scrollable body that picks one of three contents from the two local states.
 */
@Composable
private fun contentBody(
    activity: Activity?,
    viewModel: ProfileBillingDataViewModel,
    isEmptyBillingData: MutableState<Boolean>,
    billingData: MutableState<BillingdataBO?>,
    paddingValues: PaddingValues
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(background)
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
    ) {
        // The order of the branches matters. The empty flag is checked first, so after a deletion
        // the empty view wins even though billingData still holds the old record.
        when {
            contentIsEmptyState(isEmptyBillingData) -> {
                EmptyBillingData()
            }
            // A blank area is shown until a first non-null record arrives, for example while the
            // load is still running.
            contentGetBillingData(billingData) == null -> {
                Spacer(modifier = Modifier.fillMaxSize())
            }
            else -> {
                // onAcceptClick is what the delete confirmation dialog calls, so confirming a
                // delete dispatches DefaultIntent to the view model.
                ProfileBillingData(
                    billingData = contentGetBillingData(billingData)!!,
                    activity = activity!!,
                    onAcceptClick = {
                        viewModel.handleIntent(ProfileBillingDataIntent.DefaultIntent)
                    }
                )
            }
        }

    }
}


private fun contentIsEmptyState(isEmptyBillingData: MutableState<Boolean>) =
    isEmptyBillingData.value

/**
 * Shared setter for the empty flag, used both by the deletion branch and through
 * contentSetDialogState.
 */
private fun contentSetDeletedFlag(
    isEmptyBillingData: MutableState<Boolean>,
    value: Boolean
) {
    isEmptyBillingData.value = value
}

/**
 * Starts as null, which makes contentBody show the spacer until data arrives.
 */
private fun contentCreateBillingDataState(): MutableState<BillingdataBO?> {
    return mutableStateOf(null)
}

private fun contentGetBillingData(billingData: MutableState<BillingdataBO?>) =
    billingData.value

private fun contentSetBillingData(
    billingData: MutableState<BillingdataBO?>,
    value: BillingdataBO
) {
    billingData.value = value
}

/**
 * Static placeholder with an image and two centred texts from resources, shown when the empty flag
 * is set. It reads no state of its own.
 */
@Composable
fun EmptyBillingData() {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Image(
            painter = painterResource(R.drawable.img_billing_data_empty),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 92.dp)
        )
        Text(
            text = stringResource(R.string.billing_data_empty_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing16)
                .padding(top = spacing24),
            color = error,
            textAlign = TextAlign.Center,
            style = headlineSmallBold
        )
        Text(
            text = stringResource(R.string.billing_data_empty_message),
            modifier = Modifier
                .padding(horizontal = spacing16)
                .padding(top = spacing16),
            color = error,
            textAlign = TextAlign.Center,
            style = bodyLarge
        )
    }
}

/**
 * Thin wrapper that the state-mirroring LaunchedEffect uses to set the empty flag.
 */
private fun contentSetDialogState(
    isEmptyBillingData: MutableState<Boolean>,
    value: Boolean
) {
    contentSetDeletedFlag(isEmptyBillingData, value)
}

/**
 * Used only by the LaunchedEffect that mirrors non-null records from the view state.
 */
private fun contentSetBillingDataState(
    billingData: MutableState<BillingdataBO?>,
    value: BillingdataBO
) {
    contentSetBillingData(billingData, value)
}


/**
 * Data card for one record. It owns the visibility of the delete confirmation dialog, kept in
 * isErrorVisible, and sends edits to a separate activity.
 */
@Composable
fun ProfileBillingData(
    billingData: BillingdataBO,
    activity: Activity,
    onAcceptClick: () -> Unit
) {
    // Despite its name, this flag controls the delete confirmation dialog. The delete action sets
    // it and both dialog callbacks clear it.
    val isErrorVisible = rememberSaveable { dataCreateLoadingState() }
    if (dataIsErrorVisible(isErrorVisible)) {
        // Dismissing only hides the dialog. Confirming runs onAcceptClick first and then hides it,
        // through dataOnAcceptAndDismiss.
        dialogWithSeparator(
            title = stringResource(R.string.billing_data_delete_title),
            subtitle = stringResource(R.string.billing_data_delete_message),
            positiveBtn = stringResource(R.string.delete),
            negativeBtn = stringResource(R.string.cancel),
            onDismissRequest = {
                dataHideErrorDialog(isErrorVisible)
            },
            onConfirmClicked = {
                dataOnAcceptAndDismiss(onAcceptClick, isErrorVisible)
            }
        )
    }
    Image(
        painter = painterResource(R.drawable.img_billing_data_header),
        contentDescription = "",
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = screenPadding)
            .padding(top = spacing24)
    )
    // Tapping anywhere on the card opens the edit screen, the same action as the Edit text inside
    // it.
    MaterialCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(screenPadding)
            .padding(top = spacing4)
            .clickable(onClick = {
                dataOnEditClick(activity, billingData)
            }),
        backgroundColor = ColorPalette.cardBackground,
        cornerRadius = spacing8,
        borderWidth = spacing4
    ) {
        dataBillingDataContent(
            billingData,
            isErrorVisible,
            activity
        )
    }
}


private fun dataIsErrorVisible(isErrorVisible: MutableState<Boolean>) =
    isErrorVisible.value

private fun dataHideErrorDialog(isErrorVisible: MutableState<Boolean>) {
    isErrorVisible.value = false
}

/**
 * The callback runs before the flag is cleared, so the dialog is still on screen while the view
 * model handles the delete intent.
 */
private fun dataOnAcceptAndDismiss(
    onAcceptClick: () -> Unit,
    isErrorVisible: MutableState<Boolean>
) {
    onAcceptClick()
    isErrorVisible.value = false
}

/**
 * Lists the record's fields as label and value pairs, then adds a row with Delete and Edit
 * actions.
 */
@Composable
private fun dataBillingDataContent(
    billingDataBO: BillingdataBO,
    isErrorVisible: MutableState<Boolean>,
    activity: Activity
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = spacing16
            )
    ) {
        Text(
            text = stringResource(R.string.billing_data_business_name),
            modifier = Modifier.padding(
                top = spacing16
            ),
            color = outline,
            style = bodySmall
        )
        // Nullable fields such as businessName show an empty string when null. Phone and
        // documentNumber are passed to Text as they are.
        Text(
            text = billingDataBO.businessName ?: "",
            modifier = Modifier.padding(
                top = spacing4
            ),
            color = error,
            style = bodyLarge
        )
        Text(
            text = stringResource(R.string.billing_data_phone),
            modifier = Modifier.padding(
                top = spacing16
            ),
            color = outline,
            style = bodySmall
        )
        Text(
            text = billingDataBO.phone,
            modifier = Modifier.padding(
                top = spacing4
            ),
            color = error,
            style = bodyLarge
        )
        // The label follows the document type: NIF and NIE get their own strings, and any other
        // value, null included, gets the generic document label.
        Text(
            text = when (billingDataBO.documentType) {
                DocumentTypeBO.NIF -> stringResource(R.string.billing_data_nif)
                DocumentTypeBO.NIE -> stringResource(R.string.billing_data_nie)
                else -> stringResource(R.string.billing_data_document)
            },
            modifier = Modifier.padding(
                top = spacing16
            ),
            color = outline,
            style = bodySmall
        )
        Text(
            text = billingDataBO.documentNumber,
            modifier = Modifier.padding(
                top = spacing4
            ),
            color = error,
            style = bodyLarge
        )
        Text(
            text = stringResource(R.string.billing_data_address),
            modifier = Modifier.padding(
                top = spacing16
            ),
            color = outline,
            style = bodySmall
        )
        Text(
            text = billingDataBO.address ?: "",
            modifier = Modifier.padding(
                top = spacing4
            ),
            color = error,
            style = bodyLarge
        )
        Text(
            text = stringResource(R.string.billing_data_postal_code),
            modifier = Modifier.padding(
                top = spacing16
            ),
            color = outline,
            style = bodySmall
        )
        Text(
            text = billingDataBO.postalCode ?: "",
            modifier = Modifier.padding(
                top = spacing4
            ),
            color = error,
            style = bodyLarge
        )
        Text(
            text = stringResource(R.string.billing_data_city),
            modifier = Modifier.padding(
                top = spacing16
            ),
            color = outline,
            style = bodySmall
        )
        Text(
            text = billingDataBO.city ?: "",
            modifier = Modifier.padding(
                top = spacing4
            ),
            color = error,
            style = bodyLarge
        )
        Text(
            text = stringResource(R.string.billing_data_province),
            modifier = Modifier.padding(
                top = spacing16
            ),
            color = outline,
            style = bodySmall
        )
        Text(
            text = billingDataBO.province ?: "",
            modifier = Modifier.padding(
                top = spacing4
            ),
            color = error,
            style = bodyLarge
        )
        Text(
            text = stringResource(R.string.billing_data_country),
            modifier = Modifier.padding(
                top = spacing16
            ),
            color = outline,
            style = bodySmall
        )
        Text(
            text = billingDataBO.countryName ?: "",
            modifier = Modifier.padding(
                top = spacing4
            ),
            color = error,
            style = bodyLarge
        )
        // Resolved here because stringResource is composable and cannot be called inside the
        // semantics block below.
        val editDescription = stringResource(R.string.billing_data_edit_description)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = spacing16,
                    end = spacing24,
                    bottom = spacing16
                ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_delete),
                contentDescription = "",
                modifier = Modifier.padding(
                    end = spacing4
                )
            )
            // Marked with the Button role for accessibility. A tap only opens the confirmation
            // dialog and does not delete anything yet.
            Text(
                text = stringResource(R.string.delete),
                modifier = Modifier
                    .padding(end = spacing24)
                    .semantics { role = Role.Button }
                    .clickable(onClick = {
                        dataShowDialog(isErrorVisible)
                    }),
                color = ColorPalette.actionText,
                style = bodySmall
            )
            // Has its own click handler inside the clickable card and leads to the same edit
            // screen as a tap on the card.
            Text(
                text = stringResource(R.string.edit),
                modifier = Modifier
                    .padding(end = spacing4)
                    .semantics {
                        role = Role.Button
                        contentDescription = editDescription
                    }
                    .clickable(onClick = {
                        dataOnEditClick(activity, billingDataBO)
                    }),
                color = ColorPalette.actionText,
                style = bodySmall
            )
            Image(
                painter = painterResource(R.drawable.ic_edit),
                contentDescription = ""
            )
        }
    }
}

private fun dataShowDialog(isErrorVisible: MutableState<Boolean>) {
    isErrorVisible.value = true
}

/**
 * Builds the edit screen's intent with the current record and starts it through TransitionUtils
 * with an animation. Any edit result is not read back on this screen.
 */
private fun dataOnEditClick(activity: Activity, billingDataBO: BillingdataBO) {
    val intentProfileBillingData =
        ProfileMiviTraActivity.createIntent(activity, billingDataBO)
    TransitionUtils.startActivityWithAnimation(activity, intentProfileBillingData)
}

/**
 * Initial state for the delete confirmation dialog: hidden.
 */
private fun dataCreateLoadingState(): MutableState<Boolean> = mutableStateOf(false)
