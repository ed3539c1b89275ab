/*
 * The action methods return nothing, so a screen learns their outcome only by observing the
 * getters' LiveData. Each getter hands out a MutableLiveData, so whoever holds it can also set
 * values.
 */
package app.registration2

import androidx.lifecycle.MutableLiveData
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationRequestBO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationResponseBO
import docs.preview.IdDocType

/**
 * The registration form's contract (RegistrationViewModel): what a registration screen observes
 * and the actions it sends.
 */
interface SubscriptionsUseCase {
    fun getValidationErrorsLiveData(): MutableLiveData<ArrayList<Int>>
    /**
     * The value type is Int?, so observers must handle null as well as a message value.
     */
    fun getErrorMessageLiveData(): MutableLiveData<Int?>
    fun getExistingUserLiveData(): MutableLiveData<Boolean>
    fun getNotFoundLiveData(): MutableLiveData<Boolean>
    fun getUnavailableLiveData(): MutableLiveData<Boolean>
    fun getVerifiedLiveData(): MutableLiveData<Boolean>
    fun getSameDataErrorLiveData(): MutableLiveData<Boolean>
    fun getDocumentTypesLiveData(): MutableLiveData<List<IdDocType>>
    fun getInvalidDocumentLiveData(): MutableLiveData<Boolean>
    /**
     * Unlike the Int error above, this carries text, and it may also be null.
     */
    fun getEcommerceErrorMessageLiveData(): MutableLiveData<String?>
    /**
     * Carries the whole registration response rather than a flag.
     */
    fun getAnotherAccountLiveData(): MutableLiveData<UserRegistrationResponseBO>
    fun getBlockedLiveData(): MutableLiveData<Boolean>
    fun submitRegistration(userRequest: UserRegistrationRequestBO)
    fun verifyEmail()
    fun loadDocumentTypes(userRequest: UserRegistrationRequestBO)
}
