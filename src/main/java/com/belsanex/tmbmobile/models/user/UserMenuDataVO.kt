package com.belsanex.tmbmobile.models.user

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO
import com.melnenex.domain.usecase.models.dalbevan.customer.StateCustomerDalbeVan

// region UserMenuDataVO
@Keep
data class UserMenuDataVO(
    var isLogged: Boolean = false,
    var tmobilitatrState: StateCustomerDalbeVan = StateCustomerDalbeVan.NOT_LINKED,
    var caldatroSubscribed: Boolean = false,
    var caldatroRental: CaldaTroRentalBO? = null,
    var userName: String ="",
    var wusUser: Boolean = false,
    var isCaldatroUserBlocked: Boolean = false
)
// endregion
