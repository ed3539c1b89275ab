/*
 * Runs the payment step of an order flow as a Compose screen. It reads the current order from the
 * PurchaseContract and asks the PaymentViewModel for payment methods through BaseScreen's onStart.
 * It then renders the methods and turns list taps into PaymentIntents. The view model answers with
 * PaymentEffects, and handleEffect maps each one to a Google Pay request, a navigation or a
 * dialog. Three remembered states (an optional error resource id, a processing flag and a closing
 * flag) decide which dialogs draw on each composition, and only the small helpers at the end write
 * them.
 */
package app.ui.paymentcard

import android.app.Activity
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.activation.type.ActivationType
import app.activation.type.OrderResult
import app.analytics.AnalyticsTracker
import app.base.BaseScreen
import app.googlepay.GooglePayManager
import app.resources.ResourceIds2
import app.dalbevan.purchase.PurchaseContract
import app.ui.util.TransitionUtils
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.models.payments.PaymentVO
import com.belsanex.tmbmobile.ui.commonsMessage.CommonMessageActivity
import com.belsanex.tmbmobile.ui.commonsMessage.CommonMessageVO
import com.belsanex.tmbmobile.ui.dalbevan.orders.payment.PaymentEffect
import com.belsanex.tmbmobile.ui.dalbevan.orders.payment.PaymentIntent
import com.belsanex.tmbmobile.ui.dalbevan.orders.payment.PaymentState
import com.belsanex.tmbmobile.ui.dalbevan.orders.payment.PaymentViewModel
import com.belsanex.tmbmobile.ui.dalbevan.orders.writeNtiu.WriteNtiuActivity
import com.belsanex.tmbmobile.ui.dalbevan.orders.wusSubscription.main.WusSubscriptionActivity
import com.belsanex.tmbmobile.ui.dalbevan.orders.wusSuccess.main.WusSuccessActivity
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import dialogs.ShowLoadingDialog
import dialogs.ShowMaterialErrorLoadInfoDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Only wires collaborators and draws dialogs from the three states; every decision happens in the
 * helpers below or in the view model.
 */
@Composable
fun PaymentScreen(
    viewModel: PaymentViewModel,
    ordersPresenter: PurchaseContract,
    analyticsPresenter: AnalyticsTracker,
    googlePayDataSource: GooglePayManager
) {
    val context = LocalContext.current
    // Null when the context is not an Activity; the safe calls below then skip finishing.
    val activity = context as? Activity
    val scope = rememberCoroutineScope()
    // The launcher has to be registered during composition, so it is created here and passed down
    // to handleEffect; its callback forwards each ActivityResult to
    // GooglePayManager.onActivityResult.
    var googlePayLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult()
    ) { activityResult ->
        handlePaymentResult(
            googlePayDataSource,
            activityResult
        )
    }
    // Null means no error dialog; any other value is a string resource id used as the dialog
    // title.
    val errorResIdState = remember { mutableStateOf<Int?>(null) }
    // Raised only by the Dismiss effect; while true, a dialog stays up until it is tapped.
    val processingState = remember { mutableStateOf(false) }
    val closingState = remember { mutableStateOf(false) }
    if (isProcessing(processingState))
        ShowMaterialErrorLoadInfoDialog(
            onClick = { dismissBlockingDialog(processingState) }
        )
    // Raised when there is no order, when pay is tapped without an order, by the Close effect, or
    // by ShowErrorMessageAndFinish. Nothing here lowers it again; the screen finishes.
    if (isClosing(closingState))
        ShowLoadingDialog()
    // Tapping clears the id and, when the closing flag is already up (as ShowErrorMessageAndFinish
    // leaves it), finishes the activity, so the message is read before the screen goes.
    getErrorResId(errorResIdState)?.let {
        ShowMaterialErrorLoadInfoDialog(
            title = it.let {
                stringResource(
                    it
                )
            },
            onClick = {
                clearErrorMessage(errorResIdState)
                if (isClosing(closingState)) activity?.finish()
            }
        )
    }
    // Read on every composition; onEffect also captures it to supply the Google Pay amount.
    val productOrder = ordersPresenter.getOrder()
    if (productOrder == null) {
        // Keyed on Unit, so close-and-finish runs once while the order stays missing rather than
        // on every recomposition.
        LaunchedEffect(Unit) {
            setClosing(closingState, true)
            activity?.finish()
        }
    }
    // Handed to BaseScreen as onStart, so that is where loading payment methods begins.
    val onPayClick: () -> Unit = {
        handlePayClick(
            ordersPresenter,
            viewModel,
            context,
            closingState
        )
    }
    // Rebuilt on each composition, so it always captures the current productOrder and launcher.
    val onEffect: (PaymentEffect) -> Unit = { effect ->
        handleEffect(
            scope = scope,
            ordersPresenter = ordersPresenter,
            analyticsPresenter = analyticsPresenter,
            activity = activity,
            googlePayDataSource = googlePayDataSource,
            googlePayLauncher = googlePayLauncher,
            productOrder = productOrder,
            viewModel = viewModel,
            context = context,
            errorResIdState = errorResIdState,
            processingState = processingState,
            closingState = closingState,
            effect = effect
        )
    }
    // BaseScreen supplies the PaymentState to the content lambda and delivers effects to onEffect.
    BaseScreen(
        viewModel,
        onStart = onPayClick,
        onEffectReceived = onEffect
    ) { state ->
        PaymentMethodsContent(
            viewModel = viewModel,
            state = state
        )
    }
}

