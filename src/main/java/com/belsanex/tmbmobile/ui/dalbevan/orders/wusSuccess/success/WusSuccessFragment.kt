/*
 * Shows the screen that ends an order flow and lets the user leave it. Creating the view inflates
 * the binding, calls resetWusInfo on the menu view model and wires the button. Pressing the button
 * resets the purchase view model, sets the support view model to expanded, then opens home if the
 * host activity is a BaseActivity.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.wusSuccess.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseViewModelFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import databinding.FragmentWusSuccessTestBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dalbevan.purchase.PurchaseContract
import app.dalbevan.purchase.PurchasePresenter
import support.viewmodel.SupportContract
import support.viewmodel.SupportViewModel
import app.ui.util.openHomeActivityFromView

class WusSuccessFragment : BaseViewModelFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null assertions below assume
     * calls fall between the two.
     */
    private var binding: FragmentWusSuccessTestBinding? = null

    private val viewModel: PurchaseContract by viewModel<PurchasePresenter>()

    private val supportViewModel: SupportContract by viewModel<SupportViewModel>()

    /**
     * Lists only the purchase view model; supportViewModel is not included.
     */
    override fun getObservedViewModels() = listOf(
        viewModel
    )

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWusSuccessTestBinding.inflate(inflater, container, false)
        // Runs each time the view is created, not once per fragment instance.
        getMenuViewModel().resetWusInfo(requireContext())
        setListeners()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    private fun setListeners() {
        binding!!.button.setOnClickListener {
            closeFlow()
        }
    }

    private fun closeFlow() {
        viewModel.reset()

        supportViewModel.setExpanded(true)

        // Close the ordering flow and navigate to main
        if (requireActivity() is BaseActivity) {
            (requireActivity() as BaseActivity).openHomeActivityFromView(true)
        }
    }
}
