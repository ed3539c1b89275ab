/*
 * Renders the screen for a card that is not yet active and drives its activation through a chain
 * of dialogs held in local Compose state. Tapping the activate button opens a confirmation dialog.
 * Confirming sends the support number to the activation view model, whose ShowDialogWithPin effect
 * stores a PIN that opens the PIN dialog. Submitting that PIN hides the dialog and launches the
 * card-reader activity with the PIN as an integer, and a successful result hands the returned
 * SusDataBO to the VelsaVikViewModel. Other effects switch to an email-resend dialog or an info
 * dialog, and every step logs an analytics event under the "targeta_tmob" category.
 */
package ntiu.card.screens

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.belsanex.tmbmobile.R
import app.activation.composables.ActivationInfoDialog
import app.activation.composables.NtiuActivationCardDialog
import app.activation.composables.PreviousDialog
import app.analytics.AnalyticsTracker
import app.base.BaseScreen
import app.extras.getSerializableIntentExtra
import app.velsavik.VelsaVikViewModel
import app.utils.maskEmail
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardActivation.NtiuCardActivationEffect
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardActivation.NtiuCardActivationIntent
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardActivation.NtiuCardActivationState
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardActivation.NtiuCardActivationViewModel
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.NtiuCardReaderDialogActivity
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import ntiu.card.NtiuActiveCardButton
import ntiu.card.NtiuCardItem
import ntiu.card.NtiuReadAnotherCardButton
import animation.background as backgroundColor
import animation.getBodyMedium
import animation.grey
import animation.spacing20
import animation.spacing8
import kotlin.text.toIntOrNull

/**
 * handleEffect sets the info-dialog flag on DismissDialog, and the dialog's confirm button clears
 * it.
 */
private fun isInfoDialogVisible(state: MutableState<Boolean>): Boolean = state.value

private fun setInfoDialogVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Holds the email shown, masked, in the resend dialog; handleEffect writes it in the same branch
 * that makes that dialog visible.
 */
private fun readString(state: MutableState<String>): String = state.value

private fun writeString(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * Result callback of the card-reader launcher. A result code other than RESULT_OK, a missing
 * intent, or a "result_sus_data" extra that is not a SusDataBO is ignored, so a cancelled read
 * leaves the presenter untouched.
 */
private fun onSusDataResult(ntiuPresenter: VelsaVikViewModel, result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
        (result.data?.getSerializableIntentExtra("result_sus_data") as? SusDataBO)?.let {
            ntiuPresenter.onSusDataReceived(it)
        }
    }
}

/**
 * Hides the PIN dialog but keeps the stored PIN, so the LaunchedEffect key is unchanged and the
 * dialog reopens only when a different PIN arrives.
 */
private fun dismissPinDialog(pinDialogVisible: MutableState<Boolean>) {
    setPinDialogVisible(pinDialogVisible, false)
}

/**
 * The stored PIN is reset to null here, so a later ShowDialogWithPin changes the LaunchedEffect
 * key and reopens the dialog, even if it carries the same PIN. The reader starts only when the
 * context is an Activity; otherwise the PIN is logged and then dropped.
 */
private fun submitPin(
    activity: Activity?,
    ntiuPresenter: VelsaVikViewModel,
    analyticsPresenter: AnalyticsTracker,
    pinDialogVisible: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    launcher: androidx.activity.result.ActivityResultLauncher<Intent>,
    pin: String,
) {
    trackPinEntered(ntiuPresenter, analyticsPresenter)
    setPinDialogVisible(pinDialogVisible, false)
    setErrorMessage(errorMessage, null)
    activity?.let { startCardReader(launcher, it, pin) }
}

/**
 * Sends SendPinEmail with whatever string it gets; the resend button passes the support number
 * here, not the typed PIN.
 */
private fun dispatchPinEntered(viewModel: NtiuCardActivationViewModel, pin: String) {
    viewModel.handleIntent(com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardActivation.NtiuCardActivationIntent.SendPinEmail(pin))
}

private fun dismissErrorDialog(errorVisible: MutableState<Boolean>) {
    setErrorVisible(errorVisible, false)
}