/**
 * Stores the result's order back in the presenter, records a screen view, then opens the activity
 * that matches the activation type; for example WUS_SUBSCRIPTION opens WusSubscriptionActivity.
 */
private fun navigateToOrderResult(
    ordersPresenter: PurchaseContract,
    analyticsPresenter: AnalyticsTracker,
    activity: Activity,
    result: OrderResult,
) {
    ordersPresenter.setOrder(result.productOrder)
    // Both labels are string resources resolved on the activity; parameters keeps whatever
    // ScreenAnalyticsVO provides.
    val screenVO = ScreenAnalyticsVO(
        firebaseScreen = activity.getString(ResourceIds2.paymentResultScreenName),
        contentGroup = activity.getString(ResourceIds2.paymentResultContentGroup)
    )
    analyticsPresenter.trackScreenView(
        screenVO.firebaseScreen,
        screenVO.contentGroup,
        screenVO.parameters
    )
    // Used as an expression, the when must be exhaustive, so a new ActivationType value will not
    // compile until it gets a branch here.
    val nextIntent = when (result.activationType) {
        ActivationType.NTIU -> {
            WriteNtiuActivity.createIntent(activity)
        }

        ActivationType.WUS -> {
            WusSuccessActivity.createIntent(activity)
        }

        ActivationType.WUS_SUBSCRIPTION -> {
            WusSubscriptionActivity.createIntent(activity)
        }
    }
    // Unlike showCommonMessage, this leaves the payment activity running.
    TransitionUtils.startActivityWithAnimation(activity, nextIntent)
}

/**
 * Holds no state: the list and both callbacks only forward to the view model.
 */
@Composable
private fun PaymentMethodsContent(
    viewModel: PaymentViewModel,
    state: PaymentState
) {
    val paymentMethods = getPaymentMethods(state)
    PaymentMethodsList(
        paymentMethods = paymentMethods,
        onPaymentSelected = { selectPaymentMethod(viewModel, it) },
        onPaymentSelectedToggleChanged = { paymentVO, isCardSelected ->
            updatePaymentSelection(viewModel, paymentVO, isCardSelected)
        },
        modifier = Modifier
    )
}

/**
 * Finishes right after starting the message screen, so going back does not return to payment.
 */
private fun showCommonMessage(activity: Activity, vo: CommonMessageVO) {
    val intent = CommonMessageActivity.createIntent(activity, vo)
    TransitionUtils.startActivityWithAnimation(activity, intent)
    activity.finish()
}

private fun handlePaymentResult(googlePayDataSource: GooglePayManager, result: ActivityResult) {
    googlePayDataSource.onActivityResult(result)
}

/**
 * Maps each PaymentEffect to one UI action. Only LaunchGooglePay is asynchronous; every other
 * branch acts at once on the calling thread.
 */
