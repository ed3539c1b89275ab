/*
 * Shows the user's saved stops in two lists on a profile screen: stops that already have alert
 * notifications and stops that do not. The stop lists come from the activity-scoped stops view
 * model, and the subscription view model reports one-shot results of edits and deletions. Tapping
 * a stop with notifications opens an options dialog to edit or delete its alerts. Tapping a stop
 * without notifications opens the notifications screen to add them. After a change is confirmed, a
 * result dialog reloads the stops, and both lists are rebuilt from the new data.
 */
package com.belsanex.tmbmobile.ui.menu.profile.miteRel.stations

import app.intervals.AlertDialogs
import alerts.StopsWithNotificationsAdapter
import alerts.StopsWithoutNotificationsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActionMode
import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActivity
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.setAlertSubscriptionEnabledAndSetDefaultNotifications
import com.melnenex.domain.usecase.models.transportInfo.isBusStop
import databinding.FragmentProfileStationsBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.belsanex.tmbmobile.R
import stops.StopOptionsDialog
import stops.StopsAlertsViewModel
import stops.StopsAlertsViewModelImpl
import subscriptions.SubscriptionsViewModel
import subscriptions.SubscriptionsViewModelImpl
import utils.adjustHeightWhenDisplaySettingsChange
import utils.launchActivity

class ProfileStationsFragment : BaseFragment() {

    // Shared with the hosting activity
    private val stationsViewModel: StopsAlertsViewModel by sharedViewModel<StopsAlertsViewModelImpl>()
    /**
     * Scoped to this fragment, unlike the stops view model. It is the only model that
     * getViewModels hands to the base fragment.
     */
    private val subscriptionsViewModel: SubscriptionsViewModel by viewModel<SubscriptionsViewModelImpl>()

    private var _binding: FragmentProfileStationsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    private var adapterWithNotifications: StopsWithNotificationsAdapter? = null
    private var adapterWithoutNotifications: StopsWithoutNotificationsAdapter? = null
    /**
     * Set when an item with notifications is clicked. The dialog callbacks read it later to know
     * which subscription to edit or disable.
     */
    private var selectedSubscription: IJotmbeSubscriptionBO? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileStationsBinding.inflate(inflater, container, false)

        // The list heights are adjusted before any observer can attach an adapter.
        setupRecyclerViews()
        observeViewModels()

