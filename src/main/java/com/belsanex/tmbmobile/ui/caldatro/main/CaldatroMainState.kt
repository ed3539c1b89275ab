/*
 * Screen state holding a loading flag, an optional customer subscription and a rental list;
 * defaults are false, null and empty.
 */
package com.belsanex.tmbmobile.ui.caldatro.main

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO
import com.melnenex.domain.usecase.models.caldatro.CustomerCaldaTroSubscriptionBO

@Keep
data class CaldatroMainState(
    val isLoading: Boolean = false,
    val caldatroSubscription: CustomerCaldaTroSubscriptionBO? = null,
    val caldatroRentals: List<CaldaTroRentalBO> = listOf(),
)
