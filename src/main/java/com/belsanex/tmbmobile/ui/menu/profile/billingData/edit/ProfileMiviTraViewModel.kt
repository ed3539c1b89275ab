/*
 * View model for editing a customer's billing data. Screen intents go through processIntent, which
 * loads data, saves it, or changes one billing field held in state. Each field change recomputes
 * isInfoOk from the updated billing data. Loading reads country and document-type name arrays from
 * the given context's resources, fetches the customer's data on scope, fills in display names, and
 * stores both name lists in state. Saving sends the current billing data and emits a reload or
 * no-op effect. LoadData should come before document-type changes, because a selected type is
 * looked up in the state's documentTypes list.
 */
package com.belsanex.tmbmobile.ui.menu.profile.billingData.edit

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.belsanex.tmbmobile.R
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.ResultErrorEnum
import com.melnenex.domain.usecase.models.orders.BillingdataBO
import com.melnenex.domain.usecase.models.orders.DocumentTypeBO
import com.melnenex.domain.usecase.models.orders.isInfoOK
import customer.CustomerRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileMiviTraViewModel(
    private val customerUseCase: CustomerRepository
) : BaseViewModel<ProfileMiviTraState, ProfileMiviTraIntent, ProfileMiviTraEffect>(
    ProfileMiviTraState()
) {

    /**
     * Set from resources on every load; its positions are read as matching countryNames, so an
     * index found here picks the name at the same index.
     */
    private var countryCodes: Array<String>? = null

    fun processIntent(intent: ProfileMiviTraIntent) {
        when (intent) {
            is ProfileMiviTraIntent.LoadData -> loadBillingData(intent.context)
            is ProfileMiviTraIntent.SaveBillingData -> saveBillingData()
            is ProfileMiviTraIntent.BusinessNameChanged -> applyBillingDataChange { it.businessName    = intent.value }
            is ProfileMiviTraIntent.DocumentTypeChanged -> onDocumentTypeSelected(intent.value)
            is ProfileMiviTraIntent.DocumentNumberChanged -> applyBillingDataChange { it.documentNumber = intent.value }
            is ProfileMiviTraIntent.AddressChanged -> applyBillingDataChange { it.address        = intent.value }
            is ProfileMiviTraIntent.CityChanged -> applyBillingDataChange { it.city           = intent.value }
            is ProfileMiviTraIntent.ProvinceChanged -> applyBillingDataChange { it.province       = intent.value }
            is ProfileMiviTraIntent.PostalCodeChanged -> applyBillingDataChange { it.postalCode     = intent.value }
            is ProfileMiviTraIntent.PhoneChanged -> applyBillingDataChange { it.phone          = intent.value }
            // The billing data holds no additional name: the field's text stays on the screen.
            is ProfileMiviTraIntent.AdditionalNameChanged -> Unit
        }
    }

    /**
     * Any result other than Success gives only NoOpEffect; no error flag is set in state.
     */
    private fun saveBillingData() = viewModelScope.launch {
        val result = withContext(scope) {
            customerUseCase.updateBillingData(stateFlow.value.billingData)
        }
        if (result is AppResultHandler.Success<*>) sendEvent(ProfileMiviTraEffect.ReloadEffect)
        else sendEvent(ProfileMiviTraEffect.NoOpEffect)
    }

    private fun applyBillingDataChange(change: (BillingdataBO) -> Unit) = reduceState { state ->
        val billingData = state.billingData.copy()
        change(billingData)
        state.copy(
            billingData = billingData,
            isInfoOk = billingData.isInfoOK()
        )
    }

    private fun onDocumentTypeSelected(newType: String) {
        // The chosen name's index picks the type: "names[1]" gives NIE. A name missing from the
        // list (indexOf gives -1) or at index 3 or higher gives ALTRES.
        val typePosition = stateFlow.value.documentTypes.indexOf(newType)
        val newDocumentType = when (typePosition) {
            0 -> DocumentTypeBO.NIF
            1 -> DocumentTypeBO.NIE
            2 -> DocumentTypeBO.CIF
            else -> DocumentTypeBO.ALTRES
        }
        reduceState { state ->
            val updatedBillingData = state.billingData.copy(documentType = newDocumentType)
            state.copy(
                billingData = updatedBillingData,
                isInfoOk = updatedBillingData.isInfoOK()
            )
        }
    }

    private fun loadBillingData(context: Context) = viewModelScope.launch {
        reduceState { it.copy(isLoading = true) }

        val countryNames = context.resources.getStringArray(R.array.countryNames).toList()
        val documentTypeNames = context.resources.getStringArray(R.array.documentTypeNames).toList()
        countryCodes = context.resources.getStringArray(R.array.countryCodes)

        // The fetch runs on the base class's scope rather than in viewModelScope's own context.
        when (val loadBillingDataResult = withContext(scope) { customerUseCase.getCustomerAddress() }) {
            is AppResultHandler.Success -> {
                // data is asserted non-null, so a Success carrying null throws here.
                val customerBillingData = loadBillingDataResult.data!!
                // If countryCodes is null or the code is not found, the position is -1 and
                // countryName is left as returned.
                val countryPosition = countryCodes?.indexOf(customerBillingData.countryCode) ?: -1
                if (countryPosition >= 0) {
                    customerBillingData.countryName = countryNames[countryPosition]
                }
                // The display name is picked by fixed position, so documentTypeNames needs at
                // least three entries. Any type not listed here, such as CIF, shows the first
                // name.
                customerBillingData.documentTypeName = when (customerBillingData.documentType) {
                    DocumentTypeBO.NIF -> documentTypeNames[0]
                    DocumentTypeBO.NIE -> documentTypeNames[1]
                    DocumentTypeBO.ALTRES -> documentTypeNames[2]
                    else -> documentTypeNames[0]
                }
                reduceState {
                    it.copy(
                        billingData = customerBillingData,
                        isInfoOk = customerBillingData.isInfoOK(),
                        isLoading = false,
                        countryNames = countryNames,
                        documentTypes = documentTypeNames,
                        showError = false
                    )
                }
            }
            is AppResultHandler.GenericError -> {
                // For 404 or 405 the screen stays open and showError is set; every other error
                // closes it.
                if (loadBillingDataResult.code == ResultErrorEnum.API_ERROR_404 || loadBillingDataResult.code == ResultErrorEnum.API_ERROR_405) {
                    reduceState { it.copy(isLoading = false, showError = true) }
                } else {
                    // The close effect is sent before isLoading is cleared, in the same order as
                    // the fallback branch below.
                    sendEvent(ProfileMiviTraEffect.CloseEffect)
                    reduceState { it.copy(isLoading = false) }
                }
            }
            else -> {
                sendEvent(ProfileMiviTraEffect.CloseEffect)
                reduceState { it.copy(isLoading = false) }
            }
        }
    }
}
