/*
 * Runs the real-time screen: a row of transport filters, a toolbar, a search card and a nested
 * navigation host whose current destination shows data for the chosen transport. The chosen
 * transport is stored in FiltersViewModel; onCreateView copies it into selectedFilter and
 * navigates the child host to the matching destination, so the screen reopens on the last choice.
 * Tapping a filter clears RealTimeViewModel data, navigates the child host, stores the new
 * transport and sends a delayed analytics event. For logged-in users, favourites go through
 * subscriptionsViewModel: its loaded subscriptions are passed to realTimeViewModel, and the
 * fragment navigates when showFavorites or showNoFavorites emits true. Several LiveData values are
 * set back to null once handled, so each value is acted on once.
 */
package com.belsanex.tmbmobile.ui.realTime.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.searchPlace.main.SearchPlaceActivity
import com.belsanex.tmbmobile.ui.searchPlace.main.SearchScreenVO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO
import databinding.FragmentRealTimeBinding
import extensions.applySearchButtonStyle
import extensions.launchActivity
import extensions.setupFilterList
import filters.FiltersViewModel
import filters.FiltersViewModelImpl
import filters.TransportFilter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import poifilters.getRealTimeFilters
import realtime.RealTimeFilterAdapter
import realtime.RealTimeViewModel
import realtime.RealTimeViewModelImpl
import resources.IdResources
import app.resources.StringResources
import subscriptions.SubscriptionViewModel
import subscriptions.SubscriptionViewModelImpl
import viewmodels.BaseViewModel

class RealTimeFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; reach it through requireBinding, which
     * throws outside that window.
     */
    private var binding: FragmentRealTimeBinding? = null
    private lateinit var navController: NavController
    private var filterAdapter: RealTimeFilterAdapter? = null
    /**
     * The FAVOURITES default is overwritten by syncSelectedFilter before the filter click handler
     * can run; that handler compares against this value to tell a new filter from a repeated tap.
     */
    private var selectedFilter = NearbyPoiFilterBO.FAVOURITES

    private val realTimeViewModel: RealTimeViewModel by viewModel<RealTimeViewModelImpl>()
    private val subscriptionsViewModel: SubscriptionViewModel by viewModel<SubscriptionViewModelImpl>()
    private val filtersViewModel: FiltersViewModel by viewModel<FiltersViewModelImpl>()

    companion object {
        fun newInstance() = RealTimeFragment()
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(
        realTimeViewModel,
        subscriptionsViewModel,
    )

    /**
     * Sets the analytics screen and fires the screen-view event as side effects, then returns an
     * empty value object.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        analyticsTracker.setScreen(
            getString(StringResources.analytics_sv_sv_temps_real),
            getString(StringResources.analytics_sv_cg_temps_real),
        )
        analyticsTracker.trackEvent(
            "real_time_screen_view",
            null,
            null,
            null,
        )
        return ScreenAnalyticsVO.empty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRealTimeBinding.inflate(
            /* inflater = */ inflater,
            /* parent = */ container,
            /* attachToRoot = */ false
        )

        // The order matters: navController and filterAdapter must exist before applySelectedFilter
        // runs. A missing navController throws on the lateinit read, and a null adapter makes
        // setSelectedFilter silently skip the highlight.
        setupClickListeners()
        observeViewModels()
        initNavController()
        setupFilterAdapter()

        // selectedFilter is synced first so that the first filter tap after the screen opens is
        // compared with the stored transport, not with the default.
        syncSelectedFilter()
        applySelectedFilter()

        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view-bound references so the destroyed view hierarchy is not kept alive while the
        // fragment instance survives.
        binding = null
        filterAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Puts initial focus on the toolbar title.
        requireBinding().toolbar.tvTitle.requestFocus()
    }

    /**
     * Also called again from onAddFilterClick, which replaces the adapter with one built from a
     * fresh getRealTimeFilters list.
     */
    private fun setupFilterAdapter() {
        (requireActivity() as BaseActivity).setupFilterList(requireBinding().rvFilters)
        filterAdapter = RealTimeFilterAdapter(
            filters = getRealTimeFilters(),
            onFilterTypeClicked = { type ->
                filterAdapter?.notifyDataSetChanged()
                when (type) {
                    // selectedFilter still holds the previous choice here because it is reassigned
                    // only after the when. Example: with METRO active, tapping BUS calls
                    // navigateToBus; tapping BUS again only moves focus.
                    NearbyPoiFilterBO.FAVOURITES -> { if (selectedFilter != type) navigateToFavorites() }
                    NearbyPoiFilterBO.METRO -> { if (selectedFilter != type) navigateToMetro() }
                    NearbyPoiFilterBO.BUS -> { if (selectedFilter != type) navigateToBus() }
                    NearbyPoiFilterBO.FGC -> { if (selectedFilter != type) navigateToFgc() }
                    NearbyPoiFilterBO.RODALIES -> { if (selectedFilter != type) navigateToRodalies() }
                    NearbyPoiFilterBO.TRAM -> { if (selectedFilter != type) navigateToTram() }
                    else -> handleFilterChange(type)
                }
                selectedFilter = type
                requireBinding().toolbar.tvTitle.apply {
                    // Focusing the title and sending a focus event makes accessibility services
                    // announce it; focus is then returned to the filter list.
                    requestFocus()
                    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
                requireBinding().rvFilters.requestFocus()
            }
        ).also {
            requireBinding().rvFilters.adapter = it
        }

        requireBinding().tvCardSearchButton.applySearchButtonStyle(requireContext())
    }

    private fun initNavController() {
        // Throws if the child fragment with this id is missing or is not a NavHostFragment.
        navController = (childFragmentManager.findFragmentById(IdResources.navHostRealTime) as NavHostFragment).navController
    }

    private fun setupClickListeners() = with(requireBinding()) {
        toolbar.btnAction.setOnClickListener(::onFilterActionClick)
        toolbar.tvTitle.setOnClickListener(::onAddFilterClick)
        cardSearch.setOnClickListener(::onSearchPlaceClick)
    }

    /**
     * The toolbar action depends on the active filter: the five transport filters go to
     * realTimeViewModel, FAVOURITES reloads subscriptions, and any other filter value does
     * nothing.
     */
    private fun onFilterActionClick(v: View) = when (selectedFilter) {
        NearbyPoiFilterBO.RODALIES -> realTimeViewModel.onRodaliesActionClick(requireContext())
        NearbyPoiFilterBO.FGC -> realTimeViewModel.onFgcActionClick(requireContext())
        NearbyPoiFilterBO.METRO -> realTimeViewModel.onMetroActionClick(requireContext())
        NearbyPoiFilterBO.TRAM -> realTimeViewModel.onTramActionClick(requireContext())
        NearbyPoiFilterBO.BUS -> realTimeViewModel.onBusActionClick(requireContext())
        NearbyPoiFilterBO.FAVOURITES -> subscriptionsViewModel.loadSubscriptions()
        else -> Unit
    }

    /**
     * Once performAction reports completion, the adapter is rebuilt and the stored transport is
     * applied again, which also navigates again.
     */
    private fun onAddFilterClick(v: View) = performAction(
        listener = object : BaseActivity.Listener() {
            override fun onCompleted() {
                setupFilterAdapter()
                applySelectedFilter()
            }
        }
    )

    private fun onSearchPlaceClick(v: View) {
        launchActivity(
            SearchPlaceActivity.newIntent(
                baseActivity = activity as BaseActivity,
                screenVO = SearchScreenVO.REAL_TIME,
            ),
        )
    }

    /**
     * Highlights and navigates to the stored transport. Transport branches go through navigateToX,
     * so they also clear data, store the same transport again and send analytics. The FAVORITES
     * branch does none of these three.
     */
    private fun applySelectedFilter() {
        when (filtersViewModel.getSelectedTransport()) {
            TransportFilter.FAVORITES -> {
                filterAdapter?.setSelectedFilter(NearbyPoiFilterBO.FAVOURITES)
                // Logged-in users get subscriptions loaded, and the subscriptions observer then
                // decides the destination. Other users go straight to the favourites destination.
                if (userSession.isLogged()) subscriptionsViewModel.loadSubscriptions()
                else navigateTo(IdResources.realTimeFavoritesFragment)
            }
            TransportFilter.METRO -> {
                filterAdapter?.setSelectedFilter(NearbyPoiFilterBO.METRO)
                navigateToMetro()
            }
            TransportFilter.BUS -> {
                filterAdapter?.setSelectedFilter(NearbyPoiFilterBO.BUS)
                navigateToBus()
            }
            TransportFilter.FGC -> {
                filterAdapter?.setSelectedFilter(NearbyPoiFilterBO.FGC)
                navigateToFgc()
            }
            TransportFilter.RODALIES -> {
                filterAdapter?.setSelectedFilter(NearbyPoiFilterBO.RODALIES)
                navigateToRodalies()
            }
            TransportFilter.TRAM -> {
                filterAdapter?.setSelectedFilter(NearbyPoiFilterBO.TRAM)
                navigateToTram()
            }
        }
    }

    private fun syncSelectedFilter() {
        // A when expression over the TransportFilter enum must be exhaustive, so adding a
        // TransportFilter value requires a new branch here.
        selectedFilter = when (filtersViewModel.getSelectedTransport()) {
            TransportFilter.FAVORITES -> NearbyPoiFilterBO.FAVOURITES
            TransportFilter.METRO -> NearbyPoiFilterBO.METRO
            TransportFilter.BUS -> NearbyPoiFilterBO.BUS
            TransportFilter.FGC -> NearbyPoiFilterBO.FGC
            TransportFilter.RODALIES -> NearbyPoiFilterBO.RODALIES
            TransportFilter.TRAM -> NearbyPoiFilterBO.TRAM
        }
    }

    private fun observeViewModels() {
        realTimeViewModel.errorType.observe(viewLifecycleOwner) { error ->
            error?.takeIf { it != RealTimeErrorType.NO_ERROR }?.let(::navigateToError)
        }
        subscriptionsViewModel.subscriptions.observe(viewLifecycleOwner) { subsVO ->
            subsVO?.let {
                realTimeViewModel.setSubscriptions(it)
                // Resetting to null consumes the value. The resulting null emission is ignored by
                // the let guard, and a recreated view does not act on the same subscriptions
                // again.
                subscriptionsViewModel.subscriptions.value = null
            }
        }
        realTimeViewModel.showNoFavorites.observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                    // A false value only clears the event and causes no navigation.
                    navigateTo(IdResources.realTimeNoFavoritesFragment)
                }
                realTimeViewModel.showNoFavorites.value = null
            }
        }
        realTimeViewModel.showFavorites.observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                    navigateTo(IdResources.realTimeFavoritesFragment)
                }
                realTimeViewModel.showFavorites.value = null
            }
        }
        realTimeViewModel.scrollPosition.observe(viewLifecycleOwner) { result ->
            result?.let {
                // The pair is read as (x, y) scroll coordinates.
                requireBinding().scrollView.smoothScrollTo(it.first, it.second)
                realTimeViewModel.scrollPosition.value = null
            }
        }
    }

    private fun handleFilterChange(type: NearbyPoiFilterBO) {
        // Reached only for filter types outside the six handled in the click handler. It clears
        // data, shows BUS_NO_RESULTS and stores FAVORITES. The click handler then still sets
        // selectedFilter to the tapped type, so the next onCreateView syncs back to FAVOURITES.
        if (selectedFilter != type) {
            realTimeViewModel.clearData()
            navigateToError(
                errorType = RealTimeErrorType.BUS_NO_RESULTS
            )
            filtersViewModel.setSelectedTransport(TransportFilter.FAVORITES)
        }
    }

    /**
     * The error type is passed as a Serializable under this bundle key.
     */
    private fun navigateToError(errorType: RealTimeErrorType) = navigateTo(
        destId = IdResources.realTimeErrorFragment,
        args = Bundle().apply { putSerializable("arg_real_time_error_type", errorType) },
    )

    /**
     * Each navigateToX method follows the same order: clear data, navigate, store the transport,
     * then send analytics.
     */
    private fun navigateToFavorites() {
        realTimeViewModel.clearData()
        if (userSession.isLogged()) subscriptionsViewModel.loadSubscriptions()
        else navigateTo(IdResources.realTimeFavoritesFragment)
        filtersViewModel.setSelectedTransport(TransportFilter.FAVORITES)
        sendFilterAnalytics("Favorits")
    }

    private fun navigateToRodalies() {
        realTimeViewModel.clearData()
        navigateTo(IdResources.realTimeRodaliesFragment)
        filtersViewModel.setSelectedTransport(TransportFilter.RODALIES)
        sendFilterAnalytics("Rodalies")
    }

    private fun navigateToFgc() {
        realTimeViewModel.clearData()
        navigateTo(IdResources.realTimeFgcFragment)
        filtersViewModel.setSelectedTransport(TransportFilter.FGC)
        sendFilterAnalytics("Ferrocarrils")
    }

    private fun navigateToMetro() {
        realTimeViewModel.clearData()
        navigateTo(IdResources.realTimeMetroFragment)
        filtersViewModel.setSelectedTransport(TransportFilter.METRO)
        sendFilterAnalytics("Metro")
    }

    private fun navigateToBus() {
        realTimeViewModel.clearData()
        navigateTo(IdResources.realTimeBusFragment)
        filtersViewModel.setSelectedTransport(TransportFilter.BUS)
        sendFilterAnalytics("Bus")
    }

    private fun navigateToTram() {
        realTimeViewModel.clearData()
        navigateTo(IdResources.realTimeTramFragment)
        filtersViewModel.setSelectedTransport(TransportFilter.TRAM)
        sendFilterAnalytics("Tram")
    }

    private fun navigateTo(destId: Int, args: Bundle? = null) {
        navController.navigate(destId, args)
    }

    private fun sendFilterAnalytics(keyword: String) {
        // Tied to the view lifecycle: if the view is destroyed within the 2000 ms delay, the
        // coroutine is cancelled and no event is sent. Each tap launches its own coroutine, so
        // rapid taps send one event each.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(2000L)
            val params = listOf(
                "transport_options" to keyword,
            )
            // The analytics screen is set again before the event is tracked.
            analyticsTracker.setScreen(
                getString(StringResources.analytics_sv_sv_temps_real),
                getString(StringResources.analytics_sv_cg_temps_real),
            )
            analyticsTracker.trackEvent(
                "filter_real_time",
                "Activar",
                null,
                params,
            )
        }
    }

    /**
     * Throws a NullPointerException before onCreateView or after onDestroyView.
     */
    private fun requireBinding() = binding!!
}