private fun dismissInfoDialog(infoDialogVisible: MutableState<Boolean>) {
    setInfoDialogVisible(infoDialogVisible, false)
}

/**
 * All dialog flags are remembered here and passed down, so only this function's callbacks and
 * handleEffect change them.
 */
@Composable
@Suppress("LongMethod")
fun NtiuInactiveCardScreenCO(
    viewModel: NtiuCardActivationViewModel,
    ntiuPresenter: VelsaVikViewModel,
    analyticsPresenter: AnalyticsTracker,
) {
    // Nothing is composed when the presenter has no supportPurchase, and the early return comes
    // before any remember call.
    val cardVM = ntiuPresenter.supportPurchase ?: return
    // A null support number becomes "", which is then what RequestSupportPin and SendPinEmail
    // receive.
    val supportNumber = cardVM.supportNumber ?: ""
    // This is null when the context is not an Activity, and in that case submitting a PIN never
    // launches the reader.
    val activity = LocalContext.current as? Activity
    // True while the confirmation dialog is up; the activate button sets it and either dialog
    // button clears it.
    val isReading = remember { mutableStateOf(false) }

    if (isReadingCard(isReading)) {
        PreviousDialog(
            onDismiss = { cancelReading(isReading) },
            onConfirm = { submitCardNumber(viewModel, supportNumber, isReading) },
        )
    }

    val pinDialogVisible = remember { mutableStateOf(false) }
    // Despite its name, this holds the PIN delivered by ShowDialogWithPin, which readPin reads;
    // null means no PIN is pending.
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val errorVisible = remember { mutableStateOf(false) }
    val infoDialogVisible = remember { mutableStateOf(false) }
    val email = remember { mutableStateOf("") }

    // Opens the PIN dialog as soon as a PIN value is available
    LaunchedEffect(readPin(errorMessage)) {
        // The effect is keyed on the PIN value, so it reruns only when that value changes. For
        // example, going from null to "1234" opens the dialog, but a second "1234" while the first
        // is still stored does not.
        if (readPin(errorMessage) != null) {
            setPinDialogVisible(pinDialogVisible, true)
        }
    }

    // The launcher is registered during composition, and its result goes to onSusDataResult.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onSusDataResult(ntiuPresenter, result)
    }

    if (isPinDialogVisible(pinDialogVisible)) {
        // The dialog is prefilled with the stored PIN, or with "" when it is null.
        NtiuActivationCardDialog(
            pin = readPin(errorMessage) ?: "",
            onFirstButtonClick = { dismissPinDialog(pinDialogVisible) },
            onSecondButtonClick = { pin ->
                submitPin(activity, ntiuPresenter, analyticsPresenter, pinDialogVisible, errorMessage, launcher, pin)
            },
            onResendPinClick = { dispatchPinEntered(viewModel, supportNumber) },
        )
    }

    // Shown after the DismissDialog effect, which also hides the PIN dialog.
    if (isInfoDialogVisible(infoDialogVisible)) {
        ActivationInfoDialog(
            title = stringResource(R.string.ntiu_deactivate_card_info_title_label),
            message = stringResource(R.string.ntiu_deactivate_card_info_text_label),
            icon = R.drawable.ic_ntiu_info,
            onConfirm = { dismissInfoDialog(infoDialogVisible) },
        )
    }

    // Shown after ShowResendPinByEmailDialog. The message is the error text, then a newline, then
    // a single space, then the masked email.
    if (isErrorVisible(errorVisible)) {
        ActivationInfoDialog(
            title = stringResource(R.string.ntiu_deactivate_card_error_title_label),
            message = stringResource(R.string.ntiu_deactivate_card_error_text_label) + "\n" + " " + maskEmail(readString(email)),
            icon = R.drawable.ic_ntiu_email,
            onConfirm = { dismissErrorDialog(errorVisible) },
        )
    }

    // The second argument logs the "Targeta llegida" event. View-model effects go to handleEffect
    // along with every dialog state it may change.
    BaseScreen(
        viewModel,
        { trackCardRead(ntiuPresenter, analyticsPresenter) },
        onEffect = { effect ->
            handleEffect(errorMessage, ntiuPresenter, analyticsPresenter, email, pinDialogVisible, errorVisible, infoDialogVisible, effect)
        },
    ) { state ->
        InactiveCardContent(analyticsPresenter, ntiuPresenter, isReading, state)
    }
}

