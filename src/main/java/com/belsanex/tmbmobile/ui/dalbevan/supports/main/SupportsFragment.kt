/*
 * Hosts a two-page support screen (the NTIU and WUS pages) in a ViewPager whose pages depend on
 * the device's NFC state, with a custom toolbar, payment-method icons and a service-alert banner
 * drawn through Compose views. Page switching happens through the EldeZo tab bar rather than
 * swiping. LoadComposeTabs rebuilds the pager, and it runs on first display, when the support view
 * model emits an open event, and when the back flow's menu listener reports a result. Service
 * alerts come from an activity-shared view model and are redrawn each time a non-null value
 * arrives.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseViewModelFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.dalbevan.supports.nfcStatus.NfcStatus
import com.belsanex.tmbmobile.ui.dalbevan.supports.nfcStatus.SupportNfcNotActiveFragment
import com.belsanex.tmbmobile.ui.dalbevan.supports.nfcStatus.SupportNfcNotAvailableFragment
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.main.NtiuFragment
import com.belsanex.tmbmobile.ui.dalbevan.supports.wus.main.WusFragment
import com.melnenex.domain.usecase.models.dalbevan.dordeNex.ServiceAlertBO
import adapters.TabsPagerAdapter
import components.defaultSurfaceColor
import components.tmbLogoToolbar
import app.ui.binding.PagerScreenBinding
import eldezo.EldeZoKt
import app.extras.SerializableExtrasKt
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import paymentmethods.PaymentMethods
import com.belsanex.ui.composables.paymentMethods.PaymentMethodItemVO
import app.dalbevan.purchase.PurchaseContract
import app.dalbevan.purchase.PurchasePresenter
import com.belsanex.tmbmobile.R
import app.dordenex.ServiceAlertViewContract
import app.dordenex.ServiceAlertViewModel
import app.dalbevan.servicealert.DalbevanServiceAlertLayout
import androidx.compose.runtime.currentComposer
import support.viewmodel.SupportContract
import support.viewmodel.SupportViewModel
import utils.prepareActivity

/**
 * When true, back finishes the host activity; when false, back hands control to a menu listener
 * that rebuilds the tabs on its result.
 */
