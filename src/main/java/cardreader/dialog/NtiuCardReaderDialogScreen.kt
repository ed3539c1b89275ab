/*
 * Shows a card-reading bottom sheet as the whole UI of an activity, and turns the view model's
 * state and one-shot effects into dialogs, analytics events and an activity result.
 * NtiuCardReaderDialog owns the flags for four effect-driven dialogs and the pin handoff: it reads
 * launch extras in onStart and sends the pin in onResume. DialogContent owns the sheet and two
 * confirmation dialogs. When the success animation ends, handleAction picks a path from
 * state.action, and each path ends in finishWithSusData, which stores the result, hides the sheet
 * and finishes the activity with no transition. All shared UI state is a remembered MutableState
 * passed into plain functions, so writing it triggers recomposition.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package cardreader.dialog

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.analytics.AnalyticsTracker
import app.base.BaseScreen
import app.customer2.InstanceExtensionsKt.getProductDisplayName
import app.resources.ResourceIds2
import dalbevan.DalbeVanProductViewModelApi as VelsaVikViewModel
import dialogs.WarningDialog
import animation.scrim as ScrimColor
import app.ui.util.openHomeActivity
import build.flags.FeatureFlags
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.NtiuCardReaderAction
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.NtiuCardReaderEffect
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.NtiuCardReaderIntent
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.NtiuCardReaderState
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.NtiuCardReaderViewModel
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Thin read, write and dismiss wrappers over a MutableState<Boolean>. Effect handlers open dialogs
 * by writing through them and dialog callbacks close them the same way, and each write recomposes
 * whichever composable reads that state.
 */
private fun isWarningShown(state: MutableState<Boolean>): Boolean = state.value
private fun setWarningShown(state: MutableState<Boolean>, value: Boolean) { state.value = value }
private fun dismissWarning(state: MutableState<Boolean>) = setWarningShown(state, false)
private fun isDialogShown(state: MutableState<Boolean>): Boolean = state.value
private fun setDialogShown(state: MutableState<Boolean>, value: Boolean) { state.value = value }
private fun dismissDialog(state: MutableState<Boolean>) = setDialogShown(state, false)
private fun isLoadingShown(state: MutableState<Boolean>): Boolean = state.value
private fun setLoadingShown(state: MutableState<Boolean>, value: Boolean) { state.value = value }
private fun dismissLoading(state: MutableState<Boolean>) = setLoadingShown(state, false)

/**
 * Modal bottom sheet that coordinates NTIU card reading.
 *
 * Returns the updated [SusDataBO], when there is one, via the activity result.
 */
@Composable
fun NtiuCardReaderDialog(
    viewModel: NtiuCardReaderViewModel,
    ntiuPresenter: VelsaVikViewModel,
    analyticsPresenter: AnalyticsTracker,
) {
    // Set in onStart from the launch intent. Only setModalResult reads it, to decide whether
    // closing the max-attempts dialog also opens the home activity.
    val isFromBuy = remember { mutableStateOf(false) }
    // Stays null until onStart finds a "pin" extra. It then holds the support number of the
    // current purchase, or an empty string when there is none, and never the extra's own value.
    val pin = remember { mutableStateOf<String?>(null) }
    // Guards sendPinIfNeeded so that, with the debug flag off, the pin reaches the presenter only
    // on the first resume after it is set.
    val pinSent = remember { mutableStateOf(false) }

    val context = LocalContext.current
    // Null when the context is not an Activity; in that case every later result, finish and
    // navigation call does nothing.
    val activity = context as? Activity

    val sheetVisible = remember { mutableStateOf(false) }
    // Skipping the partially expanded state makes the sheet open straight to full height, and
    // hide() in the close paths animates it fully off screen.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // The sheet is shown once the screen has been composed.
    LaunchedEffect(Unit) {
        notifyReady(sheetVisible, true)
    }

    val scanPromptDialog = remember { mutableStateOf(false) }
    // Opened by the ShowError effect. The dialog's callback reports whether the user cancelled,
    // and setModalResult forwards that to the view model.
    if (isScanPromptShown(scanPromptDialog)) {
        MaxAttemptsDialog({ dismissScanPrompt(scanPromptDialog) }) { cancelled ->
            setModalResult(
                viewModel = viewModel,
                activity = activity,
                scanPromptDialog = scanPromptDialog,
                isFromBuy = isFromBuy,
                cancelled = cancelled,
            )
        }
    }
    val warningDialog = remember { mutableStateOf(false) }
    // Opened by the NavigateBack effect. The text is resolved once here, so the string the user
    // sees is the same one sent to analytics.
    if (isWarningShown(warningDialog)) {
        val warningText = stringResource(ResourceIds2.card_reader_warning)
        // Keyed on Unit, so the event fires once each time the dialog enters composition rather
        // than on every recomposition; dismissing and reopening the dialog tracks it again.
        LaunchedEffect(Unit) { trackWarning(analyticsPresenter, warningText) }
        WarningDialog {
            dismissWarning(warningDialog)
        }
    }
    val cardReaderDialog = remember { mutableStateOf(false) }
    // Opened by the ShowNfcSettings effect; dismissing it only clears the flag.
    if (isDialogShown(cardReaderDialog)) {
        NfcSettingsDialog {
            dismissDialog(cardReaderDialog)
        }
    }
    val loadingDialog = remember { mutableStateOf(false) }
    // Opened by the ShowSuccess effect; dismissing it only clears the flag.
    if (isLoadingShown(loadingDialog)) {
        LoadingDialog {
            dismissLoading(loadingDialog)
        }
    }
    // readIntentExtras fills pin in onStart and sendPinIfNeeded consumes it in onResume, so the
    // pin is sent on the first resume after start. Effects go to handleEffect, and each new state
    // re-renders the sheet.
    BaseScreen(
        viewModel,
        onStart = { readIntentExtras(activity, ntiuPresenter, isFromBuy, pin) },
        onResume = { sendPinIfNeeded(ntiuPresenter, pin, pinSent) },
        onEffectReceived = { effect: NtiuCardReaderEffect ->
            handleEffect(scanPromptDialog, warningDialog, cardReaderDialog, loadingDialog, effect)
        },
    ) { state ->
        DialogContent(
            activity = activity,
            scope = scope,
            sheetState = sheetState,
            sheetVisible = sheetVisible,
            state = state,
            presenter = ntiuPresenter,
            analyticsPresenter = analyticsPresenter,
        )
    }
}

