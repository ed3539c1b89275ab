/*
 * Gives Kotlin code an empty MenuState and a partial copy of one, both handing all nineteen values
 * by position to MenuState's own constructor or copy. Nothing here stores state: each call builds
 * a new MenuState from its arguments. The empty state starts logged out, not loading, with an
 * empty user name and an unlinked customer.
 */
package menu

import app.dalbevan.wus.WusDalbevanState
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO
import com.melnenex.domain.usecase.models.dalbevan.customer.StateCustomerDalbeVan

/**
 * The Kotlin-callable forms of [MenuState] (a Java data class): the empty state, with the
 * defaults of its default-argument constructor, and copy with named arguments that default to
 * the current values.
 */
fun MenuState(): MenuState = MenuState(
    false, false, "", null, null, StateCustomerDalbeVan.NOT_LINKED, false, null, false, null,
    null, null, null, null, false, "", false, null, null
)

/**
 * For example, copy(isLoading = true) keeps the other eighteen values. The inner call passes them
 * by position, so its order must match MenuState's fields; two neighbouring Booleans or Strings
 * set in the wrong order would swap without a compile error.
 */
fun MenuState.copy(
    isLoading: Boolean = this.isLoading,
    isLogged: Boolean = this.isLogged,
    userName: String? = this.userName,
    dalbevanAccountResponse: AppResultHandler<*>? = this.dalbevanAccountResponse,
    customerDalbeVan: CustomerDalbeVanBO? = this.customerDalbeVan,
    dalbevanState: StateCustomerDalbeVan? = this.dalbevanState,
    caldatroSubscribed: Boolean = this.caldatroSubscribed,
    caldatroRental: CaldaTroRentalBO? = this.caldatroRental,
    isCaldatroUserBlocked: Boolean = this.isCaldatroUserBlocked,
    wusDalbevanState: WusDalbevanState? = this.wusDalbevanState,
    remainingTrips: String? = this.remainingTrips,
    loadsTrip: Int? = this.loadsTrip,
    maxLoadsTrip: Int? = this.maxLoadsTrip,
    supportTicketType: String? = this.supportTicketType,
    mustShowLogs: Boolean = this.mustShowLogs,
    userUuid: String? = this.userUuid,
    wusUser: Boolean = this.wusUser,
    lineSubscriptions: List<Any?>? = this.lineSubscriptions,
    stopSubscriptions: List<Any?>? = this.stopSubscriptions
): MenuState = copy(
    isLoading, isLogged, userName, dalbevanAccountResponse, customerDalbeVan, dalbevanState,
    caldatroSubscribed, caldatroRental, isCaldatroUserBlocked, wusDalbevanState, remainingTrips,
    loadsTrip, maxLoadsTrip, supportTicketType, mustShowLogs, userUuid, wusUser, lineSubscriptions,
    stopSubscriptions
)
