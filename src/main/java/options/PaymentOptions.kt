// The payment view model's names for the payment options (app.payment.options.PaymentOptionsKt,
// Java): the options without saved cards, and with the customer's saved cards, typed as the list of
// PaymentVO the Java functions build.
@file:Suppress("UNCHECKED_CAST")

package options

import android.content.Context
import app.payment.options.PaymentOptionsKt
import com.belsanex.tmbmobile.models.payments.PaymentVO
import com.melnenex.domain.usecase.models.customer.CreditCardBO

fun buildDefaultPaymentOptions(context: Context, includeGooglePay: Boolean): List<PaymentVO> =
    PaymentOptionsKt.buildDefaultPaymentOptions(context, includeGooglePay) as List<PaymentVO>

fun buildPaymentOptionsWithCards(cards: List<CreditCardBO>, context: Context, includeGooglePay: Boolean): List<PaymentVO> =
    PaymentOptionsKt.buildPaymentOptionsWithCards(cards, context, includeGooglePay) as List<PaymentVO>
