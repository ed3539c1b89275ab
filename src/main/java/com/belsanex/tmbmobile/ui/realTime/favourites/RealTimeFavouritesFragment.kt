/*
 * Shows the user's real-time favourite subscriptions in a list and sends each tap on a metro or
 * bus entry to an alterations screen, a stop-detail screen, or a separate screen for bus stops
 * that BadStopUtils flags. onCreateView inflates the binding, sets up the list, subscribes to both
 * view models and registers the result launchers. The list comes from
 * realTimeViewModel.favouriteSubscriptions(). A refresh request from favouritesViewModel, or an OK
 * result from the edit or sort screen, calls realTimeViewModel.refresh(). The long-press menu
 * offers sort, edit and remove.
 */
package com.belsanex.tmbmobile.ui.realTime.favourites

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.models.transportInfo.StationDetailVO
import alterations.AlterationsIntents as TransportInfoAlterationsActivity
import com.belsanex.tmbmobile.ui.lines.bad.stopDetail.DrabeRexActivity
import com.belsanex.tmbmobile.ui.lines.stops.details.StopsDetailsActivity
import com.belsanex.tmbmobile.ui.subscriptions.edit.SubscriptionEditActivity
import com.belsanex.tmbmobile.ui.subscriptions.sort.SubscriptionsSortActivity
import com.melnenex.domain.usecase.models.subscriptions.ISubscriptionBO
import com.melnenex.domain.usecase.models.transportInfo.BusStopBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import analytics.AnalyticsViewModel
import alterations.AlterationOrigin
import databinding.FragmentRealTimeFavouritesBinding
import extensions.FragmentNavigation
import extensions.RecyclerUtils
import extensions.show
import favouritelist.RealTimeMenuDialogFragment
import favouritelist.SubscriptionsAdapter
import mappers.IdMapper
import mappers.StopDetailMapper
import org.koin.androidx.viewmodel.ext.android.viewModel
import realtime.RealTimeFavouritesViewModel
import realtime.RealTimeViewModel
import stops.BadStopUtils
import stops.MetroSubscription
import subscriptions.BaseSubscriptionViewModel
import subscriptions.SubscriptionViewModel

class RealTimeFavouritesFragment : BaseFragment() {

    /**
     * Declared as the base RealTimeViewModel but resolved through Koin as
     * RealTimeFavouritesViewModel. It is created lazily on first access and scoped to this
     * fragment.
     */
    private val realTimeViewModel: RealTimeViewModel by viewModel<RealTimeFavouritesViewModel>()
    private val favouritesViewModel: BaseSubscriptionViewModel by viewModel<SubscriptionViewModel>()

    /**
     * Both launchers are lateinit and are only assigned in registerResultLaunchers. The menu
     * actions that launch them can only run after onCreateView has completed.
     */
    private lateinit var editSubscriptionLauncher: ActivityResultLauncher<Intent>
    private lateinit var sortSubscriptionsLauncher: ActivityResultLauncher<Intent>
    private lateinit var realTimeObserver: Observer<List<ISubscriptionBO>>

    /**
     * This is null whenever the last emitted list was empty. The sort action then falls back to an
     * empty list.
     */
    private var subscriptionsAdapter: SubscriptionsAdapter? = null
    /**
     * Non-null only from onCreateView until onDestroyView, because the fragment can outlive its
     * view.
     */
    private var binding: FragmentRealTimeFavouritesBinding? = null

    /**
     * Both view models are handed to the base fragment, so analytics cover the real-time and the
     * subscription model.
     */
    override fun getAnalyticsViewModels(): List<AnalyticsViewModel> {
        return listOf(realTimeViewModel, favouritesViewModel)
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRealTimeFavouritesBinding.inflate(inflater, container, false)
        // These calls must come after the binding is inflated, since each one goes through
        // requireBinding.
        initRecyclerView()
        observeViewModels()
        registerResultLaunchers()
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held by a fragment
        // that may be shown again.
        binding = null
    }

    private fun initRecyclerView() {
        val activity = (requireActivity() as BaseActivity)
        val recycler = requireBinding().rvSubscription
        RecyclerUtils.setup(activity, recycler)
    }

