/*
 * Renders a Compose landing screen for NTIU supports: a single Lottie animation play, a title, a
 * button that opens the card-reader activity and a purchase card. A card read returns through an
 * activity-result launcher and is handed to the VelsaVik presenter as SusDataBO. The purchase path
 * branches on link and login state: it navigates by customer state, calls the login callback or
 * sends a Load intent. After a login, the observed sessionState sends Load once and is then reset
 * to null. View-model effects either navigate or raise an error dialog.
 */
package app.support.ui

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belsanex.tmbmobile.R
import app.base.BaseScreen
import app.designsystem.AnimationBottomSpacing
import app.designsystem.BackgroundColor
import app.designsystem.HorizontalMargin
import app.designsystem.PrimaryButton
import app.designsystem.SectionSpacing
import app.designsystem.titleTextStyle
import app.dialogs.ShowMaterialErrorLoadInfoDialog
import extensions.getSerializableIntentExtra
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.belsanex.tmbmobile.ui.menu.main.MainViewModel
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.NtiuCardReaderDialogActivity
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.landing.NtiuLandingEffect
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.landing.NtiuLandingIntent
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.landing.NtiuLandingViewModel
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportTypeBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import app.analytics.AnalyticsTracker
import app.login.ViewModelContract
import app.velsavik.VelsaVikViewModel
import support.viewmodel.SupportContract
import app.customer2.navigateByCustomerState
import app.nfc.reader.CardReadState

/**
 * Landing screen for [SupportTypeBO.NTIU] supports.
 *
 * User actions are dispatched to [viewModel] via [NtiuLandingViewModel.onIntent].
 */
@Composable
fun NtiuLandingLayoutCO(
    menuViewModel: MainViewModel,
    analyticsPresenter: AnalyticsTracker,
    ntiuPresenter: VelsaVikViewModel,
    authPresenter: ViewModelContract,
    navigationPresenter: SupportContract,
    viewModel: NtiuLandingViewModel,
    onLoginAction: () -> Unit
) {
    // The safe cast gives null when the Compose context is not an Activity; launching the card
    // reader and navigating by customer state then do nothing.
    val activity = LocalContext.current as? Activity

    // Registered through Compose so it survives recomposition; the card reader's result is parsed
    // by handleSusDataResult and forwarded to ntiuPresenter.
    val launcher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            it.handleSusDataResult(ntiuPresenter)
        }

    // Remembered flag for the error dialog; the Dismiss effect sets it and the dialog's onDismiss
    // clears it.
    val showLoadingInfoView = remember { mutableStateOf(false) }
    if (showLoadingInfoView.isLoading) {
        ShowMaterialErrorLoadInfoDialog(onDismiss = { showLoadingInfoView.clearLoading() })
    }

    // isLogged is the LaunchedEffect key, so the block runs again whenever the observed session
    // value changes, including when it is reset to null below.
    val isLoggedState = authPresenter.sessionState.observeAsState()
    val isLogged = isLoggedState.unwrapBoolean
    LaunchedEffect(isLogged) {
        // A null session value returns early, so resetting it at the end stops any further Load
        // from the same event.
        val logged = isLoggedState.unwrapBoolean ?: return@LaunchedEffect
        // Load is sent only when the session is logged in and the current support type is NTIU;
        // false, or a different support type, leaves sessionState as it is.
        if (logged && navigationPresenter.getSupportType() == SupportTypeBO.NTIU) {
            viewModel.onIntent(NtiuLandingIntent.Load)
            // Clearing the shared session value consumes the login event, so the effect's next run
            // hits the null check above.
            authPresenter.sessionState.value = null
        }
    }

    // A back press goes through goToLanding, which resets the card-read state before closing.
    BaseScreen(
        viewModel = viewModel,
        onBack = { ntiuPresenter.goToLanding(navigationPresenter) },
        onEffect = { effect ->
            when (effect) {
                is NtiuLandingEffect.NavigateToRequest ->
                    activity.launchSupportIntent(effect.customerDalbevan)

                // The Dismiss effect does not close the screen; it only raises
                // showLoadingInfoView, which shows ShowMaterialErrorLoadInfoDialog above.
                NtiuLandingEffect.Dismiss -> showLoadingInfoView.setLoading(true)
            }
        },
        content = {
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.ntiu_landing))
            val progress = animateLottieCompositionAsState(
                composition.unwrapComposition,
                isPlaying = true,
                iterations = 1
            )
            Column(
                modifier = Modifier.fillMaxSize().background(BackgroundColor),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Progress is passed as a lambda, so animation frames are read at draw time;
                // iterations = 1 means the animation plays once.
                LottieAnimation(
                    composition = composition.unwrapComposition,
                    progress = { progress.unwrapFloat },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = SectionSpacing, bottom = AnimationBottomSpacing)
                        .padding(horizontal = 40.dp)
                )

                Text(
                    text = stringResource(R.string.ntiu_landing_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = HorizontalMargin, end = HorizontalMargin, bottom = SectionSpacing),
                    textAlign = TextAlign.Center,
                    style = titleTextStyle()
                )

                // The analytics event is recorded before the null check, so a click is tracked
                // even when no card reader can be launched.
                PrimaryButton(
                    onClick = {
                        analyticsPresenter.trackCardReadStart()
                        if (activity != null) {
                            launcher.launch(NtiuCardReaderDialogActivity.createIntent(activity))
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(horizontal = HorizontalMargin, vertical = HorizontalMargin)
                        .padding(bottom = HorizontalMargin),
                    text = stringResource(R.string.ntiu_landing_read_card),
                    enabled = true
                )

                // Records the purchase start, then lets onPrimaryAction choose between navigation,
                // login and Load.
                BuySupportCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = HorizontalMargin)
                        .navigationBarsPadding(),
                    onClick = {
                        analyticsPresenter.trackPurchaseStart()
                        onPrimaryAction(
                            menuViewModel = menuViewModel,
                            authPresenter = authPresenter,
                            viewModel = viewModel,
                            onLoginAction = onLoginAction,
                            activity = activity
                        )
                    }
                )
            }
        }
    )
}

