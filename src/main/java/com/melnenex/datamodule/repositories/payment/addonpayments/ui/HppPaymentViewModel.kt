/*
 * Runs a two-step hosted payment page exchange. fetchHppRequest loads the HPP request and
 * publishes its data as a string, and submitConsumerRequest sends data to the consumer URL and
 * publishes what comes back. Both requests split their URL with Uri into a base and a path, build
 * an API from HppApiFactory with the manager's apiHeaders, and run in viewModelScope. Results and
 * failures go to separate LiveData pairs, one pair for each step. loadingState belongs only to the
 * fetch: it is set true at the start and false on each failure branch.
 */
package com.melnenex.datamodule.repositories.payment.addonpayments.ui

import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnenex.datamodule.repositories.payment.addonpayments.api.HppApiException
import com.melnenex.datamodule.repositories.payment.addonpayments.api.HppApiFactory
import com.melnenex.datamodule.repositories.payment.addonpayments.api.HppManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HppPaymentViewModel : ViewModel(), HppPaymentContract {

    override val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    override val hppResult: MutableLiveData<String> = MutableLiveData()
    override val hppError: MutableLiveData<HppApiException> = MutableLiveData()
    override val consumerResult: MutableLiveData<Any?> = MutableLiveData()
    override val consumerError: MutableLiveData<HppApiException> = MutableLiveData()

    // Part of the URL before its path, without the separating slash.
    private fun extractBaseUrl(url: String): String {
        val uri = Uri.parse(url)
        return uri.scheme + "://" + uri.encodedAuthority
    }

    private fun extractEncodedPath(url: String): String? {
        val uri = Uri.parse(url)

        return if (uri.encodedPath!!.startsWith("/")) {
            uri.encodedPath!!.substring(1)
        } else {
            uri.encodedPath
        }
    }

    /**
     * requestParams is read once, before launching, and is sent as per-call headers. apiHeaders
     * goes to the factory instead. When hppUrl is null, nothing is launched and no LiveData
     * changes.
     */
    override fun fetchHppRequest(hppManager: HppManager) {
        val headers = hppManager.requestParams()
        hppManager.hppUrl()?.let { url ->
            viewModelScope.launch {
                loadingState.value = true
                try {
                    val baseUrl = extractBaseUrl(url)
                    // Calls hppUrl again instead of using url, so path is null if the second call
                    // returns null.
                    val path = hppManager.hppUrl()?.let { extractEncodedPath(it) }
                    // This step uses the custom server API factory, while submitConsumerRequest
                    // uses createHppServerApi.
                    val api = HppApiFactory.createCustomHppServerApi(baseUrl, hppManager.apiHeaders())
                    val response = api.getHPPRequest(path, headers)
                    if (response != null) {
                        // A non-null but unsuccessful response clears loading and posts an error.
                        if (response.isSuccessful()) {
                            hppResult.value = response.data().toString()
                        } else {
                            loadingState.value = false
                            hppError.value = HppApiException("Unsuccessful response", null, hppManager.consumerUrl())
                        }
                    } else {
                        // A null response is reported as invalid arguments, and unlike the other
                        // errors it carries no consumer URL.
                        loadingState.value = false
                        hppError.value = HppApiException("Invalid arguments", null)
                    }

                } catch (e: Exception) {
                    // Wraps only the caught exception's message and cause, not the exception
                    // itself.
                    loadingState.value = false
                    hppError.value = HppApiException(e.message, e.cause, hppManager.consumerUrl())
                }
            }
        }
    }

    override fun submitConsumerRequest(hppManager: HppManager, data: String) {
        // A null consumer URL returns silently, so neither consumerResult nor consumerError is
        // posted.
        val url = hppManager.consumerUrl() ?: return

        viewModelScope.launch {
            try {
                val baseUrl = extractBaseUrl(url)
                val path = extractEncodedPath(url)
                val response = HppApiFactory
                    .createHppServerApi(baseUrl, hppManager.apiHeaders())
                    .getConsumerRequest(path, data)

                // A null response posts nothing to either LiveData.
                if(response != null){
                    response.let { responseTransaction ->
                        if (responseTransaction.isSuccessful()) {
                            consumerResult.value = responseTransaction.data()
                        } else {
                            // When a transaction is attached to the failed response, its message
                            // is logged on the main dispatcher before the error is posted.
                            responseTransaction.transaction()?.let { transaction ->
                                withContext(Dispatchers.Main) {
                                    Log.i("PAYMENT ERROR", transaction.message())
                                }
                            }
                            consumerError.value = HppApiException(responseTransaction.errorMessage(), null, hppManager.consumerUrl())
                        }
                    }
                }

            } catch (e: Throwable) {
                // Catches any Throwable and keeps the throwable itself as the cause, with its
                // message as the error text.
                consumerError.value =  HppApiException(e.message, e, hppManager.consumerUrl())
            }

        }
    }
}
