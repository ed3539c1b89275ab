/*
 * Checks a registration request, sends it through one of two API calls chosen by its pica flag,
 * and turns the result into LiveData values the screen observes. On success, either picaState or
 * nonPicaState becomes true, matching the call that was made. Ecommerce errors are mapped by code
 * to a string resource id in errorState; for unlisted codes, a localized server description goes
 * into loadingState instead. Some error branches also log an analytics warning: logWarning passes
 * it to trackEvent, which builds a Bundle for the tracker. The Context is used only to resolve
 * resource strings for those warning labels.
 */
package registration

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import ui.base.BaseViewModel
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.ecommerce.getLocaleDescription
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationRequestBO
import com.melnenex.domain.usecase.models.dalbevan.customer.hasMandatoryEmptyFields
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import language.LanguageUseCase
import app.resources.ResourceIds2
import app.text.truncate
import wus2.DalbeVanRegistrationApi

class UserRegistrationViewModel(
    private val userRegistrationUseCase: DalbeVanRegistrationApi,
    private val languageUseCase: LanguageUseCase,
    private val analyticsUseCase: AnalyticsTracker
) : BaseViewModel(), UserRegistrationViewModelContract {

    /**
     * These backing fields are returned by the overriding properties below, so observers see every
     * value written here.
     */
    private val picaResult = MutableLiveData<Boolean>()
    private val nonPicaResult = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData<Int>()
    /**
     * Unlike the other states, this one carries text: the server's error description for unmapped
     * ecommerce codes, set in registerUser.
     */
    override val loadingState: MutableLiveData<String> = MutableLiveData()

    override val picaState: MutableLiveData<Boolean>
        get() = picaResult

    override val nonPicaState: MutableLiveData<Boolean>
        get() = nonPicaResult

    override val errorState: MutableLiveData<Int>
        get() = errorMessage

    override fun registerUser(userRequest: UserRegistrationRequestBO, context: Context) {
        viewModelScope.launch {
            // Validation runs before any network call; when mandatory fields are missing, only
            // errorState is set and neither success flag changes.
            if (userRequest.hasMandatoryEmptyFields()) {
                errorMessage.value = ResourceIds2.registrationError
                return@launch
            }

            // setSaving and clearSaving bracket the API call, and clearSaving runs before any
            // result is dispatched.
            setSaving()
            // When pica is true, a registration code is sent; otherwise confirmRegistration is
            // called. The same flag later picks which success LiveData is set.
            val response =
                if (userRequest.pica) {
                    withContext(dispatcher) {
                        userRegistrationUseCase.sendRegistrationCode(userRequest)
                    }
                } else {
                    withContext(dispatcher) { userRegistrationUseCase.confirmRegistration(userRequest) }
                }

            clearSaving()

            when (response) {
                is AppResultHandler.Success<*> -> {
                    if (userRequest.pica) {
                        picaResult.value = true
                    } else {
                        nonPicaResult.value = true
                    }
                }
                is AppResultHandler.EcommerceError -> {
                    // Codes 4002 and 4032 map straight to a resource. Code 4016 is split by its
                    // default locale description. Any other code shows the server text in the
                    // current language.
                    when (response.apiEcommerceError.code) {
                        4002 -> {
                            errorMessage.value = ResourceIds2.ecommerceError4002
                            // The logged label is the resolved text of the same resource shown to
                            // the user.
                            val warning = context.getString(ResourceIds2.ecommerceError4002)
                            logWarning("Registre T-mobilitat", warning)
                        }
                        4032 -> {
                            errorMessage.value = ResourceIds2.ecommerceError4032
                        }
                        4016 -> {
                            // This is an exact string comparison, brackets included; any other
                            // text falls back to the general document error.
                            when (response.apiEcommerceError.defaultLocaleDescription) {
                                "[El documento no es correcto]" -> {
                                    errorMessage.value = ResourceIds2.documentNotValid
                                }
                                "[El identificador del documento ya existe]" -> {
                                    errorMessage.value = ResourceIds2.documentAlreadyExists
                                }
                                else -> {
                                    errorMessage.value = ResourceIds2.documentError
                                }
                            }
                        }
                        else -> {
                            loadingState.value = response.apiEcommerceError.getLocaleDescription(
                                    languageUseCase.getLanguage())
                            val warning = context.getString(ResourceIds2.registrationError)
                            logWarning("Registre T-mobilitat", warning)
                        }
                    }
                }
                else -> {
                    errorMessage.value = ResourceIds2.registrationError
                    val warning = context.getString(ResourceIds2.genericError)
                    logWarning("Registre T-mobilitat", warning)
                }
            }
        }
    }

    /**
     * Logs a T-mobilitat warning event.
     *
     * @param eventCategory The process in which the warning was shown
     * @param eventLabel The text of the visible warning
     */
    private fun logWarning(eventCategory: String, eventLabel: String) {
        // The action is fixed and the label is null, so trackEvent adds only event_action and
        // these two params.
        trackEvent("warning_tmob", "Advertencia", null, listOf(
                "tmob_process" to eventCategory,
                "warning" to eventLabel
        ))
    }

    /**
     * Builds the event with all the information and logs it.
     */
    private fun trackEvent(
            eventName: String,
            action: String?,
            label: String?,
            params: List<Pair<String, String>>?
    ) {
        val bundle = Bundle()
        // Null or empty action and label are skipped, so those keys are left out of the Bundle.
        if (!action.isNullOrEmpty()) {
            bundle.putString("event_action", action)
        }
        if (!label.isNullOrEmpty()) {
            bundle.putString("event_label", label.truncate(100))
        }
        if (params != null) {
            for ((first, second) in params) {
                // Keys and values both pass through truncate(100); if two keys match after that,
                // the later putString replaces the earlier value.
                bundle.putString(first.truncate(100), second.truncate(100))
            }
        }
        analyticsUseCase.logEvent(eventName, bundle)
    }
}
