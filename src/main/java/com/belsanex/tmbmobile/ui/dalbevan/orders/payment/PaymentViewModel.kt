/*
 * Drives a checkout screen: it loads the user's payment options, tracks which one is selected and
 * whether to save the card, and runs the payment. handleIntent is the single entry point.
 * InitPayment either submits a card payment directly or asks for payment data and emits an effect
 * that launches Google Pay. A later SendGooglePayNotification finishes that checkout using the
 * order code, product order and request kept in fields by the first step. Both paths end in
 * handleCheckoutResult, which turns the result into navigation or error effects; recharge orders
 * first pass through handleRechargeRequest.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.payment

import app.activation.type.ActivationType
import activation.LinesUseCase
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.auth.adapter.AuthService
import app.base.BaseViewModel
import com.belsanex.tmbmobile.models.payments.PaymentVO
import com.belsanex.tmbmobile.ui.commonsMessage.CommonMessageVO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.customer.CreditCardBO
import com.melnenex.domain.usecase.models.customer.PaymentMethodBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import com.melnenex.domain.usecase.models.orders.RechargeRequestedTypeBO
import com.melnenex.domain.usecase.models.orders.getOperationsIdList
import com.melnenex.domain.usecase.models.orders.getSusNumber
import com.melnenex.domain.usecase.models.orders.isRechargue
import com.melnenex.domain.usecase.models.orders.isWusProductOrder
import com.melnenex.domain.usecase.models.payment.PaymentDataBO
import com.melnenex.domain.usecase.models.dalbevan.supports.OperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportTypeBO
import com.melnenex.domain.usecase.models.dalbevan.wus.WusPendingOperationBO
import customer.CustomerRepository
import build.flags.FeatureFlags
import app.googlepay.GooglePayManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import language.LanguageUseCase
import options.buildDefaultPaymentOptions
import options.buildPaymentOptionsWithCards
import app.payment.EcommercePaymentContract
import app.resources.StringIds
import app.dalbevan.wus.DalbeVanUserState
import wus2.WusRepository

/**
 * Screen state changes go through reduceState, and one-off UI actions go through sendEvent as
 * PaymentEffect values.
 */
