package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.landing

import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO

/** What the NTIU landing's view model sends back: open the request for the customer, or close. */
sealed interface NtiuLandingEffect {
    data class NavigateToRequest(val customerDalbevan: CustomerDalbeVanBO) : NtiuLandingEffect
    data object Dismiss : NtiuLandingEffect
}