/**
 * Logs that a PIN was entered. The suport_type dimension is the supportPurchase template name, or
 * "No aplica" when the purchase or its name is null.
 */
private fun trackPinEntered(ntiuPresenter: VelsaVikViewModel, analyticsPresenter: AnalyticsTracker) {
    val vm = ntiuPresenter.supportPurchase
    analyticsPresenter.trackCustomEvent(
        category = "targeta_tmob",
        event = "PIN activacio introduit",
        label = null,
        dimensions = mapOf("suport_type" to (vm?.susTemplateName ?: "No aplica")),
    )
}

/**
 * Wraps the body in a Scaffold with the app background and passes the Scaffold's insets on as
 * padding.
 */
@Composable
private fun InactiveCardContent(
    analyticsPresenter: AnalyticsTracker,
    ntiuPresenter: VelsaVikViewModel,
    isReading: MutableState<Boolean>,
    state: NtiuCardActivationState,
) {
    Scaffold(containerColor = backgroundColor) { paddingValues ->
        InactiveCardBody(analyticsPresenter, ntiuPresenter, state, isReading, paddingValues)
    }
}

/**
 * Lays out the card summary, a subtitle and two buttons. The only local state it changes is
 * isReading, through the activate button.
 */
@Composable
@Suppress("LongMethod")
private fun InactiveCardBody(
    analyticsPresenter: AnalyticsTracker,
    ntiuPresenter: VelsaVikViewModel,
    state: NtiuCardActivationState,
    isReading: MutableState<Boolean>,
    paddingValues: PaddingValues,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column {
            // allowedDiscounts is always an empty list on this screen.
            NtiuCardItem(
                number = state.cardNumber,
                brand = state.cardIssuer,
                status = state.cardStatus,
                discounts = state.sensoryAids,
                allowedDiscounts = emptyList(),
            )
        }

        Spacer(modifier = Modifier.height(spacing20))

        Text(
            modifier = Modifier.padding(horizontal = spacing20),
            text = stringResource(R.string.ntiu_deactivate_card_subtitle_label),
            color = grey,
            textAlign = TextAlign.Center,
            style = getBodyMedium(),
        )

        Spacer(modifier = Modifier.height(spacing20))

        // Starts the flow: it logs the event and raises isReading, which makes the screen
        // composable show the confirmation dialog.
        NtiuActiveCardButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing20)
                .padding(bottom = spacing20)
                .navigationBarsPadding(),
            onClick = { onStartReadClick(analyticsPresenter, isReading) },
        )

        Spacer(modifier = Modifier.height(spacing8))

        // Delegates straight to the presenter's onCancelRead and touches no local state.
        NtiuReadAnotherCardButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing20)
                .padding(bottom = spacing20)
                .navigationBarsPadding(),
            onClick = { onCancelClick(ntiuPresenter) },
        )
    }
}

private fun onStartReadClick(analyticsPresenter: AnalyticsTracker, isReading: MutableState<Boolean>) {
    trackReadStarted(analyticsPresenter)
    setReadingCard(isReading, true)
}

private fun onCancelClick(ntiuPresenter: VelsaVikViewModel) {
    ntiuPresenter.onCancelRead()
}

/**
 * The PIN is passed as an Int. "1234" becomes 1234, "0123" becomes 123 and loses its leading zero,
 * and any text that is not a valid integer, including "", becomes 0.
 */
private fun startCardReader(
    launcher: androidx.activity.result.ActivityResultLauncher<Intent>,
    activity: Activity,
    pin: String,
) {
    launcher.launch(
        NtiuCardReaderDialogActivity.createIntent(
            activity,
            pin.toIntOrNull() ?: 0,
        ),
    )
}

private fun isErrorVisible(state: MutableState<Boolean>): Boolean = state.value

private fun setErrorVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Maps each activation effect to local state changes. ShowDialogWithPin stores the PIN as text,
 * which the LaunchedEffect turns into an open PIN dialog. CardActivated writes "" into that same
 * slot.
 */
