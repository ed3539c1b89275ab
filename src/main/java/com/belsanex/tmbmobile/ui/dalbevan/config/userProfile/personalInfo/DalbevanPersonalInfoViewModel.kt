/*
 * Fills the personal-info screen from session data already held in memory, with no loading step.
 * The Default intent calls loadCustomerInfo, which either copies the customer out of a Success
 * account response into state or emits the Default effect.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo

import app.base.BaseViewModel

import com.belsanex.tmbmobile.models.dalbevan.sessiondata.DalbevanSessionData
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO

class DalbevanPersonalInfoViewModel(
    private var dalbevanSessionData: DalbevanSessionData
) : BaseViewModel<DalbevanPersonalInfoState, DalbevanPersonalInfoIntent, DalbevanPersonalInfoEffect>(
    initialState = DalbevanPersonalInfoState()
) {

    private fun loadCustomerInfo() {
        // Any response other than Success leaves customerDalbeVan null and sends the Default
        // effect instead.
        if (dalbevanSessionData.dalbevanAccountResponse is AppResultHandler.Success) {
            // The response is read again when the state is updated
            reduceState {
                it.copy(
                    customerDalbeVan = (dalbevanSessionData.dalbevanAccountResponse
                            as AppResultHandler.Success<CustomerDalbeVanBO>).data
                )
            }
            // Returning here stops the Default effect from also being sent after a successful
            // load.
            return
        }
        sendEvent(DalbevanPersonalInfoEffect.Default)
    }

    override fun onIntent(intent: DalbevanPersonalInfoIntent) {
        when (intent) {
            is DalbevanPersonalInfoIntent.Default -> loadCustomerInfo()
        }
    }
}
