/*
 * Backs a user registration screen: it checks a registration request locally, sends it to a remote
 * user check, and turns each outcome into a value on one of several LiveData holders that the
 * screen reads through the overridden getters. submitRegistration runs collectValidationErrors
 * first and calls the remote check only when that list is empty. The result is then routed by its
 * type and error code to exactly one holder. An attempt counter, shared across submissions,
 * decides whether the request's pica flag is still forwarded. loadDocumentTypes filters the remote
 * list of document types before publishing it, and verifyEmail publishes a verified event; each
 * remote call runs on dispatcher inside viewModelScope between setSaving and clearSaving.
 */
package app.registration2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.customer2.hasMissingFields
import app.customer2.isAdult
import app.customer2.isDocumentFormatValid
import app.customer2.isDocumentNumberValid
import com.belsanex.tmbmobile.R
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.ecommerce.getLocaleDescription
import com.melnenex.domain.usecase.models.dalbevan.customer.DocumentTypeDalbevanBO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationRequestBO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationResponseBO
import com.melnenex.domain.usecase.models.dalbevan.customer.getDalbevanDateRegistrationFormat
import docs.preview.IdDocType
import docs.preview.toIdDocType
import language.LanguageUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.base.BaseViewModel
import util.MockDataUtil
import wus2.DalbeVanRegistrationApi