private fun handleEffect(
    scope: CoroutineScope,
    ordersPresenter: PurchaseContract,
    analyticsPresenter: AnalyticsTracker,
    activity: Activity?,
    googlePayDataSource: GooglePayManager,
    googlePayLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    productOrder: ProductOrderBO?,
    viewModel: PaymentViewModel,
    context: Context,
    errorResIdState: MutableState<Int?>,
    processingState: MutableState<Boolean>,
    closingState: MutableState<Boolean>,
    effect: PaymentEffect
) {
    when (effect) {
        is PaymentEffect.LaunchGooglePay -> {
            // requestPayment suspends, so it runs in the composition's scope, which is cancelled
            // when the screen leaves composition.
            scope.launch {
                try {
                    // The amount is the order's finalAmount as a string, and merchantCode is
                    // passed as the currency.
                    val paymentToken: String = googlePayDataSource.requestPayment(
                        activity = activity!!,
                        launcher = googlePayLauncher,
                        amount = productOrder!!.finalAmount.toString(),
                        currency = effect.merchantCode,
                        merchantName = effect.merchantName,
                        gatewayMerchantId = effect.googleMerchantId
                    )
                    // Reached only when requestPayment returns normally; the view model then
                    // decides the next effect from the token.
                    viewModel.handleIntent(PaymentIntent.SendGooglePayNotification(context, paymentToken))
                } catch (e: Exception) {
                    // Payment failures are silently ignored
                }
            }
        }

        is PaymentEffect.NavigateToPaymentResult -> {
            navigateToOrderResult(ordersPresenter, analyticsPresenter, activity!!, effect.result)
        }

        is PaymentEffect.NavigateToErrorScreen -> {
            // The message screen opens only when there is an Activity to start it from.
            if (activity != null) {
                showCommonMessage(activity, effect.message)
            }
        }
        is PaymentEffect.PaymentCancelled -> {
            activity?.finish()
        }
        is PaymentEffect.ShowPaymentCancelledError -> {
            setErrorResId(errorResIdState, effect.messageResId)
        }
        is PaymentEffect.Dismiss -> {
            setProcessing(processingState, true)
        }
        is PaymentEffect.Close -> {
            setClosing(closingState, true)
            activity?.finish()
        }
        is PaymentEffect.ShowErrorMessageAndFinish -> {
            // Does not finish here: closing is already true, so the activity finishes when the
            // user taps the error dialog.
            setClosing(closingState, true)
            setErrorResId(errorResIdState, effect.messageResId)
        }
    }
}

private fun selectPaymentMethod(
    viewModel: PaymentViewModel,
    selected: PaymentVO
) {
    // A selection is only reported; the view model owns which method is current.
    viewModel.handleIntent(PaymentIntent.SelectPaymentMethod(selected))
}

private fun updatePaymentSelection(
    viewModel: PaymentViewModel,
    item: PaymentVO,
    isChecked: Boolean
) {
    // isChecked is forwarded unchanged as the save-card choice for that item.
    viewModel.handleIntent(PaymentIntent.ToggleSaveCard(item, isChecked))
}

/**
 * With an order it requests the payment methods. Without one it only raises closing, which shows
 * the loading dialog, and finishing then depends on the LaunchedEffect in PaymentScreen.
 */
private fun handlePayClick(
    ordersPresenter: PurchaseContract,
    viewModel: PaymentViewModel,
    context: Context,
    closingState: MutableState<Boolean>
) {
    if (ordersPresenter.hasOrder()) {
        viewModel.handleIntent(PaymentIntent.LoadPaymentMethods(context))
    } else {
        setClosing(closingState, true)
    }
}

/**
 * The getters and setters from here down are the only readers and writers of the three states;
 * each write triggers a recomposition of PaymentScreen.
 */
private fun getErrorResId(
    errorResIdState: MutableState<Int?>
) = errorResIdState.value

private fun setErrorResId(
    errorResIdState: MutableState<Int?>,
    resId: Int?
) {
    errorResIdState.value = resId
}

/**
 * Delegates to setBooleanValue, which has no return value, so the return only passes back Unit.
 */
private fun setClosing(
    closingState: MutableState<Boolean>,
    closing: Boolean
) {
    return setBooleanValue(closingState, closing)
}

private fun setBooleanValue(
    state: MutableState<Boolean>,
    value: Boolean
) {
    state.value = value
}

private fun isClosing(
    closingState: MutableState<Boolean>
) = closingState.value

/**
 * Setting null hides the error dialog on the next composition.
 */
private fun clearErrorMessage(
    errorResIdState: MutableState<Int?>
) {
    setErrorResId(errorResIdState, null)
}

private fun setProcessing(
    processingState: MutableState<Boolean>,
    processing: Boolean
) {
    processingState.value = processing
}

/**
 * The only place the processing flag is lowered again.
 */
private fun dismissBlockingDialog(
    processingState: MutableState<Boolean>
) {
    setProcessing(processingState, false)
}

/**
 * The list comes straight from state, with no filtering or sorting here.
 */
private fun getPaymentMethods(state: PaymentState) = state.paymentMethods

private fun isProcessing(
    processingState: MutableState<Boolean>
) = processingState.value
