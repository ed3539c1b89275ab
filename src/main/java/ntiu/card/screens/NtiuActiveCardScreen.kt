/*
 * Shows the active card screen for the support held by the presenter, and renders nothing when
 * there is none. It stacks a trip card, the card data card, the titles layout and a
 * read-another-card button in one column. User actions go out through lambdas to the presenter or
 * start other activities. Presenter LiveData events come back through observeAsState and
 * LaunchedEffect; these set local flags and reset the LiveData to null so each event is handled
 * once. Local state flags decide which dialog is visible, and card-reader results return through
 * an activity-result launcher that hands the read data to the presenter.
 */
package ntiu.card.screens

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.NtiuCardReaderDialogActivity
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details.NtiuDetailsActivity
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.lastTrip.NtiuLastTripActivity
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO

import app.analytics.AnalyticsTracker as AnalyticsPresenter
import app.login.ViewModelContract as AuthPresenter
import ntiu.card.LastTripCard
import ntiu.card.NtiuActiveCardButtonContent as ReadCardButton
import ntiu.card.NtiuCardLayout as SusDataCard
import ntiu.card.LastTripInProgressCardContent as TripInProgressCard
import ntiu.card.NtiuCardLayout
import app.composables.ConfirmationDialog
import app.composables.LifecycleEffects
import extensions.getSerializableIntentExtra
import dialogs.LoginRequiredDialog
import app.velsavik.VelsaVikViewModel as NtiuTMobilitatCardPresenter
import com.belsanex.tmbmobile.R
import ui.dalbevan.dialogs.ChangeTitleNotAllowedDialog
import ui.dalbevan.dialogs.SupportChargeErrorDialog
import ui.dalbevan.dialogs.SupportRechargeErrorDialog
import app.customer2.LastTripExtensionsKt.getLastTripEndTimeText as inProgressTripStart
import app.customer2.LastTripExtensionsKt.getLastTripFirstStageText as inProgressTripOrigin
import app.customer2.LastTripExtensionsKt.hasLastTripStages as hasLastTrip
import app.customer2.LastTripExtensionsKt.isLastTripInProgress as isTripInProgress
import app.dalbevan.wus.ChargeAvailability
import app.dalbevan.wus.RechargeAvailability
import app.dalbevan.wus.SupportPurchase as Support
import theme.CardHorizontalPadding
import theme.DefaultPadding
import theme.ScreenBackground
import app.ui.util.TransitionUtils

