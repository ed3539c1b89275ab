/*
 * Shows the error screen of the subscription flow, whose single button sends the user home. The
 * view model is fetched from the activity scope, so the base fragment observes the same state
 * holder that the activity drives. The binding exists only between onCreateView and onDestroyView,
 * and requireBinding may be called only in that window.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.wusSubscription.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.base.StateHolder
import bindings.WusSubscriptionErrorBinding
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseViewModelFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.wus.pairing.WusPairingViewModel
import app.wus.pairing.WusSubscriptionState
import app.ui.util.openHomeActivityFromView

class WusSubscriptionErrorFragment : BaseViewModelFragment() {
    // Shared with the hosting activity
    private val viewModel: WusPairingViewModel by sharedViewModel()
    private fun getWusViewModel(): WusSubscriptionState = viewModel
    private var binding: WusSubscriptionErrorBinding? = null
    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView.
     */
    private fun requireBinding(): WusSubscriptionErrorBinding = binding!!
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WusSubscriptionErrorBinding.inflate(inflater, container, false)
        // The binding was just assigned, so wiring the listener here cannot hit a null binding.
        setupClickListeners()
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding stops it from holding the old
        // view tree.
        binding = null
    }

    override fun getObservedViewModels(): List<StateHolder> = listOf(getWusViewModel())

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    private fun setupClickListeners() {
        requireBinding().button.setOnClickListener { onButtonClick() }
    }

    private fun onButtonClick() {
        // If the host is not a BaseActivity, the click does nothing; requireActivity also throws
        // if the fragment is detached.
        if (requireActivity() is BaseActivity) {
            val activity = requireActivity() as BaseActivity
            activity.openHomeActivityFromView(false)
        }
    }
}