class PaymentViewModel(
    private val authUseCase: AuthService,
    private val customerUseCase: CustomerRepository,
    private val paymentUseCase: EcommercePaymentContract,
    private val languageUseCase: LanguageUseCase,
    private val wusUseCase: WusRepository,
    private val googlePayDataSource: GooglePayManager,
) : BaseViewModel<PaymentState, PaymentIntent, PaymentEffect>(PaymentState()) {

    /**
     * Set only while a Google Pay attempt is running. completeCheckout closes the screen if this
     * is still null.
     */
    private var orderCode: String? = null
    /**
     * These three are copied from the chosen option by applySelectedCard and passed to every
     * payment request.
     */
    private var saveCard = false
    private var cardReference: String? = null
    /**
     * These two are remembered by startGooglePay so that completeCheckout can route the Google Pay
     * result the same way as a card result.
     */
    private var productOrder: ProductOrderBO? = null
    private var pendingRequest: DalbeVanUserState? = null
    private var paymentMethod: PaymentMethodBO = PaymentMethodBO.CARD

    /**
     * Runs on scope. For WUS orders, it saves a pending operation built from the package name, SUS
     * number, access token, operation ids and recharge flag, and only then emits the navigation
     * effect. Other orders navigate directly.
     */
    private fun launchWusOperation(context: Context, bo: ProductOrderBO, support: DalbeVanUserState) {
        viewModelScope.launch(scope) {
            if (bo.isWusProductOrder) {
                val wusPendingOperationBO = WusPendingOperationBO(
                    context.packageName,
                    bo.getSusNumber(),
                    authUseCase.accessToken,
                    bo.getOperationsIdList(),
                    bo.isRechargue()
                )
                wusUseCase.savePendingOperation(wusPendingOperationBO)
            }
            emitOrderEffect(bo, support)
        }
    }

    /**
     * Clears loading before anything else, so every branch leaves the spinner off.
     */
    private fun handleCheckoutResult(
        context: Context,
        handler: AppResultHandler<*>,
        bo: ProductOrderBO,
        support: DalbeVanUserState,
    ) {
        reduceState { resetState(it) }
        when (handler) {
            is AppResultHandler.Success -> {
                // The result's first item takes the product object from the request's first item
                // only when both product codes match. Otherwise the item is left as returned.
                val result = handler.data as ProductOrderBO
                val product = bo.items?.firstOrNull()?.product
                result.items?.firstOrNull()?.let {
                    if (product != null && product.code == it.productCode) {
                        it.product = product
                    }
                }
                // Subscription purchases go straight to the result screen as WUS. Every other
                // operation must pass the recharge check first.
                if (support.operationType == OperationTypeBO.BUY_WUS_SUBSCRIPTION) {
                    sendEvent(PaymentEffect.NavigateToPaymentResult(LinesUseCase(result, ActivationType.WUS)))
                } else {
                    handleRechargeRequest(context, result, support)
                }
            }

            is AppResultHandler.EcommerceError -> {
                val msg = CommonMessageVO.ecommerceErrorMessage(
                    context,
                    handler.apiEcommerceError,
                    languageUseCase.getLanguage(),
                )
                sendEvent(PaymentEffect.NavigateToErrorScreen(msg))
            }

            is AppResultHandler.GenericError -> {
                // For example, message "9673" maps to the cancelled text. That case also sends
                // PaymentCancelled(true), while every other code sends only the error message.
                val msgId = when {
                    handler.message in listOf("9915", "9673") -> StringIds.paymentErrorCancelled
                    handler.message == "0101" -> StringIds.paymentErrorCode0101
                    handler.message == "9997" -> StringIds.paymentErrorCode9997
                    else -> StringIds.paymentErrorGeneric
                }
                sendEvent(PaymentEffect.ShowPaymentCancelledError(msgId))
                if (msgId == StringIds.paymentErrorCancelled) sendEvent(PaymentEffect.PaymentCancelled(true))
            }

            else -> {
                // Any handler type other than the three above shows the generic payment error.
                sendEvent(PaymentEffect.ShowPaymentCancelledError(StringIds.paymentErrorGeneric))
            }
        }
    }

    /**
     * Clears orderCode first, so a code left from an earlier attempt can't be used by
     * completeCheckout. If the chosen method isn't Google Pay, the card path is taken instead.
     */
    private fun startGooglePay(context: Context, bo: ProductOrderBO, support: DalbeVanUserState) {
        viewModelScope.launch {
            orderCode = null
            if (paymentMethod != PaymentMethodBO.GOOGLE_PAY) {
                submitCardPayment(context, bo, support)
                return@launch
            }
            productOrder = bo
            pendingRequest = support
            orderCode = bo.orderCode
            reduceState { it.copy(isLoading = true) }
            val handler = withContext(scope) {
                paymentUseCase.requestPaymentData(context, bo, saveCard, cardReference.orEmpty(), paymentMethod)
            }
            when (handler) {
                is AppResultHandler.Success -> {
                    val paymentData = handler.data as PaymentDataBO
                    reduceState { it.copy(isLoading = false) }
                    // For WUS orders, the WUS user is deleted, keyed by the order code, before the
                    // Google Pay sheet is requested.
                    if (bo.isWusProductOrder) wusUseCase.deleteWusUser(bo.orderCode ?: "")
                    sendEvent(
                        PaymentEffect.LaunchGooglePay(
                            paymentData.merchantCode ?: "",
                            "Example Merchant",
                            "YOUR_GOOGLE_PAY_MERCHANT_ID",
                        ),
                    )
                }

                else -> {
                    // Any failure to get payment data closes the screen without an error message.
                    // orderCode stays set.
                    reduceState { it.copy(isLoading = false) }
                    sendEvent(PaymentEffect.Close.instance)
                }
            }
        }
    }

    /**
     * Card path: it deletes the WUS user for WUS orders, then waits for the ecommerce payment on
     * scope. The result goes to handleCheckoutResult with the original order and request.
     */
    private fun submitCardPayment(context: Context, bo: ProductOrderBO, support: DalbeVanUserState) {
        viewModelScope.launch {
            reduceState { it.copy(isLoading = true) }
            if (bo.isWusProductOrder) wusUseCase.deleteWusUser(bo.orderCode ?: "")
            val handler = withContext(scope) {
                paymentUseCase.startEcommercePayment(context, bo, saveCard, cardReference, paymentMethod)
            }
            reduceState { it.copy(isLoading = false) }
            handleCheckoutResult(context, handler, bo, support)
        }
    }

    /**
     * Does nothing when the user isn't logged in. Google Pay is offered only when both the use
     * case and the Google Pay manager report it as available.
     */
    private fun loadPaymentMethods(context: Context) {
        if (!authUseCase.isLoggedIn) return

        viewModelScope.launch {
            reduceState { it.copy(isLoading = true) }
            val canPay = googlePayDataSource.isReadyToPay(context)
            val isGooglePaySupported = paymentUseCase.isGooglePayAvailable() && canPay
            // credit cards
            val handler = withContext(scope) { customerUseCase.getTokenizedCreditCards() }
            val options: List<PaymentVO> = when (handler) {
                is AppResultHandler.Success -> {
                    // The option already marked selected is applied to the payment fields. If none
                    // is marked, applySelectedCard receives null and the fields keep their values.
                    buildPaymentOptionsWithCards(handler.data as List<CreditCardBO>, context, isGooglePaySupported)
                        .also { items ->
                            if (items.isNotEmpty()) applySelectedCard(items.firstOrNull { it.selected })
                        }
                }
                else -> {
                    // If the cards can't be loaded, a Dismiss effect is sent, but the default
                    // options are still shown.
                    sendEvent(PaymentEffect.Dismiss.instance)
                    buildDefaultPaymentOptions(context, isGooglePaySupported)
                }
            }
            reduceState { it.copy(isLoading = false, paymentMethods = options) }
        }
    }

    private fun emitOrderEffect(bo: ProductOrderBO, support: DalbeVanUserState) {
        // A WUS support type gives a WUS result screen. Any other support type gives NTIU.
        val accessType = if (support.supportType == SupportTypeBO.WUS) {
            ActivationType.WUS
        } else {
            ActivationType.NTIU
        }
        sendEvent(PaymentEffect.NavigateToPaymentResult(LinesUseCase(bo, accessType)))
    }

    private fun handleRechargeRequest(context: Context, bo: ProductOrderBO, support: DalbeVanUserState) {
        // The recharge check runs only when validation isn't required and the debug flag is off.
        // Otherwise the result screen opens directly.
        if (!support.isValidationRequired && !FeatureFlags.INSTANCE.isDebugFlag()) {
            val requested = bo.items?.firstOrNull()?.rechargeRequest?.rechargeRequested
            // A first item with no recharge request value closes the screen.
            if (requested == null) {
                sendEvent(PaymentEffect.Close.instance)
                return
            }
            when (requested) {
                // Only a communicated recharge continues to the result screen. The other two
                // outcomes show their message and finish.
                RechargeRequestedTypeBO.COMUNICAT -> launchWusOperation(context, bo, support)
                RechargeRequestedTypeBO.COMUNICAT_I_FALLIT -> sendEvent(
                    PaymentEffect.ShowErrorMessageAndFinish(StringIds.rechargeCommunicationFailed),
                )
                RechargeRequestedTypeBO.NO_COMUNICAT -> sendEvent(
                    PaymentEffect.ShowErrorMessageAndFinish(StringIds.rechargeNotCommunicated),
                )
            }
        } else {
            emitOrderEffect(bo, support)
        }
    }

    private fun selectPaymentMethod(vo: PaymentVO) {
        val methods = stateFlow.value.paymentMethods
        // The lookup relies on PaymentVO equality. An item not found in the current list is
        // ignored.
        val idx = methods.indexOf(vo).takeIf { it != -1 } ?: return
        // Exactly the chosen index is marked selected. For example, choosing index 1 of three
        // options gives false, true, false.
        val updated = methods.mapIndexed { i, m -> m.copy(selected = i == idx) }
        applySelectedCard(updated[idx])
        reduceState { it.copy(paymentMethods = updated) }
    }

    private fun completeCheckout(context: Context, token: String) {
        viewModelScope.launch {
            reduceState { it.copy(isLoading = true) }
            // This path needs an earlier startGooglePay with Google Pay chosen. Without an order
            // code, loading is cleared and the screen closes.
            val order = orderCode ?: run {
                reduceState { it.copy(isLoading = false) }
                sendEvent(PaymentEffect.Close.instance)
                return@launch
            }
            val handler = paymentUseCase.handleGooglePayNotification(token, order)
            reduceState { it.copy(isLoading = false) }
            val order2 = productOrder
            val req = pendingRequest
            // Both remembered values are needed to route the result. If either is missing, the
            // screen just closes.
            if (order2 != null && req != null) {
                handleCheckoutResult(context, handler, order2, req)
            } else {
                sendEvent(PaymentEffect.Close.instance)
            }
        }
    }

    private fun updateSaveCard(vo: PaymentVO, checked: Boolean) {
        val methods = stateFlow.value.paymentMethods
        val idx = methods.indexOf(vo).takeIf { it != -1 } ?: return
        // Only the toggled item's flag changes; the others keep their own saveCard values.
        val updated = methods.mapIndexed { i, m -> if (i == idx) m.copy(saveCard = checked) else m }
        // The field used for payment follows the checkbox only for the selected item. An
        // unselected item's flag takes effect when that item is later selected, through
        // applySelectedCard.
        if (updated[idx].selected) saveCard = checked
        reduceState { it.copy(paymentMethods = updated) }
    }

    private fun applySelectedCard(vo: PaymentVO?) {
        vo?.let {
            // An option without a card sets the reference to an empty string, not null.
            cardReference = it.creditCard?.tokenizedCardReference.orEmpty()
            paymentMethod = it.paymentMethod
            saveCard = it.saveCard
        }
    }

    override fun handleIntent(intent: PaymentIntent) {
        // Each intent maps to exactly one handler. InitPayment goes to startGooglePay, which also
        // covers card payments.
        when (intent) {
            is PaymentIntent.LoadPaymentMethods -> loadPaymentMethods(intent.context)
            is PaymentIntent.SelectPaymentMethod -> selectPaymentMethod(intent.selectedItem)
            is PaymentIntent.ToggleSaveCard -> updateSaveCard(intent.item, intent.isChecked)
            is PaymentIntent.InitPayment -> startGooglePay(intent.context, intent.productOrder, intent.support)
            is PaymentIntent.SendGooglePayNotification -> completeCheckout(intent.context, intent.token)
        }
    }

    /**
     * Clears only the loading flag and keeps the payment list and every other state field.
     */
    private fun resetState(state: PaymentState): PaymentState = state.copy(isLoading = false)
}