/**
 * Sets the shared cardReadState back to LANDING, then asks navigationPresenter to fire its close
 * event.
 */
private fun VelsaVikViewModel.goToLanding(navigationPresenter: SupportContract) {
    cardReadState.value = CardReadState.LANDING
    navigationPresenter.fireCloseEvent()
}

/**
 * Only RESULT_OK with a SusDataBO under the result_sus_data extra reaches onSusDataRead; a
 * cancelled result, missing data or an extra of another type is dropped without notice.
 */
private fun ActivityResult.handleSusDataResult(ntiuPresenter: VelsaVikViewModel) {
    if (resultCode == Activity.RESULT_OK) {
        (data?.getSerializableIntentExtra("result_sus_data") as? SusDataBO)
            ?.let { ntiuPresenter.onSusDataRead(it) }
    }
}

/**
 * Each helper below only reads or writes the State's value; unwrapComposition is generic, so the
 * composition passes through with whatever type its State holds.
 */
private val <T> State<T>.unwrapComposition: T get() = value
private val State<Float>.unwrapFloat: Float get() = value
private val State<Boolean?>.unwrapBoolean: Boolean? get() = value
private val MutableState<Boolean>.isLoading: Boolean get() = value
private fun MutableState<Boolean>.setLoading(value: Boolean) {
    this.value = value
}
/**
 * Used by the dialog's onDismiss to hide it again.
 */
private fun MutableState<Boolean>.clearLoading() = setLoading(false)

/**
 * Navigates according to the state of [customerBO]; does nothing when there is no activity.
 */
private fun Activity?.launchSupportIntent(customerBO: CustomerDalbeVanBO) {
    this?.navigateByCustomerState(customerBO)
}

/** Tracks the start of a card reading. */
private fun AnalyticsTracker.trackCardReadStart() {
    // The third argument is null and suport_type is fixed, so this event carries no detail about
    // the card that was read.
    trackCustomEvent(
        "targeta_tmob",
        "(Iniciar) lectura de targeta",
        null,
        mapOf("suport_type" to "No aplica")
    )
}

/** Tracks the start of a support purchase. */
private fun AnalyticsTracker.trackPurchaseStart() {
    // Uses the same targeta_tmob category as the card-read event and differs only in its action
    // label and suport_type value.
    trackCustomEvent(
        "targeta_tmob",
        "(Iniciar) Compra de suport",
        null,
        mapOf("suport_type" to "T-mobilitat PVC")
    )
}

/**
 * The when branches are tested in order, so a linked account takes priority over login state.
 * Example: isLinked false and isEnabled false calls onLoginAction; isLinked false and isEnabled
 * true sends Load; isLinked true navigates even if isEnabled is false.
 */
private fun onPrimaryAction(
    menuViewModel: MainViewModel,
    authPresenter: ViewModelContract,
    viewModel: NtiuLandingViewModel,
    onLoginAction: () -> Unit,
    activity: Activity?
) {
    when {
        menuViewModel.isLinked -> {
            // When the account is linked but customerDalbeVan is null, or activity is null, the
            // click does nothing.
            val customer = menuViewModel.customerDalbeVanState.value.customerDalbeVan
            customer?.let { activity.launchSupportIntent(it) }
        }

        !authPresenter.isEnabled -> onLoginAction()
        else -> viewModel.onIntent(NtiuLandingIntent.Load)
    }
}
