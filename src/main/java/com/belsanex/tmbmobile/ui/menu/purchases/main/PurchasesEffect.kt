package com.belsanex.tmbmobile.ui.menu.purchases.main

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.orders.ProductOrderBO

/**
 * One-shot effects of the purchases screen: an error (generic, the shop's own message, a refund
 * refused or asked for too early), the refunded order, an order's invoice to open, and whether its
 * full invoice already exists or is still to be asked for.
 */
@Keep
sealed class PurchasesEffect {
    data object GenericError : PurchasesEffect()
    data object RefundFailed : PurchasesEffect()
    data object EarlyRefundError : PurchasesEffect()
    data object CompleteInvoiceExists : PurchasesEffect()
    data class ShowEcommerceErrorDialog(val message: String) : PurchasesEffect()
    data class ShowProductOrderRefunded(val productOrderRefunded: ProductOrderBO) : PurchasesEffect()
    data class NavigateToInvoice(val orderCode: String) : PurchasesEffect()
    data class RequestDalbevanFullInvoice(val orderCode: String) : PurchasesEffect()
}
