/*
 * Builds the screen for a read support whose card is empty: an optional card layout, a title, a
 * description, a main button and a button to read another card. It also coordinates a
 * register-required dialog and the login flow through LiveData flags held by the two view models.
 * A true showRegisterDialog opens the dialog, and a true loginRequested launches login. A true
 * sessionState calls onUserLoggedIn. Each flag is set back to null once it has been handled.
 * Analytics events are logged when the dialog is confirmed and when another card is read.
 */
package ntiu.card.screens

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Text
import app.analytics.AnalyticsTracker
import app.login.ViewModelContract
import app.velsavik.VelsaVikViewModel
import app.dalbevan.wus.SupportPurchase
import app.resources.ResourceIds2
import app.composables.buttonContainerColor
import app.composables.buttonContentColor
import animation.bodyLargeSemiBold
import animation.bodyMedium
import animation.scrim
import animation.spacing8
import animation.spacing16
import animation.spacing20
import animation.titleLargeBold
import animation.dalbevanRoundedButton
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import dialogs.RegisterRequiredDialog
import ntiu.card.NtiuCardLayout
import ntiu.card.NtiuReadAnotherCardButtonContent

@Composable
fun NtiuEmptyCardScreenCO(
    presenter: VelsaVikViewModel,
    analyticsPresenter: AnalyticsTracker,
    authPresenter: ViewModelContract,
) {
    // Nothing is drawn without a read support.
    val data: SupportPurchase =
        presenter.supportPurchase ?: return

    // The cast yields null when the context is not an Activity, and a non-BaseActivity fails the
    // later cast, so in either case the launchLogin calls do nothing.
    val activity: Activity? = LocalContext.current as? Activity

    // rememberSaveable keeps an open dialog open across configuration changes. The flag is only
    // set to true by the showRegisterDialog effect below.
    var showCustomDialog: Boolean by rememberSaveable { mutableStateOf(false) }
    if (showCustomDialog) {
        // Both callbacks clear showRegisterDialog as well as the local flag. This way a later true
        // value is a real change of the effect key and reopens the dialog. Only the done path logs
        // the event and launches login.
        RegisterRequiredDialog(
            onDoneButtonClick = {
                presenter.showRegisterDialog.value = null
                showCustomDialog = false
                logRegisterClick(analyticsPresenter)
                (activity as? BaseActivity)?.launchLogin()
            },
            onDismissRequest = {
                presenter.showRegisterDialog.value = null
                showCustomDialog = false
            },
        )
    }

    val isTargetConfirmed: Boolean? by presenter.showRegisterDialog.observeAsState()
    // The effect restarts whenever the observed value changes, but only true acts. False or null
    // never closes a dialog that is already open.
    LaunchedEffect(key1 = isTargetConfirmed) {
        if (isTargetConfirmed == true) {
            showCustomDialog = true
        }
    }

    val success: Boolean? by presenter.loginRequested.observeAsState()
    LaunchedEffect(key1 = success) {
        if (success == true) {
            (activity as? BaseActivity)?.launchLogin()
            // Setting the flag back to null means the next true counts as a change. If it stayed
            // true, setting true again would leave the key equal and the effect would not rerun.
            presenter.loginRequested.value = null
        }
    }

    val sessionActive: Boolean? by authPresenter.sessionState.observeAsState()
    LaunchedEffect(sessionActive) {
        if (sessionActive == true) {
            // The session flag is consumed before onUserLoggedIn so that a repeated true from the
            // auth view model triggers it again.
            authPresenter.sessionState.value = null
            presenter.onUserLoggedIn()
        }
    }

    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .background(
                color = scrim,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When getSusData returns null, the card layout is skipped but the texts and buttons below
        // are still shown.
        data.getSusData()?.let { susData: SusDataBO ->
            NtiuCardLayout(
                susData = susData,
            )
        }

        Text(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing20)
                .padding(bottom = spacing16),
            text = stringResource(ResourceIds2.ntiu_empty_card_title),
            style = titleLargeBold,
            textAlign = TextAlign.Center,
        )

        Text(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing20),
            text = stringResource(ResourceIds2.ntiu_empty_card_description),
            style = bodyMedium,
            textAlign = TextAlign.Center,
        )

        // The main button only forwards to the view model and changes no local state.
        dalbevanRoundedButton(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(spacing20),
            containerColor = buttonContainerColor,
            text = stringResource(ResourceIds2.ntiu_empty_card_button),
            textStyle = bodyLargeSemiBold,
            contentColor = buttonContentColor,
            verticalPaddingValues = Modifier.padding(vertical = spacing8),
            onClick = { presenter.onMainButtonClick() },
        )

        NtiuReadAnotherCardButtonContent(
            modifier =
            (
                Modifier
                    .fillMaxWidth()
                    .padding(spacing20)
            ).navigationBarsPadding(),
        ) {
            // The event is logged first, so it reads supportPurchase as it is at click time,
            // before readAnotherCard runs.
            logTargetCardRead(presenter, analyticsPresenter)
            presenter.readAnotherCard()
        }
    }
}

private fun logTargetCardRead(
    presenter: VelsaVikViewModel,
    analyticsPresenter: AnalyticsTracker,
) {
    // If supportPurchase is null or has no template name, the event is sent with an empty
    // suport_type value instead of being dropped.
    val templateName = presenter.supportPurchase?.getSusTemplateName() ?: ""

    analyticsPresenter.trackCustomEvent(
        eventId = "targeta_tmob",
        eventName = "Targeta llegida",
        typeOfEvent = null,
        params =
        listOf(
            "suport_type" to templateName,
        ),
    )
}

/**
 * Called only from the dialog's done callback, before launchLogin, and sends no parameters.
 */
private fun logRegisterClick(analyticsPresenter: AnalyticsTracker) {
    analyticsPresenter.trackCustomEvent(
        eventId = "register_jotmbe",
        eventName = "(Iniciar) Registre/Login",
        typeOfEvent = null,
        params = null,
    )
}
