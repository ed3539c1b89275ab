/*
 * Shows the details of one nearby station: logo, name, a list of waiting times, transfer tabs and
 * a favorite icon. onCreateView inflates the binding, prepares the recycler, registers LiveData
 * observers tied to the view lifecycle and then wires the click handlers. Loading a station detail
 * fills stationDetail and place, which the stop-details, trip-planner and favorite handlers read
 * later. The favorite icon is set from four sources: the loaded detail, a matching subscription
 * refresh, the picto detail and the subscription error channel. Every handler reaches views
 * through binding!!, which is only non-null between onCreateView and onDestroyView.
 */
package com.belsanex.tmbmobile.ui.nearby.station

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseViewModelFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.lines.stops.details.StopsDetailsActivity
import com.belsanex.tmbmobile.ui.tripPlanner.main.TripPlannerActivity
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.nearby.details.NearByDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyStationDetailBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import databinding.TransfersTabsBinding
import dialogs.showLoginDialog
import extensions.gone
import extensions.setLineStateImage
import extensions.setUpVerticalRecyclerAnimated
import extensions.show
import extensions.startActivityFromFragment
import images.loadImageWithPlaceholder
import mappers.describeStationTimes
import mappers.fromNearbyStation
import nearby3.NearbyMapViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import app.resources.DrawableIds
import app.subscription.alert.SubscriptionsViewModel
import ui.base.StateHolder
import app.transport.waiting.TrainWaitingAdapter

class StationFragment : BaseViewModelFragment() {

    private var binding: TransfersTabsBinding? = null
    private var stationDetail: NearbyStationDetailBO? = null
    /**
     * Set only by setupTransfers. Once a detail with at least one transfer arrives, later detail
     * loads skip rebuilding the tabs. If the transfer list is empty, the tabs are set up again on
     * the next load.
     */
    private var hasStopTransfers = false
    private var isFavorite = false

    /**
     * Held so that onDestroyView can release it together with the recycler's adapter.
     */
    private var adapter: TrainWaitingAdapter? = null

    /**
     * Scoped to the host activity through Koin's sharedViewModel, so this state is shared with the
     * activity rather than owned by the fragment.
     */
    private val stationViewModel: NearbyMapViewModel by activityViewModel<NearbyMapViewModel>()
    private val subscriptionViewModel: SubscriptionsViewModel by activityViewModel<SubscriptionsViewModel>()

    /**
     * Filled with the station's name and coordinates when a detail loads. The trip planner
     * receives it as the place. Before any load it is an empty PlaceBO.
     */
    private var place: PlaceBO = PlaceBO()

    private fun setupRecyclerView() {
        setUpVerticalRecyclerAnimated((requireActivity() as BaseActivity), binding!!.rvFgc)
    }

    /**
     * Any namespace other than the four listed falls back to fgc.
     */
    private fun toTransitNamespaceType(
        bo: NearbyTransitNamespaceBO,
    ): TransitNamespaceTypeBO = when (bo) {
        NearbyTransitNamespaceBO.FGC -> TransitNamespaceTypeBO.fgc
        NearbyTransitNamespaceBO.RODALIES -> TransitNamespaceTypeBO.rodalies
        NearbyTransitNamespaceBO.TBAIX -> TransitNamespaceTypeBO.tbaix
        NearbyTransitNamespaceBO.TBESOS -> TransitNamespaceTypeBO.tbesos
        else -> TransitNamespaceTypeBO.fgc
    }

    private fun setupClickListeners() {
        binding!!.title.setOnClickListener { openStopDetails() }
        binding!!.iconOne.setOnClickListener { onSubscribeClick() }
        binding!!.iconFour.setOnClickListener { openTripPlanner() }
        binding!!.ivFavorites.setOnClickListener { onFavoriteClick() }
    }

    private fun observeViewModels() {
        // Station data & waiting times
        stationViewModel.stationDetailState.observe(viewLifecycleOwner) { result ->
            onStationDetailLoaded(result)
        }

        // Subscription state of the station
        stationViewModel.refreshState.observe(viewLifecycleOwner) { result ->
            onSubscriptionStatusChanged(result)
        }

        // Nearby detail data
        stationViewModel.pictoState.observe(viewLifecycleOwner) { result ->
            updateFavoriteVisibility(result)
        }

        // Subscription changes
        subscriptionViewModel.observeError().observe(viewLifecycleOwner) { result ->
            onFavoriteSubscriptionChanged(result)
        }

        // Pending favorite action once the user is logged in
        getSharedViewModel().loginSuccess().observe(viewLifecycleOwner) { result ->
            onRefreshRequested(result)
        }

        // Waiting times unavailable
        stationViewModel.stationErrorLiveData.observe(viewLifecycleOwner) { result ->
            onWaitingTimesUnavailable(result)
        }
    }

    /**
     * Does nothing until a station detail has been received, because stationDetail is still null.
     */
    private fun loadStationDetails() {
        stationDetail?.let {
            stationViewModel.showDetail(it, requireContext())
        }
    }

    private fun setupTransfers(bo: NearbyStationDetailBO) {
        hasStopTransfers = bo.stopTransfers.isNotEmpty()
        binding!!.tabsLayout.setTransfers(
            toTransitNamespaceType(bo.transitNamespace),
            bo.stopTransfers,
            requireActivity()
        )
    }

