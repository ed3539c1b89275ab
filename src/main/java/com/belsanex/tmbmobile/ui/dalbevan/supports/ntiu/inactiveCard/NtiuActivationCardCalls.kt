package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.inactiveCard

import androidx.fragment.app.Fragment
import app.auth.adapter.AuthService
import com.belsanex.tmbmobile.models.dalbevan.sessiondata.DalbevanSessionData
import com.belsanex.tmbmobile.ui.custom.NtiuCardView
import com.melnenex.domain.usecase.models.dalbevan.customer.StateCustomerDalbeVan
import org.koin.android.ext.android.get

/** The inactive card screen's name for showing the card's face with what was set on it (its active face). */
internal fun NtiuCardView.render() = showActiveCard()

/**
 * Whether the card's PIN can be asked of the server: only for a signed-in user whose T-mobilitat
 * account is linked (the rule of the card activation's view model, NtiuCardActivationViewModel);
 * otherwise the user types the PIN the card came with.
 */
internal class CardSupportState(private val signedIn: Boolean, private val linked: Boolean) {
    fun canActivateDirectly(): Boolean = signedIn && linked
}

internal fun Fragment.getCardSupportState(): CardSupportState = CardSupportState(
    get<AuthService>().isLoggedIn(),
    get<DalbevanSessionData>().getDalbevanCustomer()?.stateCustomerDalbeVan == StateCustomerDalbeVan.LINKED,
)
