/*
 * Holds the latest results of the account, WUS and catalog loads for a session in mutable fields,
 * alongside the WUS install flag and pairing status. The two getters unwrap a result only when it
 * is a Success. The reset methods clear different groups of fields. setPairingsStatus turns a
 * numeric pairing code into a status.
 */
package com.belsanex.tmbmobile.models.dalbevan.sessiondata

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO
import com.melnenex.domain.usecase.models.dalbevan.wus.WusBO
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanWusUser as WusUserBO
import com.melnenex.domain.usecase.models.dalbevan.wus.WusVersionStateBO

@Keep
data class DalbevanSessionData(
    var dalbevanAccountResponse: AppResultHandler<CustomerDalbeVanBO>? = null,
    var wusUserSubscriptionResponse: AppResultHandler<WusUserBO>? = null,
    var wusInstalled: Boolean = false,
    var wusInfoResponse: AppResultHandler<WusBO>? = null,
    var wusVersionStateResponse: AppResultHandler<WusVersionStateBO>? = null,
    var wusUserPairingStatus: WusPairingStatus = WusPairingStatus.NOT_LOADED,
    var catalogResponse: AppResultHandler<List<IProductBO>>? = null
) {
    /**
     * Returns the list only when catalogResponse is a Success; a null or any other result gives
     * null, and the generic type argument is not checked by the cast.
     */
    fun getEntireCatalog(): List<IProductBO>? =
        (catalogResponse as? AppResultHandler.Success<List<IProductBO>>)?.data


    fun getDalbevanCustomer(): CustomerDalbeVanBO? =
        (dalbevanAccountResponse as? AppResultHandler.Success<CustomerDalbeVanBO>)?.data

    /**
     * Clears the account and every WUS result and returns pairing to NOT_LOADED, but wusInstalled
     * and catalogResponse keep their values.
     */
    fun resetSessionData() {
        this.dalbevanAccountResponse = null
        this.wusUserSubscriptionResponse = null
        this.wusInfoResponse = null
        this.wusVersionStateResponse = null
        this.wusUserPairingStatus = WusPairingStatus.NOT_LOADED
    }

    fun resetDalbevanAccount() {
        this.dalbevanAccountResponse = null
    }

    /**
     * Leaves wusVersionStateResponse, the account result and wusInstalled as they are.
     */
    fun resetWusInfo() {
        this.wusUserSubscriptionResponse = null
        this.wusInfoResponse = null
        this.wusUserPairingStatus = WusPairingStatus.NOT_LOADED
    }

    // Maps a WUS pairing result code to its pairing status
    fun setPairingsStatus(status: Int) {
        // Any code other than 1, 301 or 401, for example 0 or 500, becomes NOT_LOADED.
        this.wusUserPairingStatus = when(status) {
            1 ->  {
                WusPairingStatus.OK
            }
            301 -> {
                WusPairingStatus.OPERATION_DENIED_UNPAIR_DEVICE
            }
            401 -> {
                WusPairingStatus.WUS_WITH_ANOTHER_OWNER
            }
            else -> WusPairingStatus.NOT_LOADED
        }
    }
}
