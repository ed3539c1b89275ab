/*
 * Shows a list of buses and lets the user open a bus's alterations screen or toggle a subscription
 * to it. Bus data comes from the bus view model; each emission builds a new adapter whose two
 * callbacks handle row taps and subscription toggles. A toggle by a logged-out user is stored in
 * selectedBus and isSubscribed, and a login dialog is shown. The loginCompleted observer then
 * replays that stored request. When the subscription view model reports an update, the list is
 * redrawn.
 */
package com.belsanex.tmbmobile.ui.serviceStatus.bus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsActivity
import com.melnenex.domain.usecase.models.transportInfo.AlterationDateTypeBO
import com.melnenex.domain.usecase.models.transportInfo.BusBO
import adapters.BusAdapter
import buses.codesList
import buses.dates
import busstatus.BusViewModel
import busstatus.BusViewModelImpl
import busstatus.showLoginRequiredDialog
import databinding.ServiceStatusBusBinding
import extensions.hide
import extensions.openActivity
import extensions.setupVertical
import navigation.ScreenOrigin
import org.koin.androidx.viewmodel.ext.android.viewModel
import subscriptions.SubscriptionViewModel
import subscriptions.SubscriptionViewModelImpl

class ServiceStatusBusFragment : BaseFragment() {

    private var _binding: ServiceStatusBusBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!
    private var adapter: BusAdapter? = null
    /**
     * Holds the bus of a toggle made while logged out, until the loginCompleted observer consumes
     * it.
     */
    private var selectedBus: BusBO? = null
    private var isSubscribed = false

    private val busViewModel: BusViewModel by viewModel<BusViewModelImpl>()

    private val subscriptionViewModel: SubscriptionViewModel by viewModel<SubscriptionViewModelImpl>()

    override fun getObservedViewModels() = listOf(
            busViewModel,
            subscriptionViewModel
    )

    override fun getScreenAnalytics() = ScreenAnalyticsVO.empty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ServiceStatusBusBinding.inflate(inflater, container, false)
        // setupRecyclerView reads binding, so it must run after _binding is assigned.
        setupRecyclerView()
        observeViewModels()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment keeps no view references once its view is gone.
        _binding = null
    }

    private fun observeViewModels() {
        busViewModel.buses.observe(viewLifecycleOwner, Observer { buses ->
            if (buses != null) {
                // A fresh adapter is built on every non-null emission, so callbacks always capture
                // the latest list.
                adapter = BusAdapter(buses, { bus ->
                    requireActivity().openActivity(
                        TransportInfoAlterationsActivity.createIntent(
                            requireActivity() as BaseActivity,
                            ScreenOrigin.SERVICE_STATUS,
                            bus.code.toString(),
                            bus.name ?: "",
                            dates = ArrayList(bus.dates()),
                            codes = bus.codesList()
                        )
                    )
                }) { bus, isSubscribe ->
                    selectedBus = bus
                    isSubscribed = isSubscribe
                    if (baseViewModel.isUserLogged()) {
                        // A logged-in user's request is sent at once, so nothing is left pending
                        // for the login observer.
                        selectedBus = null
                        when (isSubscribe) {
                            true -> subscriptionViewModel.subscribe(bus, false)
                            false -> subscriptionViewModel.unsubscribe(bus, false)
                        }
                    } else {
                        requireActivity().showLoginRequiredDialog(
                            onPositiveClick = { refresh() },
                            onNegativeClick = { adapter?.notifyDataSetChanged() }
                        )
                    }
                }
                binding.rvBus.adapter = adapter
            }
        })
        // After a successful login, apply the subscription change the user requested
        baseViewModel.loginCompleted.observe(viewLifecycleOwner, Observer {
            if (it != null && it) {
                selectedBus?.let {
                    // Cleared before the call, so a later true emission of loginCompleted does not
                    // send the same request again.
                    selectedBus = null
                    when (isSubscribed) {
                        true -> subscriptionViewModel.subscribe(it, false)
                        false -> subscriptionViewModel.unsubscribe(it, false)
                    }
                }
            }
        })
        subscriptionViewModel.subscriptionUpdated.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                adapter?.notifyDataSetChanged()
                // Reset to null after handling, so a re-delivered value does not redraw again; the
                // null check above skips that reset value.
                subscriptionViewModel.subscriptionUpdated.value = null
            }
        })
    }

    private fun setupRecyclerView() {
        (requireActivity() as BaseActivity).setupVertical(binding.rvBus)
        // The "no more issues" text is hidden only for FUTURE_DATES; any other date type leaves it
        // as the layout sets it.
        if (busViewModel.alterationDateType == AlterationDateTypeBO.FUTURE_DATES) {
            binding.tvNoMoreIssues.hide()
        }
    }
}
