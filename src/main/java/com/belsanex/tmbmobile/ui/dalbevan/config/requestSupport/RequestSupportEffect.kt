package com.belsanex.tmbmobile.ui.dalbevan.config.requestSupport

import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO

/**
 * The request-support screen's one-off effects: the customer whose state decides the card request's
 * next step, the wallet support (Retry), the support web page (Close), or nothing (Dismiss).
 */
sealed class RequestSupportEffect {
    data class RequestTiuCard(val customer: CustomerDalbeVanBO) : RequestSupportEffect()
    object Retry : RequestSupportEffect()
    object Close : RequestSupportEffect()
    object Dismiss : RequestSupportEffect()
}
