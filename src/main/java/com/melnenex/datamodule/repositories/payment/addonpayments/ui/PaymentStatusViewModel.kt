/*
 * Keeps payment status for a screen that hosts the payment page. It resolves the HPP URL from
 * catalog parameters, exposes the session's authorization header and records in preferences when
 * the payment was opened. savePaymentTime stores that moment, checkPaymentTime reads it back and
 * may flag expiry, and clearPaymentTime removes it. After a clear, or before any save, the check
 * emits nothing.
 */
package com.melnenex.datamodule.repositories.payment.addonpayments.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.CatalogApi
import app.session2.SessionStore
import com.melnenex.datamodule.extensions.isOlderThanMinutes
import com.melnenex.domain.repositories.models.base.ResultHandler
import kotlinx.coroutines.launch
import preferences.PreferenceStore
import java.util.Calendar
import java.util.Date

class PaymentStatusViewModel(
    private val preferencesRepository: PreferenceStore,
    private val sessionRepository: SessionStore,
    private val technicalParametersRepository: CatalogApi
) : ViewModel(), PaymentStatusContract {

    override val hppUrl = MutableLiveData<String>()
    override val urlUnavailable = MutableLiveData<Boolean>()
    override val paymentTimeExpired = MutableLiveData<Boolean>()

    /**
     * Only detaches the owner's observers from the three LiveData fields; it attaches none.
     */
    override fun bindToLifecycle(lifecycleOwner: LifecycleOwner) {
        hppUrl.removeObservers(lifecycleOwner)
        paymentTimeExpired.removeObservers(lifecycleOwner)
        urlUnavailable.removeObservers(lifecycleOwner)
    }

    /**
     * Returns the authorization header from the session store as the session id.
     */
    override fun getSessionId(): String {
        return sessionRepository.getAuthorizationHeader()
    }

    override fun clearPaymentTime() {
        preferencesRepository.remove(PAYMENT_TIME_OPEN)
    }

    /**
     * paymentTimeExpired is only ever set to true, never reset to false. Nothing is emitted when
     * no time is stored or when isOlderThanMinutes returns false.
     */
    override fun checkPaymentTime() {
        preferencesRepository.getObject(PAYMENT_TIME_OPEN, Date::class)
            ?.let { paymentTime ->
                if (paymentTime.isOlderThanMinutes(current = paymentTime, minutes = PAYMENT_TIME_EXPIRED_THRESHOLD_MINS)) {
                    paymentTimeExpired.value = true
                }
            }
    }

    override fun savePaymentTime() {
        // Overwrites any earlier stored time with the current Date.
        preferencesRepository.putObject(PAYMENT_TIME_OPEN, Calendar.getInstance().time)
    }

    override fun loadHppUrl() {
        viewModelScope.launch {
            // Uses the first catalog parameter whose code is HPP_URL_CODE. return@launch then
            // skips the flag below, so the flag is set only when the result is not Success or no
            // entry has that code.
            technicalParametersRepository.refreshCatalog().let { handler ->
                if (handler is ResultHandler.Success) {
                    handler.data.firstOrNull { it.code == HPP_URL_CODE }
                        ?.let { technicalParameterDto ->
                            hppUrl.value = technicalParameterDto.value
                            return@launch
                        }
                }
                urlUnavailable.value = true
            }
        }
    }

    private companion object {
        /**
         * This preference key holds the Date written by savePaymentTime. The threshold is passed
         * to isOlderThanMinutes as 5 minutes.
         */
        const val PAYMENT_TIME_OPEN = "payment_time_open"
        const val PAYMENT_TIME_EXPIRED_THRESHOLD_MINS = 5

        private const val HPP_URL_CODE = "ECR_URL_HPP"
    }
}