    private fun observeViewModels() {
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so
        // requireBinding stays valid inside them.
        favouritesViewModel.refreshRequested().observe(viewLifecycleOwner) { shouldRefresh ->
            shouldRefresh?.let {
                // For example, true triggers refresh() and then a reset to null, while false only
                // resets. The null emission that follows is skipped by the let.
                if (shouldRefresh) {
                    realTimeViewModel.refresh()
                }
                // Consume the event so it is not delivered again
                favouritesViewModel.refreshRequested().value = null
            }
        }
        // Only a non-empty list builds a new adapter and shows the title. An empty list clears the
        // adapter and hides the title.
        realTimeObserver = Observer { subscriptions ->
            if (subscriptions.isNotEmpty()) {
                // A new adapter replaces the old one on every non-empty emission. The six
                // callbacks are positional, so their order must match the adapter's constructor.
                subscriptionsAdapter = SubscriptionsAdapter(
                    subscriptions,
                    { subscription -> showSubscriptionMenu(subscription) },
                    { metroStopSubscription: MetroSubscription ->
                        val alterationsIntent = TransportInfoAlterationsActivity.newIntent(
                            requireActivity() as BaseActivity,
                            AlterationOrigin.REAL_TIME,
                            metroStopSubscription.id().toString(),
                            metroStopSubscription.name(),
                            ArrayList(IdMapper.metroStops(metroStopSubscription.stopIds())),
                            stationDetail = StationDetailVO(
                                metroStopSubscription.id().toString(),
                                TransitNamespaceTypeBO.metro
                            )
                        )
                        // Opens alterations for a metro station, passing the mapped metro stop ids
                        // and a metro StationDetailVO keyed by the same id.
                        FragmentNavigation.start(this, alterationsIntent)
                    },
                    { metroStopSubscription ->
                        val stopDetailVO = StopDetailMapper.fromMetro(metroStopSubscription)
                        // A tap on the metro entry itself maps it to a stop-detail value and opens
                        // the stop details screen.
                        FragmentNavigation.start(this, StopsDetailsActivity.newIntent(stopDetailVO, requireActivity()))
                    },
                    { subscription -> showSubscriptionMenu(subscription) },
                    { busStopSubscription ->
                        FragmentNavigation.start(this, TransportInfoAlterationsActivity.newIntent(
                                requireActivity() as BaseActivity,
                                AlterationOrigin.REAL_TIME,
                                busStopSubscription.id().toString(),
                                busStopSubscription.name(),
                                busStops = ArrayList(IdMapper.busStops(busStopSubscription.stopIds())),
                                stationDetail = StationDetailVO(
                                    busStopSubscription.id().toString(),
                                    TransitNamespaceTypeBO.bus
                                )
                            ))
                    },
                    { busStopSubscription ->
                        if (BadStopUtils.isBadStop(busStopSubscription)) {
                            // Flagged bus stops skip the regular stop-detail mapping and open
                            // DrabeRexActivity with only the stop id, passing null as the second
                            // argument.
                            FragmentNavigation.start(this, DrabeRexActivity.newIntent(
                                    requireActivity(),
                                    null,
                                    busStopSubscription.id().toString()
                                ))

                        } else {
                            // Every other bus stop goes through the same stop-detail path as
                            // metro.
                            val stopDetailVO = StopDetailMapper.fromBus(busStopSubscription)
                            FragmentNavigation.start(this, StopsDetailsActivity.newIntent(stopDetailVO, requireActivity()))
                        }
                    },
                )
                requireBinding().rvSubscription.adapter = subscriptionsAdapter
                requireBinding().tvSubscriptionTitle.visibility = View.VISIBLE
                // The title is made visible directly and also passed through the show() extension.
                requireBinding().tvSubscriptionTitle.show()
            } else {
                subscriptionsAdapter = null
                // Detaching the adapter makes the list show no rows once nothing is subscribed.
                requireBinding().rvSubscription.adapter = null
                requireBinding().tvSubscriptionTitle.visibility = View.GONE
            }
        }
        // Kept in a field so the same observer instance is attached for the view lifecycle.
        realTimeViewModel.favouriteSubscriptions().observe(viewLifecycleOwner, realTimeObserver)

        // The selection is only cleared here, which stops a stale value from being delivered again
        // to later observers.
        favouritesViewModel.selectedSubscription().observe(viewLifecycleOwner) { selected ->
            selected?.let {
                // Clear the selection once it has been delivered
                favouritesViewModel.selectedSubscription().value = null
            }
        }
    }

    private fun showSubscriptionMenu(subscription: ISubscriptionBO) {
        // The first argument is true only for bus-stop subscriptions, so the dialog can vary its
        // options by type.
        val dialog = RealTimeMenuDialogFragment.create(
            subscription is BusStopBO,
            {
                // Sorts the items that are currently displayed, taken from the live adapter rather
                // than from the view model.
                val sortIntent = SubscriptionsSortActivity.newIntent(
                    requireActivity(),
                    subscriptionsAdapter?.items ?: emptyList()
                )
                sortSubscriptionsLauncher.launch(sortIntent)
            },
            {
                val intent = SubscriptionEditActivity.newIntent(requireActivity(), subscription)
                editSubscriptionLauncher.launch(intent)
            },
            {
                // The removal is requested with the server flag set to false.
                val shouldRemoveFromServer = false
                favouritesViewModel.removeSubscription(subscription, shouldRemoveFromServer)
            }
        )
        // The dialog is attached to the child fragment manager under a fixed tag.
        dialog.show(childFragmentManager, "RealTimeMenuDialogFragment")
    }

    private fun registerResultLaunchers() {
        // Only RESULT_OK triggers a refresh, so a cancelled edit leaves the current list as it is.
        editSubscriptionLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK)
                    realTimeViewModel.refresh()
            }
        // This uses the same rule as editing: after a confirmed sort, the list is reloaded from
        // the view model.
        sortSubscriptionsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK)
                    realTimeViewModel.refresh()
            }
    }

    private fun requireBinding(): FragmentRealTimeFavouritesBinding {
        // Throws NullPointerException if it is called outside the view lifecycle, for example
        // after onDestroyView.
        return binding!!
    }
}