private fun handleEffect(
    errorMessage: MutableState<String?>,
    ntiuPresenter: VelsaVikViewModel,
    analyticsPresenter: AnalyticsTracker,
    email: MutableState<String>,
    pinDialogVisible: MutableState<Boolean>,
    errorVisible: MutableState<Boolean>,
    infoDialogVisible: MutableState<Boolean>,
    effect: NtiuCardActivationEffect,
) {
    when (effect) {
        is NtiuCardActivationEffect.ShowDialogWithPin -> {
            setErrorMessage(errorMessage, effect.pin.toString())
        }
        NtiuCardActivationEffect.CardActivated.INSTANCE -> {
            setErrorMessage(errorMessage, "")
        }
        is NtiuCardActivationEffect.ShowResendPinByEmailDialog -> {
            // Logs the resend, saves the email to show masked, then swaps the PIN dialog for the
            // resend dialog.
            trackPinResent(ntiuPresenter, analyticsPresenter)
            writeString(email, effect.email)
            setPinDialogVisible(pinDialogVisible, false)
            setErrorVisible(errorVisible, true)
        }
        // Replaces the PIN dialog with the info dialog and leaves the stored PIN as it is.
        NtiuCardActivationEffect.DismissDialog.INSTANCE -> {
            setPinDialogVisible(pinDialogVisible, false)
            setInfoDialogVisible(infoDialogVisible, true)
        }
    }
}

/**
 * Uses the same event shape as the other trackers, with the event "Targeta llegida" and a
 * suport_type taken from supportPurchase.
 */
private fun trackCardReceived(ntiuPresenter: VelsaVikViewModel, analyticsPresenter: AnalyticsTracker) {
    val vm = ntiuPresenter.supportPurchase
    analyticsPresenter.trackCustomEvent(
        category = "targeta_tmob",
        event = "Targeta llegida",
        label = null,
        dimensions = mapOf("suport_type" to (vm?.susTemplateName ?: "No aplica")),
    )
}

/**
 * Only delegates to trackCardReceived; this is the callback BaseScreen receives.
 */
private fun trackCardRead(ntiuPresenter: VelsaVikViewModel, analyticsPresenter: AnalyticsTracker) {
    trackCardReceived(ntiuPresenter, analyticsPresenter)
}

/**
 * Unlike the other trackers, this one does not read supportPurchase, so suport_type is always "No
 * aplica".
 */
private fun trackReadStarted(analyticsPresenter: AnalyticsTracker) {
    analyticsPresenter.trackCustomEvent(
        category = "targeta_tmob",
        event = "(Iniciar) lectura de targeta",
        label = null,
        dimensions = mapOf("suport_type" to "No aplica"),
    )
}

/**
 * Logs the PIN resend; it is reached only from the ShowResendPinByEmailDialog branch.
 */
private fun trackPinResent(ntiuPresenter: VelsaVikViewModel, analyticsPresenter: AnalyticsTracker) {
    val vm = ntiuPresenter.supportPurchase
    analyticsPresenter.trackCustomEvent(
        category = "targeta_tmob",
        event = "PIN activacio reenviat",
        label = null,
        dimensions = mapOf("suport_type" to (vm?.susTemplateName ?: "No aplica")),
    )
}

private fun cancelReading(state: MutableState<Boolean>) {
    state.value = false
}

/**
 * Closes the confirmation dialog, then asks the view model to request a PIN for the support
 * number. The reply comes back as an effect handled by handleEffect.
 */
private fun submitCardNumber(
    viewModel: NtiuCardActivationViewModel,
    supportNumber: String,
    isReading: MutableState<Boolean>,
) {
    isReading.value = false
    viewModel.handleIntent(
        NtiuCardActivationIntent.RequestSupportPin(supportNumber),
    )
}

private fun isReadingCard(state: MutableState<Boolean>): Boolean = state.value

private fun setReadingCard(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun isPinDialogVisible(state: MutableState<Boolean>): Boolean = state.value

private fun setPinDialogVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Reads the PIN slot that the screen names errorMessage; setErrorMessage below writes the same
 * slot.
 */
private fun readPin(state: MutableState<String?>): String? = state.value

private fun setErrorMessage(state: MutableState<String?>, value: String?) {
    state.value = value
}