/**
 * Renders the sheet plus the two confirmation dialogs that handleAction opens after the success
 * animation. Their flags live here and are handed down to SheetContent, the only place that sets
 * them true.
 */
@Composable
private fun DialogContent(
    activity: Activity?,
    scope: CoroutineScope,
    sheetState: SheetState,
    sheetVisible: MutableState<Boolean>,
    state: NtiuCardReaderState,
    presenter: VelsaVikViewModel,
    analyticsPresenter: AnalyticsTracker,
) {
    val cardEnabledDialog = remember { mutableStateOf(false) }
    if (isScanPending(cardEnabledDialog)) {
        CardEnabledDialog {
            confirmScanPending(cardEnabledDialog, activity, state, scope, sheetState)
        }
    }
    val cardNoPinDialog = remember { mutableStateOf(false) }
    if (isSusDataPending(cardNoPinDialog)) {
        // The product name comes from the presenter's selected instance, and falls back to an
        // empty string when none is selected.
        CardNoPinDialog(
            presenter.selectedInstance?.let { getProductDisplayName(it) } ?: "",
        ) {
            confirmSusDataPending(cardNoPinDialog, activity, state, scope, sheetState)
        }
    }
    if (isSheetVisible(sheetVisible)) {
        // A swipe or scrim tap finishes the activity at once through finishActivity. This skips
        // the hide animation used by the cancel and success paths, and sets no result.
        ModalBottomSheet(
            onDismissRequest = { finishActivity(activity) },
            sheetState = sheetState,
            containerColor = Color.Transparent,
            scrimColor = ScrimColor.copy(alpha = 0.5f),
            dragHandle = null,
        ) {
            // cardEnabledDialog and cardNoPinDialog arrive as pinRequested and
            // cardPendingActivation. StartWithPin opens the first and StartWithInstance opens the
            // second.
            SheetContent(
                state,
                presenter,
                analyticsPresenter,
                scope,
                sheetState,
                activity,
                cardEnabledDialog,
                cardNoPinDialog,
            )
        }
    }
}

private fun isScanPending(state: MutableState<Boolean>): Boolean = state.value
private fun setScanPending(state: MutableState<Boolean>, value: Boolean) { state.value = value }
/**
 * Clears the card-enabled flag first, so that dialog leaves composition while the sheet hides,
 * then returns the current susData.
 */
private fun confirmScanPending(
    cardEnabledDialog: MutableState<Boolean>,
    activity: Activity?,
    state: NtiuCardReaderState,
    scope: CoroutineScope,
    sheetState: SheetState,
) {
    setScanPending(cardEnabledDialog, false)
    finishWithSusData(activity, state, scope, sheetState)
}
private fun isSusDataPending(state: MutableState<Boolean>): Boolean = state.value
private fun setSusDataPending(state: MutableState<Boolean>, value: Boolean) { state.value = value }
/**
 * Same order as confirmScanPending, for the no-pin dialog.
 */
