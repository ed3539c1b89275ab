package viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer2.RegistrationRulesKt
import app.resources.ResourceIds2
import app.text.DateHelper
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.models.dalbevan.sessiondata.DalbevanSessionData
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.dalbevan.customer.DocumentTypeDalbevanBO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationRequestBO
import kotlinx.coroutines.launch
import models.DocumentType
import wus2.DalbeVanCustomerApi

/**
 * The mandatory data's view form over the customer service, as EditMandatoryInfoActivity's view
 * model sends it: the request starts from the session's customer (its name, surnames, document and
 * birthday; PICA off), each field handler writes the request, and the save registers the edited data
 * (registerDalbeVanUser). The document types are those with a label, in their declared order, so
 * that a position in the list is the type's ordinal. A PICA the service refuses (4054) is cleared.
 */
class EditMandatoryInfoViewModelImpl(
    private val customerDalbeVanUseCase: DalbeVanCustomerApi,
    sessionData: DalbevanSessionData,
) : ViewModel(), EditMandatoryInfoViewModel {

    override val userRegistrationRequest = UserRegistrationRequestBO()
    private val types = MutableLiveData(DocumentType.values().filter { it.labelRes != 0 })
    private val success = MutableLiveData<Boolean?>()
    private val error = MutableLiveData<Int?>()
    private val enabled = MutableLiveData(false)

    override val documentTypes: LiveData<List<DocumentType>> = types
    override val saveSuccess: LiveData<Boolean?> = success
    override val errorMessage: LiveData<Int?> = error
    override val saveEnabled: LiveData<Boolean> = enabled

    init {
        sessionData.getDalbevanCustomer()?.let { bo ->
            userRegistrationRequest.name = bo.name
            userRegistrationRequest.lastName = bo.lastName
            userRegistrationRequest.secondLastName = bo.secondLastName
            userRegistrationRequest.documentNumber = bo.documentNumber
            RegistrationRulesKt.parseDocumentType(userRegistrationRequest, bo.documentType)
            userRegistrationRequest.birthday = DateHelper.formatDateMadrid(bo.birthday)
        }
        updateEnabled()
    }

    override fun onNameChanged(value: String) {
        userRegistrationRequest.name = value
        updateEnabled()
    }

    override fun onSurnameChanged(value: String) {
        userRegistrationRequest.lastName = value
        updateEnabled()
    }

    override fun onSecondSurnameChanged(value: String) {
        userRegistrationRequest.secondLastName = value
    }

    override fun onBirthdayChanged(value: String) {
        userRegistrationRequest.birthday = value
        updateEnabled()
    }

    override fun onDocumentNumberChanged(value: String) {
        userRegistrationRequest.documentNumber = value
        updateEnabled()
    }

    override fun onDocumentTypeSelected(position: Int) {
        types.value?.getOrNull(position)?.let {
            userRegistrationRequest.documentType = DocumentTypeDalbevanBO.valueOf(it.name)
        }
    }

    override fun onPicaChanged() = updateEnabled()

    override fun saveUserData(activity: Activity) {
        enabled.value = false
        viewModelScope.launch {
            when (val result = customerDalbeVanUseCase.registerDalbeVanUser(userRegistrationRequest)) {
                is AppResultHandler.Success, AppResultHandler.SuccessEmpty -> success.value = true
                is AppResultHandler.EcommerceError -> when (result.apiEcommerceError.code) {
                    4054 -> {
                        userRegistrationRequest.pica = false
                        error.value = R.string.generic_error
                    }
                    4003 -> error.value = ResourceIds2.registrationErrorMessage
                    else -> error.value = R.string.generic_error
                }
                else -> error.value = R.string.generic_error
            }
            updateEnabled()
        }
    }

    /** The required fields (all but the second surname) are filled. */
    private fun updateEnabled() {
        enabled.value = listOf(
            userRegistrationRequest.name, userRegistrationRequest.lastName,
            userRegistrationRequest.birthday, userRegistrationRequest.documentNumber,
        ).none { it.isNullOrEmpty() }
    }
}