class RegistrationViewModel(
    private val userRegistrationUseCase: DalbeVanRegistrationApi,
    private val languageUseCase: LanguageUseCase
): BaseViewModel(), SubscriptionsUseCase {
    private val sameDataError = MutableLiveData<Boolean>()
    private val documentTypes = MutableLiveData<List<IdDocType>>()
    private val validationErrors = MutableLiveData<ArrayList<Int>>()
    private val errorMessage = MutableLiveData<Int?>()
    private val ecommerceErrorMessage = MutableLiveData<String?>()
    private val existingUserEvent = MutableLiveData<Boolean>()
    private val blockedEvent = MutableLiveData<Boolean>()
    private val notFoundEvent = MutableLiveData<Boolean>()
    private val invalidDocumentEvent = MutableLiveData<Boolean>()
    /**
     * Starts at 1 and grows only on codes 4031 and 4055, so after two such failures it reaches 3
     * and the next submission with pica true sends false instead. Nothing in this class resets it,
     * so the count lasts as long as this ViewModel.
     */
    private var attempts = 1
    private val unavailableEvent = MutableLiveData<Boolean>()
    private var anotherAccountData = MutableLiveData<UserRegistrationResponseBO>()
    private val verifiedEvent = MutableLiveData<Boolean>()

    /**
     * Each getter hands out the mutable holder itself, so a caller can both observe it and set
     * values on it.
     */
    override fun getValidationErrorsLiveData(): MutableLiveData<java.util.ArrayList<Int>> {
        return validationErrors
    }

    override fun getErrorMessageLiveData(): MutableLiveData<Int?> {
        return errorMessage
    }

    override fun getExistingUserLiveData(): MutableLiveData<Boolean> {
        return existingUserEvent
    }

    override fun getNotFoundLiveData(): MutableLiveData<Boolean> {
        return notFoundEvent
    }

    override fun getUnavailableLiveData(): MutableLiveData<Boolean> {
        return unavailableEvent
    }

    override fun getVerifiedLiveData(): MutableLiveData<Boolean> {
        return verifiedEvent
    }

    override fun getSameDataErrorLiveData(): MutableLiveData<Boolean> {
        return sameDataError
    }

    override fun getDocumentTypesLiveData(): MutableLiveData<List<IdDocType>> {
        return documentTypes
    }

    override fun getInvalidDocumentLiveData(): MutableLiveData<Boolean> {
        return invalidDocumentEvent
    }

    override fun getEcommerceErrorMessageLiveData(): MutableLiveData<String?> {
        return ecommerceErrorMessage
    }

    override fun getAnotherAccountLiveData(): MutableLiveData<UserRegistrationResponseBO> {
        return anotherAccountData
    }

    override fun getBlockedLiveData(): MutableLiveData<Boolean> {
        return blockedEvent
    }

    /**
     * Failed validation publishes the whole list of string resource ids and makes no remote call.
     * A valid request leaves validationErrors unchanged, so an earlier error list stays in it.
     */
    override fun submitRegistration(userRequest: UserRegistrationRequestBO) {
        val collection = collectValidationErrors(userRequest)
        if( collection.isNotEmpty()){
            validationErrors.value = collection
        }else {
            // The flag actually sent is chosen here: pica true with attempts 1 or 2 sends true,
            // pica true with attempts 3 or more sends false, and pica false also sends false.
            viewModelScope.launch {
                setSaving()
                // After three failed attempts the check is sent without the PICA flag
                val result: AppResultHandler<UserRegistrationResponseBO> = if (userRequest.pica && attempts < 3) {
                    withContext(dispatcher){
                        userRegistrationUseCase.checkDalbeVanUser(
                            userRequest.documentType.name,
                            userRequest.documentNumber,
                            userRequest.name,
                            userRequest.lastName,
                            userRequest.secondLastName,
                            userRequest.getDalbevanDateRegistrationFormat(),
                            userRequest.pica
                        )
                    }
                }else if (userRequest.pica && attempts >= 3) {
                    // The request's pica value is replaced by a literal false, so the check is
                    // repeated as if pica were off.
                    withContext(dispatcher){
                        userRegistrationUseCase.checkDalbeVanUser(
                            userRequest.documentType.name,
                            userRequest.documentNumber,
                            userRequest.name,
                            userRequest.lastName,
                            userRequest.secondLastName,
                            userRequest.getDalbevanDateRegistrationFormat(),
                            false
                        )
                    }
                } else {
                    // Reached only when pica is false, so the value passed matches the literal
                    // false of the branch above.
                    withContext(dispatcher){
                        userRegistrationUseCase.checkDalbeVanUser(
                            userRequest.documentType.name,
                            userRequest.documentNumber,
                            userRequest.name,
                            userRequest.lastName,
                            userRequest.secondLastName,
                            userRequest.getDalbevanDateRegistrationFormat(),
                            userRequest.pica
                        )
                    }
                }
                MockDataUtil.debugDelay()
                when(result){
                    is AppResultHandler.Success -> {
                        // A success publishes one of two outcomes: the full response on
                        // anotherAccountData when anotherTMBManagerAccount is true, otherwise
                        // existingUserEvent set to true.
                        result.data.let { response ->
                            if( response.anotherTMBManagerAccount){
                                anotherAccountData.value = response
                            }else {
                                existingUserEvent.value = true
                            }
                        }
                    }
                    is AppResultHandler.EcommerceError -> {
                        // Each listed code sets one event, and code 4013 raises the same
                        // existingUserEvent as a plain success. Unlisted codes fall to the else
                        // branch, which shows the server's description in the language returned by
                        // languageUseCase instead of a resource id.
                        when (result.apiEcommerceError.code){
                            4000,
                            4030,
                            4500 -> {
                                sameDataError.value = true
                            }

                            4015,
                            4052 -> {
                                blockedEvent.value = true
                            }

                            4049 -> {
                                notFoundEvent.value = true
                            }

                            4043 -> {
                                invalidDocumentEvent.value = true
                            }

                            4031,
                            4055 -> {
                                // Only these two codes count toward attempts, so other failures
                                // never switch the pica flag off.
                                attempts ++
                                errorMessage.value = R.string.register_user_check_error
                            }

                            4013 -> {
                                existingUserEvent.value = true
                            }

                            4040 -> {
                                unavailableEvent.value = true
                            }
                            else -> ecommerceErrorMessage.value = result.apiEcommerceError.getLocaleDescription(languageUseCase.getLanguage())
                        }
                    }
                    else -> {
                        // Any result that is neither Success nor EcommerceError gets the generic
                        // message.
                        errorMessage.value = R.string.generic_error
                    }
                }
                // Runs after whichever branch published its value, so the saving state ends only
                // once the outcome is set.
                clearSaving()
            }
        }
    }

    /**
     * Unlike submitRegistration, debugDelay runs here before setSaving. A failed verification
     * calls setRefreshing and leaves verifiedEvent untouched, so that holder only ever receives
     * true.
     */
    override fun verifyEmail() {
        viewModelScope.launch {
            MockDataUtil.debugDelay()
            setSaving()
            val result = withContext(dispatcher){
                userRegistrationUseCase.verifyUserByEmail()
            }
            when(result){
                is AppResultHandler.Success -> {
                    verifiedEvent.value = true
                }
                else -> {
                    setRefreshing()
                }
            }
            clearSaving()
        }
    }

    /**
     * Only userRequest.pica is read from the request; it decides whether passport and other types
     * are offered.
     */
    override fun loadDocumentTypes(userRequest: UserRegistrationRequestBO) {
        viewModelScope.launch {
            setSaving()
            val result = withContext(dispatcher){
                userRegistrationUseCase.getDocumentTypes()
            }
            // On success the list is cast to ArrayList and trimmed in place with removeIf; NIF and
            // FAMILY_BOOK are removed for every request.
            when(result){
                is AppResultHandler.Success -> {
                    (result.data as ArrayList<DocumentTypeDalbevanBO>).let { source ->
                        source.removeIf { type ->
                            type == DocumentTypeDalbevanBO.NIF
                        }
                        source.removeIf { type ->
                            type == DocumentTypeDalbevanBO.FAMILY_BOOK
                        }
                       // With pica true, PASSPORT and OTHER are dropped as well; for example, a
                       // source of DNI, NIE, NIF and PASSPORT yields DNI and NIE with pica, and
                       // DNI, NIE and PASSPORT without it.
                       if( userRequest.pica ){
                           source.removeIf { type ->
                               type == DocumentTypeDalbevanBO.PASSPORT
                           }
                           source.removeIf { type ->
                               type == DocumentTypeDalbevanBO.OTHER
                           }
                       }
                       // Conversion happens after filtering, so the published list keeps the
                       // source order minus the removed types.
                       val prepared = source.map { it.toIdDocType() }
                       documentTypes.value = prepared
                    }
                }
                else -> {
                    // On failure documentTypes keeps whatever it held before.
                    setEmpty()
                }
            }
            clearSaving()
        }
    }

    /**
     * Returns string resource ids, where an empty list means the request may be sent. The checks
     * add up rather than stopping at the first; for example, an underage request with missing
     * fields yields two ids.
     */
    private fun collectValidationErrors( bo: UserRegistrationRequestBO) : ArrayList<Int>{
        val errors = arrayListOf<Int>()
        if (bo.hasMissingFields()) {
            errors.add(R.string.register_validation_missing_elements)
        }
        // For DNI and NIE the number is checked only when the format passes, so each of these
        // types adds at most one document error, while other document types skip both checks.
        if (bo.documentType == DocumentTypeDalbevanBO.DNI) {
            if (!bo.isDocumentFormatValid()) {
                errors.add(R.string.register_validation_dni_format_incorrect)
            } else if (!bo.isDocumentNumberValid()) {
                errors.add(R.string.register_validation_dni_incorrect)
            }
        }
        if (bo.documentType == DocumentTypeDalbevanBO.NIE) {
            if (!bo.isDocumentFormatValid()) {
                errors.add(R.string.register_validation_nie_format_incorrect)
            } else if (!bo.isDocumentNumberValid()) {
                errors.add(R.string.register_validation_nie_incorrect)
            }
        }
        // Age is checked for every document type, whatever earlier checks found.
        if (!bo.isAdult()) {
            errors.add(R.string.register_validation_must_be_adult)
        }
        return errors
    }
}