private fun confirmSusDataPending(
    cardNoPinDialog: MutableState<Boolean>,
    activity: Activity?,
    state: NtiuCardReaderState,
    scope: CoroutineScope,
    sheetState: SheetState,
) {
    setSusDataPending(cardNoPinDialog, false)
    finishWithSusData(activity, state, scope, sheetState)
}

/**
 * Finishes without hiding the sheet and suppresses the close transition. From API 34 it uses
 * overrideActivityTransition, and before that the deprecated overridePendingTransition; both are
 * called after finish().
 */
private fun finishActivity(activity: Activity?) {
    activity?.finish()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        activity?.overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_CLOSE,
            0,
            0,
        )
    } else {
        @Suppress("DEPRECATION")
        activity?.overridePendingTransition(0, 0)
    }
}

/**
 * Feeds uiStatus and action to the card reader content. Cancel goes through handleCloseRequest,
 * and the end of the success animation goes through handleAction.
 */
@Composable
private fun SheetContent(
    state: NtiuCardReaderState,
    presenter: VelsaVikViewModel,
    analyticsPresenter: AnalyticsTracker,
    scope: CoroutineScope,
    sheetState: SheetState,
    activity: Activity?,
    pinRequested: MutableState<Boolean>,
    cardPendingActivation: MutableState<Boolean>,
) {
    NtiuCardReaderDialogContentCO(
        uiState = state.uiStatus,
        action = state.action,
        onCancelClick = { handleCloseRequest(scope, sheetState, activity) },
        onSuccessAnimationFinished = {
            handleAction(
                state,
                activity,
                scope,
                sheetState,
                presenter,
                analyticsPresenter,
                pinRequested,
                cardPendingActivation,
            )
        },
    )
}

/**
 * Cancel path: hides the sheet with its animation, then finishes without calling setResult, so any
 * result set earlier is kept.
 */
private fun handleCloseRequest(
    scope: CoroutineScope,
    sheetState: SheetState,
    activity: Activity?,
) {
    // invokeOnCompletion runs whether hide() completes or is cancelled. The isVisible check keeps
    // the activity open when an interrupted hide leaves the sheet on screen.
    scope.launch { sheetState.hide() }.invokeOnCompletion {
        if (!sheetState.isVisible) {
            activity?.finish()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity?.overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_CLOSE,
                    0,
                    0,
                )
            } else {
                @Suppress("DEPRECATION")
                activity?.overridePendingTransition(0, 0)
            }
        }
    }
}

/**
 * Branches on state.action. StartWithoutPin returns the data at once, StartWithPin logs analytics
 * and then waits for the card-enabled dialog, and StartWithInstance waits for the no-pin dialog.
 */
private fun handleAction(
    state: NtiuCardReaderState,
    activity: Activity?,
    scope: CoroutineScope,
    sheetState: SheetState,
    presenter: VelsaVikViewModel,
    analyticsPresenter: AnalyticsTracker,
    pinRequested: MutableState<Boolean>,
    cardPendingActivation: MutableState<Boolean>,
) {
    when (state.action) {
        NtiuCardReaderAction.StartWithoutPin.INSTANCE -> finishWithSusData(activity, state, scope, sheetState)
        NtiuCardReaderAction.StartWithPin.INSTANCE -> {
            // Sends "No aplica" when there is no support purchase or no support type; otherwise it
            // sends the type's name.
            val supportDescription = presenter.supportPurchase?.getSupportType()?.name ?: "No aplica"
            analyticsPresenter.trackCustomEvent(
                "targeta_tmob",
                "Targeta activada",
                null,
                listOf("suport_type" to supportDescription),
            )
            analyticsPresenter.trackTmobCardUsage(true)
            setScanPending(pinRequested, true)
        }

        NtiuCardReaderAction.StartWithInstance.INSTANCE -> setSusDataPending(cardPendingActivation, true)
    }
}

private fun finishWithSusData(
    activity: Activity?,
    state: NtiuCardReaderState,
    scope: CoroutineScope,
    sheetState: SheetState,
) {
    // With no activity there is nothing to return to, so no result is set and the sheet is not
    // hidden.
    activity ?: return
    // A null susData sets no result. The caller then gets whatever was set before, which is
    // RESULT_CANCELED with no data if setResult was never called.
    state.susData?.let { susData ->
        Intent().apply {
            putExtra("result_sus_data", susData)
            activity.setResult(Activity.RESULT_OK, this)
        }
    }
    // Same hide-then-finish sequence as handleCloseRequest, including the isVisible guard against
    // an interrupted hide.
    scope.launch { sheetState.hide() }.invokeOnCompletion {
        if (!sheetState.isVisible) {
            activity.finish()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0)
            } else {
                @Suppress("DEPRECATION")
                activity.overridePendingTransition(0, 0)
            }
        }
    }
}