    /**
     * The binding must be inflated first, because every setup step below dereferences it with
     * binding!!.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TransfersTabsBinding.inflate(inflater, container, false)
        setupRecyclerView()
        observeViewModels()
        setupClickListeners()
        return binding!!.root
    }

    /**
     * The recycler's adapter is detached before binding is nulled, since rvFgc can only be reached
     * through binding.
     */
    override fun onDestroyView() {
        binding!!.rvFgc.adapter = null
        adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun getObservedViewModels(): List<StateHolder> {
        return listOf(stationViewModel, subscriptionViewModel)
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    private fun openStopDetails() {
        stationDetail?.let {
            val vo = it.fromNearbyStation()
            startActivityFromFragment(this, StopsDetailsActivity.getInstance(vo, requireActivity()))
        }
    }

    private fun onSubscribeClick() {
        stationViewModel.setMapVisible(true)
    }

    private fun openTripPlanner() {
        startActivityFromFragment(this, TripPlannerActivity.createIntentWithPlaces(requireActivity(), null, place))
    }

    /**
     * isEnabled decides whether details are reloaded directly or a login dialog is shown first.
     * After a login, the reload comes from the loginSuccess observer through onRefreshRequested,
     * not from this method.
     */
    private fun onFavoriteClick() {
        if (getSharedViewModel().isEnabled) {
            loadStationDetails()
        } else {
            showLoginDialog(requireActivity(), { onLoginSuccess() }, { onLoginCancel() })
        }
    }

    private fun onLoginSuccess() {
        invokeActivityStartAction()
    }

    private fun onLoginCancel() {}

    /**
     * Takes the favorite flag from the current pictoState value, not from the subscription object.
     * Resetting the LiveData to null dispatches null back to this observer, which the outer let
     * ignores.
     */
    private fun onFavoriteSubscriptionChanged(bo: IJotmbeSubscriptionBO?) {
        bo?.let {
            stationViewModel.pictoState.value?.let { detail ->
                isFavorite = detail.isFavorite
                binding!!.ivFavorites.setImageResource(
                    if (isFavorite) DrawableIds.FAVORITE_ON else DrawableIds.FAVORITE_OFF
                )
            }
            subscriptionViewModel.observeError().value = null
        }
    }

    /**
     * A false login result leaves the screen unchanged.
     */
    private fun onRefreshRequested(b: Boolean) {
        if (b) loadStationDetails()
    }

    /**
     * Only true shows the "not available" card and hides the list. False or null never restores
     * the list, so once shown the card stays for this view.
     */
    private fun onWaitingTimesUnavailable(b: Boolean?) {
        if (b == true) {
            binding!!.mcvWaitingTimesNotAvailable.show()
            binding!!.rvFgc.gone()
        }
    }

    /**
     * A null detail is ignored. Otherwise the method caches the detail, updates place, refreshes
     * the logo, footer, waiting times and transfers, and resets the favorite icon from the
     * detail's own flag.
     */
    private fun onStationDetailLoaded(bo: NearbyStationDetailBO?) {
        bo?.let {
            stationDetail = it
            place.alias = it.name
            place.location = LocationBO(it.location.latitude, it.location.longitude)

            loadImageWithPlaceholder(binding!!.ivFgcLogo, requireContext(), it.iconUrlCard, listener = null)
            binding!!.footerText.text = it.getNameText(requireContext())

            // When there are no waiting times, the layout's visibility is not changed and any
            // earlier adapter remains attached.
            if (it.stationWaitingTimes.isNotEmpty()) {
                binding!!.layout.visibility = TextView.VISIBLE
                // A new adapter is built on every load with times, replacing the previous one both
                // on the recycler and in the field.
                val waitingAdapter = TrainWaitingAdapter({ }, true)
                waitingAdapter.submitList(it.describeStationTimes(requireContext()))
                binding!!.rvFgc.adapter = waitingAdapter
                adapter = waitingAdapter
            }

            if (!hasStopTransfers) setupTransfers(it)

            isFavorite = it.isFavorite
            binding!!.ivFavorites.setImageResource(if (isFavorite) DrawableIds.FAVORITE_ON else DrawableIds.FAVORITE_OFF)
        }
    }

    private fun onSubscriptionStatusChanged(bo: IJotmbeSubscriptionBO?) {
        bo?.let {
            // Subscription updates for other transport codes are ignored. A matching one is stored
            // on the cached detail, so later uses of stationDetail see it.
            if (it.transportCode == stationDetail?.code) {
                stationDetail?.iSubscription = it
                isFavorite = it.isFavourite
                binding!!.ivFavorites.setImageResource(if (isFavorite) DrawableIds.FAVORITE_ON else DrawableIds.FAVORITE_OFF)
            }
        }
    }

    /**
     * canBeSubscribed alone decides whether the icon is visible. Only a subscribable detail
     * updates isFavorite and the icon image. When no station detail is cached yet, an empty name
     * is passed.
     */
    private fun updateFavoriteVisibility(bo: NearByDetailBO?) {
        bo?.let {
            binding!!.ivFavorites.visibility = if (it.canBeSubscribed()) {
                isFavorite = it.isFavorite
                setLineStateImage(
                    binding!!.ivFavorites,
                    isFavorite,
                    stationDetail?.name ?: ""
                )
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