@Composable
fun NtiuActiveCardScreenCO(
    presenter: NtiuTMobilitatCardPresenter,
    analyticsPresenter: AnalyticsPresenter,
    authPresenter: AuthPresenter,
    isLoggedIn: Boolean
) {
    // The cast gives null when the context is not an Activity, so every use below goes through a
    // null check or a safe call.
    val activity = LocalContext.current as? Activity
    // If the presenter holds no support, the function returns before anything is remembered or
    // drawn.
    val support = presenter.supportPurchase ?: return

    // Clearing showRegisterDialog on dispose stops a leftover true value from opening the login
    // dialog again the next time this screen is composed.
    LifecycleEffects(
        onCreate = { trackCardRead(analyticsPresenter, support) },
        onDispose = { presenter.showRegisterDialog.value = null }
    )

    // Because the flag is saveable, an open login dialog survives configuration changes.
    val showLoginDialog = rememberSaveable { mutableStateOf(false) }
    if (showLoginDialog.value) {
        LoginRequiredDialog(
            {
                // The confirm action clears both the presenter event and the local flag, so the
                // dialog closes and is not reopened by the effect below.
                presenter.showRegisterDialog.value = null
                showLoginDialog.value = false
                trackRegisterLogin(analyticsPresenter)
                openLogin(activity)
            },
            {
                // Dismissing clears the same two values as confirming but opens no login.
                presenter.showRegisterDialog.value = null
                showLoginDialog.value = false
            }
        )
    }

    val loginRequiredWrapper = presenter.showRegisterDialog.observeAsState()
    // The effect runs again only when the observed value changes, and only true opens the dialog;
    // false or null leaves the flag as it is.
    LaunchedEffect(loginRequiredWrapper.value) {
        loginRequiredWrapper.value?.let {
            if (it) showLoginDialog.value = true
        }
    }

    val openLoginWrapper = presenter.loginRequested.observeAsState()
    LaunchedEffect(openLoginWrapper.value) {
        openLoginWrapper.value?.also {
            if (it) {
                openLogin(activity)
                // The event is reset after opening login, so a later recomposition with the same
                // true value does not open login a second time.
                presenter.loginRequested.value = null
            }
        }
    }

    val loginResult by authPresenter.sessionState.observeAsState()
    LaunchedEffect(loginResult) {
        // This consumes a successful login once by clearing sessionState before the presenter is
        // told.
        if (loginResult == true) {
            authPresenter.sessionState.value = null
            presenter.onUserLoggedIn()
        }
    }

    // No code here sets this back to false, so once the event arrives the layout keeps receiving
    // true for as long as this state lives.
    val openLastTripVal = rememberSaveable { mutableStateOf(false) }
    presenter.openLastTripEvent().observeAsState().let {
        LaunchedEffect(key1 = it.value) {
            if (it.value == true) {
                openLastTripVal.value = true
                presenter.openLastTripEvent().value = null
            }
        }
    }

    // This holds the instance picked for card reading between the confirmation dialog and the
    // launcher result. It uses plain remember, so it is not saved across recreation.
    val instanceSelected = remember { mutableStateOf<InstanceBO?>(null) }
    val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
        // Only a RESULT_OK result that carries a SusDataBO under result_sus_data updates the
        // presenter. Other results, or a missing extra, leave the data unchanged.
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data?.getSerializableIntentExtra("result_sus_data") as? SusDataBO
            data?.also {
                presenter.updateSusData(it)
            }
        }
        // The selection is cleared on every result, including cancellation.
        instanceSelected.value = null
    }

    val showConfirmDialog = rememberSaveable { mutableStateOf(false) }
    if (showConfirmDialog.value) {
        ConfirmationDialog(
            stringResource(id = R.string.ntiu_card_reader_dialog_title),
            "",
            R.drawable.ic_card_reader,
            stringResource(id = R.string.ntiu_card_reader_dialog_accept),
            {
                showConfirmDialog.value = false
                // Accepting hides the dialog first, then starts the reader only if an instance was
                // stored. Cancel and dismiss only hide the dialog.
                instanceSelected.value?.let {
                    launchCardReader(activity, launcher, it)
                }
            },
            stringResource(id = R.string.ntiu_card_reader_dialog_cancel),
            { showConfirmDialog.value = false },
            { showConfirmDialog.value = false }
        )
    }

    val supportChargeStatus = remember<MutableState<ChargeAvailability?>> {
        mutableStateOf(null)
    }
    // A non-null status both shows the error dialog and chooses its content, and closing the
    // dialog sets it back to null.
    if (supportChargeStatus.value != null) {
        SupportChargeErrorDialog(supportChargeStatus.value, { supportChargeStatus.value = null })
    }

    val supportRechargeStatus = remember<MutableState<RechargeAvailability?>> {
        mutableStateOf(null)
    }
    if (supportRechargeStatus.value != null) {
        // The null check just above makes the non-null assertion hold in this composition.
        SupportRechargeErrorDialog(supportRechargeStatus.value!!, { supportRechargeStatus.value = null })
    }

    // Set when the layout reports that a title change is not allowed.
    val showDialog = remember {
        mutableStateOf(false)
    }
    if (showDialog.value) {
        ChangeTitleNotAllowedDialog({ showDialog.value = false })
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(ScreenBackground)
    ) {
        // A trip in progress takes priority over the last-trip card, and when neither applies no
        // trip card is shown.
        if (isTripInProgress(support)) {
            TripInProgressCard(
                inProgressTripOrigin(support),
                inProgressTripStart(support),
                Modifier
                    .padding(top = DefaultPadding)
                    .padding(horizontal = CardHorizontalPadding)
            )
        } else if (hasLastTrip(support)) {
            LastTripCard(
                Modifier
                    .padding(top = DefaultPadding)
                    .padding(horizontal = CardHorizontalPadding),
                {
                    // Opening last-trip details needs an Activity, so without one the tap does
                    // nothing.
                    activity?.let {
                        TransitionUtils.startActivityWithAnimation(
                            it,
                            NtiuLastTripActivity.companion.createIntent(it, support.getSusData())
                        )
                    }
                }
            )
        }

        // The card data section is skipped when the support has no sus data.
        support.getSusData()?.let {
            SusDataCard(susData = it)
        }

        NtiuCardLayout(
            support,
            openLastTripVal.value,
            isLoggedIn,
            { instance, notAllowed ->
                if (notAllowed) {
                    // A change that is not allowed only shows the informational dialog, with no
                    // tracking and no presenter call.
                    showDialog.value = true
                } else {
                    // Tracking happens before the availability check, so the event is logged even
                    // when the charge is then refused.
                    trackChangeTitle(analyticsPresenter, support)
                    // The charge starts only for CHARGE_AVAILABLE; any other status is stored so
                    // the charge error dialog explains it.
                    when (val status = presenter.checkChargeAvailability(instance)) {
                        ChargeAvailability.CHARGE_AVAILABLE ->
                            presenter.startCharge()
                        else -> {
                            supportChargeStatus.value = status
                        }
                    }
                }
            },
            { instance ->
                trackRechargeTitle(analyticsPresenter, support)
                // This works like charging: only RECHARGE_AVAILABLE starts a recharge, and every
                // other status opens the recharge error dialog.
                when (val status = presenter.checkRechargeAvailability(instance)) {
                    RechargeAvailability.RECHARGE_AVAILABLE -> {
                        presenter.startRecharge()
                    }
                    else -> {
                        supportRechargeStatus.value = status
                    }
                }
            },
            { instance ->
                presenter.selectInstance(instance)
                // The presenter records the selected instance before the details activity opens
                // for that instance.
                activity?.let {
                    TransitionUtils.startActivityWithAnimation(
                        it,
                        NtiuDetailsActivity.companion.createIntent(it, support.getSusData(), instance)
                    )
                }
            },
            {
                trackLoadTitle(analyticsPresenter, support)
                presenter.onMainButtonClick()
            },
            {
                // The instance is stored before the dialog opens, so the accept action can find
                // it.
                instanceSelected.value = it
                showConfirmDialog.value = true
            }
        )

        ReadCardButton(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = DefaultPadding)
                .padding(bottom = DefaultPadding)
                .navigationBarsPadding(),
            {
                trackReadCardStart(analyticsPresenter)
                // The tracking event is sent before the presenter is asked to read another card.
                presenter.readAnotherCard()
            }
        )
    }
}