class SupportsFragment(
    private val standalone: Boolean = false
) : BaseViewModelFragment() {

    /**
     * Set only between onCreateView and onDestroyView; requireBinding fails outside that window.
     */
    private var binding: PagerScreenBinding? = null

    /**
     * Holds the latest non-null alert delivered by wusViewModel.
     */
    private var serviceAlert: ServiceAlertBO? = null

    private val ntiuViewModel: PurchaseContract by viewModel<PurchasePresenter>()
    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments in that activity
     * see the same alerts.
     */
    private val wusViewModel: ServiceAlertViewContract by sharedViewModel<ServiceAlertViewModel>()
    private val supportsViewModel: SupportContract by viewModel<SupportViewModel>()

    private var pagerAdapter: TabsPagerAdapter? = null

    /**
     * Stays DEFAULT unless the arguments bundle carries a navigation value.
     */
    private var navigation = SupportsNavigation.DEFAULT

    companion object {
        /**
         * Standalone is stored in the arguments as well as the constructor, because a fragment
         * recreated by the system is built with the default constructor (standalone = false) and
         * only the bundle survives.
         */
        fun newInstance(supportsNavigation: SupportsNavigation): SupportsFragment {
            return SupportsFragment(true).apply {
                arguments = Bundle().apply {
                    this.putSerializable("ARG_SUPPORTS_NAVIGATION", supportsNavigation)
                    this.putBoolean("ARG_SUPPORTS_STANDALONE", true)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PagerScreenBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold views after they are destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadObservers()

        // Runs before the tabs are built because LoadComposeTabs reads navigation to pick the
        // starting page.
        readNavigationArgument()

        prepareActivity(requireActivity())

        requireBinding().toolbarComposeView.setContent {
            tmbLogoToolbar(
                true,
                requiredMenuBackChange = true,
                onBackRequested = {
                    if (standalone || arguments?.getBoolean("ARG_SUPPORTS_STANDALONE") == true) {
                        requireActivity().finish()
                    } else {
                        setActivityListener(object : BaseActivity.MenuResultListener {
                            override fun onResult() {
                                requireBinding().tabsComposeView.setContent {
                                    LoadComposeTabs()
                                }
                            }
                        })
                    }
                }
            )
        }
        requireBinding().tabsComposeView.setContent { LoadComposeTabs() }
        // The result of getPaymentMethods is cast to a list of PaymentMethodItemVO before it is
        // drawn.
        requireBinding().paymentMethodsComposeView.setContent {
            PaymentMethods(
                paymentMethods = ntiuViewModel.getPaymentMethods() as List<PaymentMethodItemVO>,
                backgroundColor = defaultSurfaceColor(),
            )
        }
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    override fun getObservedViewModels(): List<Nothing> {
        return emptyList()
    }

    /**
     * Throws if called after onDestroyView, so deferred work must check binding first.
     */
    private fun requireBinding(): PagerScreenBinding = binding!!

    private fun readNavigationArgument() {
        this.arguments?.let {
            // Any value under this key is cast to SupportsNavigation; with no arguments the
            // DEFAULT value stays.
            this.navigation = SerializableExtrasKt.getSerializableBundleExtra(it, "ARG_SUPPORTS_NAVIGATION") as SupportsNavigation
        }
    }

    private fun loadObservers() {
        // Each true event rebuilds the tabs. The value is reset to null afterwards, because
        // LiveData replays its last value to a new observer and would otherwise rebuild the tabs
        // again when the view is recreated.
        supportsViewModel.openEvent.observe(viewLifecycleOwner) { open ->
            if (open == true) {
                requireBinding().tabsComposeView.setContent { LoadComposeTabs() }
                supportsViewModel.openEvent.value = null
            }
        }

        supportsViewModel.closeEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                // Scrolls back to the top on any non-null close event, then clears the event for
                // the same reason as the open event.
                requireBinding().scrollView.smoothScrollTo(0, 0)
                supportsViewModel.closeEvent.value = null
            }
        }

        wusViewModel.alerts.observe(viewLifecycleOwner) { dordeNex ->
            dordeNex?.let {
                serviceAlert = it
                drawServiceAlert(serviceAlert = it)
            }
        }
    }

    @Composable
    private fun LoadComposeTabs() {
        // Switching pages is only possible through the EldeZo. Every call here builds a new
        // adapter, which replaces the previous one when it is attached.
        requireBinding().viewPager.offscreenPageLimit = 1
        // With swiping off, the page changes only through setCurrentItem calls below.
        requireBinding().viewPager.isUserInputEnabled = false
        pagerAdapter = TabsPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

        when (NfcStatus.getStatus(requireContext())) {
            NfcStatus.NFC_AVAILABLE -> {
                requireBinding().tabsComposeView.visibility = View.VISIBLE
                pagerAdapter?.setItems(
                    listOf(
                        NtiuFragment(),
                        WusFragment()
                    )
                )
                attachAdapterLater()

                var wusSelected = false
                // Example: after setExpanded(true), one rebuild opens WUS and clears the flag, so
                // the next rebuild opens NTIU again. When navigation is WUS, every rebuild opens
                // WUS because navigation is never reset.
                if (supportsViewModel.isExpanded() || navigation == SupportsNavigation.WUS) {
                    requireBinding().viewPager.setCurrentItem(1)
                    supportsViewModel.setExpanded(false)
                    wusSelected = true
                }

                // The ints 0 and 1 passed to setCurrentItem match the order of the list given to
                // setItems: NTIU first, WUS second.
                EldeZoKt.EldeZo(
                    stringResource(R.string.supports_ntiu_title),
                    R.drawable.ic_supports_ntiu,
                    stringResource(R.string.supports_wus_title),
                    R.drawable.ic_supports_wus,
                    wusSelected,
                    { tabPosition ->
                        requireBinding().viewPager.post {
                            when (tabPosition) {
                                0 -> {
                                    requireBinding().viewPager.setCurrentItem(0)
                                }

                                1 -> {
                                    requireBinding().viewPager.setCurrentItem(1)
                                }

                                else -> {
                                    // Any position other than 0 or 1 falls back to the first page.
                                    requireBinding().viewPager.setCurrentItem(0)
                                }
                            }
                        }
                    }, currentComposer, 0, 0
                )

                // Queued after the post in attachAdapterLater, so page 1 is selected again once
                // the adapter is on the pager.
                if (wusSelected) requireBinding().viewPager.post { requireBinding().viewPager.setCurrentItem(1) }
            }

            NfcStatus.NFC_NOT_AVAILABLE -> {
                // With only one explanation page there is nothing to switch between, so the tab
                // bar is hidden.
                requireBinding().tabsComposeView.visibility = View.GONE
                pagerAdapter?.setItems(
                    listOf(
                        SupportNfcNotAvailableFragment()
                    )
                )
                attachAdapterLater()
            }

            NfcStatus.NFC_NOT_ACTIVE -> {
                requireBinding().tabsComposeView.visibility = View.GONE
                pagerAdapter?.setItems(
                    listOf(
                        SupportNfcNotActiveFragment()
                    )
                )
                attachAdapterLater()
            }
        }
    }

    private fun drawServiceAlert(serviceAlert: ServiceAlertBO) {
        // Replaces any previously drawn alert, so only the latest alert is shown.
        requireBinding().serviceAlertComposeView.setContent { DalbevanServiceAlertLayout.showServiceAlert(wusViewModel, serviceAlert, currentComposer, 0, 0) }
    }

    // The adapter is set on the next main-loop pass, only while the view still exists
    private fun attachAdapterLater() {
        Handler(Looper.getMainLooper()).post {
            // isAdded and binding != null stop the post from reaching a destroyed view, where
            // requireBinding would throw.
            if (isAdded && binding != null) {
                requireBinding().viewPager.adapter = pagerAdapter
            }
        }
    }
}
