package com.melnenex.datamodule.repositories.payment.addonpayments.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.melnenex.datamodule.repositories.payment.addonpayments.api.HppApiException
import com.melnenex.datamodule.repositories.payment.addonpayments.api.HppManager

/** The payment activity's view model: the page URL, the payment's time. */
interface PaymentViewModel {
    val hppUrl: LiveData<String>
    val urlUnavailable: LiveData<Boolean>
    val paymentTimeExpired: LiveData<Boolean>
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner)
    fun getSessionId(): String
    fun clearPaymentTime()
    fun checkPaymentTime()
    fun savePaymentTime()
    fun loadHppUrl()
}

/** PaymentStatusViewModel's contract: the one the activity reads as PaymentViewModel. */
interface PaymentStatusContract : PaymentViewModel

/** The hosted page's view model: the HPP request, then the page's answer sent on. */
interface HppPaymentContract {
    val loadingState: LiveData<Boolean>
    val hppResult: LiveData<String>
    val hppError: LiveData<HppApiException>
    val consumerResult: LiveData<Any?>
    val consumerError: LiveData<HppApiException>
    fun fetchHppRequest(hppManager: HppManager)
    fun submitConsumerRequest(hppManager: HppManager, data: String)
}