/**
 * Sends the warning text exactly as displayed, so its language follows the app's current
 * resources.
 */
private fun trackWarning(analyticsPresenter: AnalyticsTracker, raw: String) {
    analyticsPresenter.trackCustomEvent(
        "warning_tmob",
        "Advertencia",
        null,
        listOf(
            "tmob_process" to "Targeta T-mobilitat",
            "warning" to raw,
        ),
    )
}

/**
 * A missing intent or a missing flag leaves isFromBuy false. For "pin", only the extra's presence
 * is checked. For example, an intent with a pin extra but no support purchase gives pin = "",
 * which still counts as set and is sent.
 */
private fun readIntentExtras(
    activity: Activity?,
    presenter: VelsaVikViewModel,
    isFromBuy: MutableState<Boolean>,
    pin: MutableState<String?>,
) {
    val intent = activity?.intent
    isFromBuy.value = intent?.getBooleanExtra("extra.is_from_buy", false) ?: false
    if (intent?.hasExtra("pin") == true) {
        pin.value = presenter.supportPurchase?.getSupportNumber() ?: ""
    }
}

private fun notifyReady(stateFlag: MutableState<Boolean>, value: Boolean) {
    stateFlag.value = value
}

/**
 * Maps each effect to one dialog flag: ShowError to the max-attempts prompt, NavigateBack to the
 * warning, ShowNfcSettings to NFC settings, and ShowSuccess to loading. Repeating an effect while
 * its dialog is open rewrites true and does not open a second dialog.
 */
private fun handleEffect(
    scanPromptDialog: MutableState<Boolean>,
    warningDialog: MutableState<Boolean>,
    cardReaderDialog: MutableState<Boolean>,
    loadingDialog: MutableState<Boolean>,
    effect: NtiuCardReaderEffect,
) {
    when (effect) {
        NtiuCardReaderEffect.ShowError.INSTANCE -> setScanPromptShown(scanPromptDialog, true)
        NtiuCardReaderEffect.NavigateBack.INSTANCE -> setWarningShown(warningDialog, true)
        NtiuCardReaderEffect.ShowNfcSettings.INSTANCE -> setDialogShown(cardReaderDialog, true)
        NtiuCardReaderEffect.ShowSuccess.INSTANCE -> setLoadingShown(loadingDialog, true)
    }
}

private fun sendPinIfNeeded(
    presenter: VelsaVikViewModel,
    pin: MutableState<String?>,
    pinSent: MutableState<Boolean>,
) {
    // && binds tighter than ||, so this reads as (debug and pin set) or (pin set and not yet
    // sent). For example, with pin = "123" and pinSent false, the pin is sent and marked as sent.
    // On the next resume it is skipped unless the debug flag is on, in which case it is sent again
    // on every resume. Both branches require a non-null pin, which is what the !! relies on.
    if (FeatureFlags.INSTANCE.isDebugFlag() && pin.value != null || pin.value != null && !pinSent.value) {
        presenter.onPinEntered(pin.value!!)
        pinSent.value = true
    }
}

private fun isSheetVisible(sheetVisible: MutableState<Boolean>): Boolean = sheetVisible.value
/**
 * Read and write the flag of the max-attempts dialog that ShowError opens.
 */
private fun setScanPromptShown(isScanWarningShown: MutableState<Boolean>, value: Boolean) {
    isScanWarningShown.value = value
}
private fun dismissScanPrompt(isScanWarningShown: MutableState<Boolean>) {
    setScanPromptShown(isScanWarningShown, false)
}

private fun isScanPromptShown(isScanWarningShown: MutableState<Boolean>): Boolean =
    isScanWarningShown.value

/**
 * Handles the max-attempts dialog's result. The view model gets the inverse of cancelled, the
 * prompt closes, and from the buy flow the home activity opens; this activity is not finished
 * here.
 */
private fun setModalResult(
    viewModel: NtiuCardReaderViewModel,
    activity: Activity?,
    scanPromptDialog: MutableState<Boolean>,
    isFromBuy: MutableState<Boolean>,
    cancelled: Boolean,
) {
    viewModel.handleIntent(NtiuCardReaderIntent.SetShowErrorDialogAfterMaxAttemps(!cancelled))
    dismissScanPrompt(scanPromptDialog)

    // False whenever onStart found no activity or no "extra.is_from_buy" extra.
    if (isFromBuy.value) {
        activity?.run { openHomeActivity(true) }
    }
}