/**
 * Without an Activity nothing is launched, and the stored selection stays until a later result
 * clears it.
 */
private fun launchCardReader(
    activity: Activity?,
    launcher: ActivityResultLauncher<Intent>,
    instanceSelected: InstanceBO
) {
    if (activity != null) {
        launcher.launch(
            NtiuCardReaderDialogActivity.createIntent(
                activity,
                instanceSelected
            )
        )
    }
}

/**
 * Login opens only when the activity is a BaseActivity; any other context makes this a no-op.
 */
private fun openLogin(activity: Activity?) {
    (activity as? BaseActivity)?.launchLogin()
}

/**
 * Records card usage and also sends a read event tagged with the support's template name.
 */
private fun trackCardRead(analyticsPresenter: AnalyticsPresenter, support: Support) {
    analyticsPresenter.trackTmobCardUsage(true)
    analyticsPresenter.trackEvent(
        "targeta_tmob",
        "Targeta llegida",
        null,
        listOf("suport_type" to support.getSusTemplateName())
    )
}

/**
 * No support exists yet at this point, so the support type is sent as a fixed value.
 */
private fun trackReadCardStart(analyticsPresenter: AnalyticsPresenter) {
    analyticsPresenter.trackEvent(
        "targeta_tmob",
        "(Iniciar) lectura de targeta",
        null,
        listOf("suport_type" to "No aplica")
    )
}

/**
 * Sends the recharge-start event tagged with the support's template name.
 */
fun trackRechargeTitle(analyticsPresenter: AnalyticsPresenter, support: Support) {
    analyticsPresenter.trackEvent(
        "targeta_tmob",
        "(Iniciar) Recarregar titol",
        null,
        listOf("suport_type" to support.getSusTemplateName())
    )
}

/**
 * Sends a registration or login start event in its own category, with no extra parameters.
 */
private fun trackRegisterLogin(analyticsPresenter: AnalyticsPresenter) {
    analyticsPresenter.trackEvent(
        "register_jotmbe",
        "(Iniciar) Registre/Login",
        null,
        null
    )
}

/**
 * Sends the change-title start event tagged with the support's template name.
 */
fun trackChangeTitle(analyticsPresenter: AnalyticsPresenter, support: Support) {
    analyticsPresenter.trackEvent(
        "targeta_tmob",
        "(Iniciar) Canviar titol",
        null,
        listOf("suport_type" to support.getSusTemplateName())
    )
}

/**
 * Sends the load-title start event when the main button is pressed, tagged with the support's
 * template name.
 */
private fun trackLoadTitle(analyticsPresenter: AnalyticsPresenter, support: Support) {
    analyticsPresenter.trackEvent(
        "targeta_tmob",
        "(Iniciar) Carregar titol",
        null,
        listOf("suport_type" to support.getSusTemplateName())
    )
}
