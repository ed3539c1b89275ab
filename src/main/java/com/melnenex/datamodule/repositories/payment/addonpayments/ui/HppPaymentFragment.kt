/*
 * The fragment needs its HppManager through setHppManager before its view is created.
 * onViewCreated wires the view model's LiveData to the page, then starts the fetch. The HPP
 * request that comes back is posted to the payment page, whose script answers through the
 * hppResponse bridge, and the view model sends that answer on to the consumer URL.
 */
package com.melnenex.datamodule.repositories.payment.addonpayments.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.melnenex.datamodule.repositories.payment.addonpayments.api.HppManager
import com.melnenex.domain.repositories.models.ecommerce.PaymentDTO

/**
 * The hosted payment page (HppManager.createFragment): fetches the order's HPP request, posts it
 * to the payment page, and sends the page's answer (its script calls hppResponse.callback) to the
 * transaction URL; the outcome goes to the activity as a PaymentView.
 */
class HppPaymentFragment : Fragment() {
    private var hppManager: HppManager? = null
    private val viewModel by lazy { ViewModelProvider(this)[HppPaymentViewModel::class.java] }

    fun setHppManager(manager: HppManager) {
        hppManager = manager
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            addJavascriptInterface(ResponseBridge(), "hppResponse")
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a manager nothing is fetched and the page stays blank.
        val manager = hppManager ?: return
        // If the activity is not a PaymentView, results and errors are still observed but dropped.
        val paymentView = activity as? PaymentView
        viewModel.hppResult.observe(viewLifecycleOwner) { request ->
            (view as WebView).postUrl(manager.paymentPageUrl(), request.toByteArray())
        }
        viewModel.hppError.observe(viewLifecycleOwner) { paymentView?.onPaymentError(it) }
        viewModel.consumerError.observe(viewLifecycleOwner) { paymentView?.onPaymentError(it) }
        viewModel.consumerResult.observe(viewLifecycleOwner) { result ->
            if (result is PaymentDTO) paymentView?.onPaymentResult(result) else paymentView?.onEmptyEvent()
        }
        viewModel.fetchHppRequest(manager)
    }

    private inner class ResponseBridge {
        @JavascriptInterface
        fun callback(data: String) {
            // Bridge calls arrive off the main thread, so the submit is posted to the view; with
            // no view the answer is dropped.
            view?.post { hppManager?.let { viewModel.submitConsumerRequest(it, data) } }
        }
    }
}