        return binding.root
    }

    /**
     * Every observer uses viewLifecycleOwner, so it is removed when the view is destroyed and
     * re-added on the next onCreateView.
     */
    private fun observeViewModels() = with(binding.content) {
        // --- Stations WITH notifications ---
        stationsViewModel.getStopsWithNotifications().observe(viewLifecycleOwner) { stops: MutableList<IJotmbeSubscriptionBO>? ->
            if (stops != null) {
                // A null list leaves the section as it was. An empty list hides both the title and
                // the list.
                if (stops.isNotEmpty()) {
                    // A new adapter is built on every emission instead of updating the current
                    // one. The list therefore always reflects the latest list the view model
                    // delivered.
                    adapterWithNotifications = StopsWithNotificationsAdapter(
                        context = requireContext(),
                        subscriptions = stops,
                        onItemClick = { favorite, _ ->
                            selectedSubscription = favorite
                            StopOptionsDialog.show(
                                requireActivity(),
                                {
                                    // Reads the field at the moment the callback runs, not the
                                    // captured favorite.
                                    selectedSubscription?.let {
                                        launchActivity(
                                            NotificationsActivity.newIntent(
                                                requireActivity(), it, NotificationsActionMode.EDIT_NOTIFICATIONS
                                            )
                                        )
                                    }
                                },
                                {
                                    // Deleting only disables alerts. It first turns off the inner
                                    // subscription and resets it to default notifications, then
                                    // sends the outer subscription to updateSubscription with
                                    // false.
                                    AlertDialogs.showDeleteConfirmationDialog(requireActivity()) {
                                        selectedSubscription?.let { subscription ->
                                            subscription.jotmbeSubscription?.let {
                                                setAlertSubscriptionEnabledAndSetDefaultNotifications(it, false)
                                            }
                                            subscriptionsViewModel.updateSubscription(subscription, false)
                                        }
                                    }
                                }
                            )
                        }
                    )
                    rvStopsWithNotifications.setAdapter(adapterWithNotifications)
                    tvStopsWithNotificationsTitle.setVisibility(View.VISIBLE)
                    rvStopsWithNotifications.setVisibility(View.VISIBLE)
                } else {
                    tvStopsWithNotificationsTitle.setVisibility(View.GONE)
                    rvStopsWithNotifications.setVisibility(View.GONE)
                }
            }
        }

        // --- Stations WITHOUT notifications ---
        stationsViewModel.getStopsWithoutNotifications().observe(viewLifecycleOwner) { stops: MutableList<IJotmbeSubscriptionBO>? ->
            if (stops != null) {
                if (stops.isNotEmpty()) {
                    // Items here have no options dialog. A tap goes straight to the notifications
                    // screen in add mode.
                    adapterWithoutNotifications = StopsWithoutNotificationsAdapter(stops) { subscriptionBO ->
                        launchActivity(
                            NotificationsActivity.newIntent(
                                requireActivity(), subscriptionBO, NotificationsActionMode.ADD_NOTIFICATIONS
                            )
                        )
                    }
                    rvStopsWithoutNotifications.setAdapter(adapterWithoutNotifications)
                    tvStopsWithoutNotificationsTitle.setVisibility(View.VISIBLE)
                    rvStopsWithoutNotifications.setVisibility(View.VISIBLE)
                } else {
                    tvStopsWithoutNotificationsTitle.setVisibility(View.GONE)
                    rvStopsWithoutNotifications.setVisibility(View.GONE)
                }
            }
        }

        // --- Subscription events: each one is consumed by resetting it to null ---
        subscriptionsViewModel.getCreatedSubscription().observe(viewLifecycleOwner) { subscription: IJotmbeSubscriptionBO? ->
            if (subscription != null) {
                // The null check matters: setting null re-emits to this same observer, and without
                // the check the reset would loop.
                subscriptionsViewModel.getCreatedSubscription().setValue(null)
            }
        }

        subscriptionsViewModel.getAlertsStatusChanged().observe(viewLifecycleOwner) { enabled: Boolean? ->
            if (enabled != null) {
                // Stops are reloaded only when the user closes the result dialog. The lists above
                // are rebuilt through their own observers at that point.
                AlertDialogs.showResultDialog(requireActivity()) { stationsViewModel.loadStops() }
                subscriptionsViewModel.getAlertsStatusChanged().setValue(null)
            }
        }

        subscriptionsViewModel.getDeletedSubscription().observe(viewLifecycleOwner) { subscription: IJotmbeSubscriptionBO? ->
            if (subscription != null) {
                AlertDialogs.showResultDialog(requireActivity()) { stationsViewModel.loadStops() }
                // A deleted line triggers no tracking. A deleted stop is tracked with one of two
                // labels, chosen by isBusStop.
                when (subscription) {
                    is IJotmbeSubscriptionBO.LINE -> {}
                    is IJotmbeSubscriptionBO.STOP -> {
                        if (subscription.stop.isBusStop()) {
                            showResultMessage("Bus parada")
                        } else {
                            showResultMessage("Metro estacio")
                        }
                    }
                }
                subscriptionsViewModel.getDeletedSubscription().setValue(null)
            }
        }

        subscriptionsViewModel.getUpdatedSubscription().observe(viewLifecycleOwner) { subscription: IJotmbeSubscriptionBO? ->
            if (subscription != null) {
                subscriptionsViewModel.getUpdatedSubscription().setValue(null)
            }
        }
    }

    private fun showResultMessage(message: String) {
        // Only records an analytics event, with the message under the transport_options key;
        // nothing is shown on screen.
        getAnalyticsManager().trackEvent("config_alerts", "Eliminar", null, listOf("transport_options" to message))
    }

    /**
     * Casts the host to BaseActivity. This throws ClassCastException if the fragment is placed in
     * any other kind of activity.
     */
    private fun setupRecyclerViews() = with(binding.content) {
        // --- Stations WITH notifications ---
        (requireActivity() as BaseActivity).adjustHeightWhenDisplaySettingsChange(rvStopsWithNotifications)

        // --- Stations WITHOUT notifications ---
        (requireActivity() as BaseActivity).adjustHeightWhenDisplaySettingsChange(rvStopsWithoutNotifications)
    }

    override fun getViewModels() = listOf(subscriptionsViewModel)

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO(
        getString(R.string.analytics_screen_alertes_estacions_parades),
        getString(R.string.analytics_section_alertes_estacions_parades)
    )

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after super so the view is released last. Any later access through binding will
        // throw.
        _binding = null
    }
}
