/*
 * Runs a trip-planning screen where the user picks an origin, a destination, a time and a
 * transport mode, then shows the matching results inside a navigation host. User actions either go
 * to the view model directly or start the search and filter screens through result launchers, and
 * each returned place or option is written back into the view model. Four LiveData streams from
 * the view model drive what the screen shows: the transport-mode list, the date, the no-results
 * flag and the bus-on-demand list. The binding, nav controller and launchers are all set up in
 * onCreate, and they must exist before any observer, click or result callback runs.
 */
package com.belsanex.tmbmobile.ui.tripPlanner.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.models.tripPlanner.PlanItinararyVO
import com.belsanex.tmbmobile.models.tripPlanner.TransportFilterVO
import com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.SoldaTixDetailActivity
import com.belsanex.tmbmobile.ui.search.main.SearchActivity
import com.belsanex.tmbmobile.ui.search.main.SearchScreenVO
import com.belsanex.tmbmobile.ui.tripPlanner.details.transport.TransportDetailsActivity
import com.belsanex.tmbmobile.ui.tripPlanner.filter.TripPlanerFilterActivity
import com.melnenex.domain.usecase.models.busOnDemand.BusOnDemandMetadataDetailsBO
import com.melnenex.domain.usecase.models.tripPlanner.ILocationListenener
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import app.ui.binding.SearchScreenBinding
import app.text.DateHelper
import app.map.LocationUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.tripplanner2.TripMode
import app.tripplanner2.TripTimeType
import androidx.navigation.NavController
import app.resources.DrawableIds
import app.resources.ResourceIds
import app.resources.StringIds
import app.timepicker.DateTimeDialogFragment
import ui.tripplanner.filter.FilterListAdapter
import tripplanner.BusOnDemandAdapter
import tripplanner.viewmodel.TripPlannerContract
import tripplanner.viewmodel.TripPlannerViewModel
import app.ui.util.TransitionUtils
import app.ui.util.getSerializableExtraCompat
import app.ui.util.observeBackPress
import java.util.Calendar
import java.util.Locale

class TripPlannerActivity : BaseActivity(), DateTimeDialogFragment.OnDateTimeSelectedListener {
    companion object {
        /**
         * Carries no extras, so readIntentExtras finds no origin and starts the
         * location-permission flow.
         */
        fun createIntent(context: Activity) = Intent(context, TripPlannerActivity::class.java)

        /**
         * Puts the places under the same keys that readIntentExtras reads; a null origin still
         * leads to a current-location lookup on start.
         */
        fun createIntentWithPlaces(
            context: Activity,
            origin: PlaceBO?,
            destination: PlaceBO?,
        ): Intent {
            val intent = Intent(context, TripPlannerActivity::class.java)
            intent.putExtra("arg_origin", origin)
            intent.putExtra("arg_destination", destination)
            return intent
        }
    }

    /**
     * Inflated in onCreate before any listener or observer is attached, so every later callback
     * can use it.
     */
    private lateinit var binding: SearchScreenBinding
    /**
     * Declared as the contract type but built by Koin as TripPlannerViewModel, created lazily on
     * first access.
     */
    private val viewModel: TripPlannerContract by viewModel<TripPlannerViewModel>()
    /**
     * Replaced with a new adapter each time filterLiveData emits a list.
     */
    private lateinit var transportFilterAdapter: FilterListAdapter

    private lateinit var navController: NavController
    /**
     * All three launchers are assigned in registerLaunchers from onCreate, because AndroidX
     * requires results to be registered before the activity is started.
     */
    private lateinit var resultOriginLauncher: ActivityResultLauncher<Intent>
    private lateinit var resultDestinationLauncher: ActivityResultLauncher<Intent>
    private lateinit var resultFilterLauncher: ActivityResultLauncher<Intent>

    /**
     * Every callback ignores results other than RESULT_OK, so backing out of the search or filter
     * screen leaves the current state as it is.
     */
    private fun registerLaunchers() {
        resultOriginLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    // With no returned Intent nothing happens; with an Intent but no place, only
                    // the labels are redrawn.
                    result.data?.let { data ->
                        val myLocation = data.getBooleanExtra("extra_my_location", false)
                        val place = getSerializableExtraCompat(data, "extra_selected_address", PlaceBO::class.java)
                        // The origin path does not write editOne directly and relies on
                        // refreshLabels to show the new value.
                        place?.let { viewModel.setOrigin(it, myLocation) }
                        refreshLabels()
                    }
                }
            }
        resultDestinationLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    result.data?.let { data ->
                        val myLocation = data.getBooleanExtra("extra_my_location", false)
                        val place = getSerializableExtraCompat(data, "extra_selected_address", PlaceBO::class.java)
                        place?.let {
                            viewModel.setPlace(it, myLocation)
                            // refreshLabels on the next line writes editTwo again, choosing its
                            // text by isDirty.
                            binding.editTwo.setText(viewModel.destinationAlias)
                        }
                        refreshLabels()
                    }
                }
            }
        resultFilterLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    // Only a confirmed filter screen triggers a new search; cancelling keeps the
                    // current results.
                    viewModel.refreshSearch()
                }
            }
    }

    /**
     * Calls onViewReady before reading changedOptionsCount, so the count is read only after that
     * call. With a count of 2, noResultLayout is shown, titleFour reads "2", and the icon's
     * description joins the two filter strings, the 2 and the applied text. A count of zero hides
     * noResultLayout.
     */
    private fun updateFilterBadge() {
        viewModel.onViewReady()
        val filterCount = viewModel.changedOptionsCount
        if (filterCount != 0) {
            binding.noResultLayout.visibility = View.VISIBLE
            binding.titleFour.text = filterCount.toString()
            binding.icon.contentDescription =
                "${getString(StringIds.filterButtonDescription)} - ${getString(StringIds.activeFiltersDescription)} $filterCount ${getString(
                    StringIds.filtersAppliedDescription,
                )}"
        } else {
            binding.noResultLayout.visibility = View.GONE
        }
    }

    /**
     * Makes the results area visible and sizes titleOne again through a new layout listener. An
     * empty itinerary list goes to the no-itineraries screen; otherwise it routes by mode. Nothing
     * is navigated while viewModel.place is null.
     */
    private fun showTransportFilter(vo: TransportFilterVO) {
        binding.layoutOne.visibility = View.VISIBLE
        setupLayoutListener()
        binding.recyclerViewOne.visibility = View.VISIBLE

        if (vo.itineraries.isEmpty()) {
            navigateToDestination()
        } else {
            viewModel.setTransportFilter(vo)
            viewModel.place?.let {
                val args =
                    Bundle().apply {
                        putSerializable("arg_itineraries_list", ArrayList(vo.itineraries))
                        putSerializable("arg_destination_place", it)
                    }
                // The when covers every TripMode. TRANSIT and MIXED_TRANSPORTS open the same
                // fragment, and only WALKING passes a bundle, which carries the walking flag.
                when (vo.filterModeVO) {
                    TripMode.TRANSIT -> navController.navigate(ResourceIds.transitResultsFragment)
                    TripMode.MIXED_TRANSPORTS -> navController.navigate(ResourceIds.transitResultsFragment)
                    TripMode.BIKE -> navController.navigate(ResourceIds.bikeResultsFragment)
                    TripMode.WALKING ->
                        navController.navigate(
                            ResourceIds.walkingResultsFragment,
                            Bundle().apply {
                                putSerializable(
                                    "arg_is_walking",
                                    true,
                                )
                            },
                        )
                }
            }
        }
        // Analytics fire only for a selected option, and each mode maps to a single
        // transport_options value.
        if (vo.selected) {
            val filterData =
                when (vo.filterModeVO) {
                    TripMode.TRANSIT -> listOf("transport_options" to "Transport public")
                    TripMode.MIXED_TRANSPORTS -> listOf("transport_options" to "Transport public i bicicleta")
                    TripMode.BIKE -> listOf("transport_options" to "Bicicleta")
                    TripMode.WALKING -> listOf("transport_options" to "Caminant")
                }
            analytics.trackScreenView(getString(StringIds.filterAnalyticsScreenName),getString(StringIds.filterAnalyticsScreenClass), null)
            analytics.trackCustomEvent(
                "filter_planner",
                "Activar",
                null,
                filterData,
            )
        }
    }

    /**
     * Each call adds a new listener, and each listener removes itself after its first layout pass,
     * so repeated calls do not stack.
     */
    private fun setupLayoutListener() {
        binding.layoutOne.viewTreeObserver
            .addOnGlobalLayoutListener(
                BindingLayoutListener(binding),
            )
    }

    /**
     * The base activity uses this list to know which view models the screen observes.
     */
    override fun getObservedModels() = listOf(viewModel)

    /**
     * Sends the planner screen view and a custom event as side effects, then returns an empty VO.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        analytics.trackScreenView( getString(StringIds.plannerAnalyticsScreenName),getString(StringIds.plannerAnalyticsScreenClass), null)
        analytics.trackCustomEvent("planner_screen_view", null, null, null)
        return ScreenAnalyticsVO.empty()
    }

    /**
     * The "%s" format passes the helper's text through unchanged. The label's string resource
     * comes from the view model's time mode, so the text reads like "<label>: <time>".
     */
    private fun updateDepartureText(departureCalendar: Calendar) {
        val dataFormatted =
            String.format(
                Locale.getDefault(),
                "%s",
                DateHelper.formatTimeOrDateTime(departureCalendar.time),
            )
        val label = viewModel.getTimeModeLabel()
        binding.titleThree.text = "${getString(label)}: $dataFormatted"
    }

    /**
     * titleOne is enabled and fully opaque only while the view model reports the time within the
     * 10-minute limit; otherwise it is disabled at half alpha. It is recomputed after every time
     * change.
     */
    private fun updateButtonsState() {
        val isToday = viewModel.isTimeWithinLimit(10)
        binding.titleOne.isEnabled = isToday
        binding.titleOne.alpha = if (isToday) 1.0f else 0.5f
    }

    /**
     * Handles the dialog result. Unless the date was cleared, an edit event is tracked. A null
     * calendar changes nothing else on screen or in the view model.
     */
    override fun onDateTimeSelected(
        calendar: Calendar?,
        mode: DateTimeDialogFragment.PointType,
        modeString: String,
        isDateCleared: Boolean,
    ) {
        if (!isDateCleared) {
            val filterData =
                listOf("planner_preferences" to "Hora de planificacio")
            analytics.trackCustomEvent(
                "config_planner",
                "Editar",
                null,
                filterData,
            )
        }

        if (calendar != null) {
            val dataFormatted =
                String.format(
                    Locale.getDefault(),
                    "%s",
                    DateHelper.formatTimeOrDateTime(calendar.time),
                )
            // A cleared date shows the reset label instead of the formatted time, but the mode and
            // the time are still applied below.
            if (isDateCleared) {
                binding.titleThree.text = getString(StringIds.timeResetLabel)
            } else {
                binding.titleThree.text = "$modeString: $dataFormatted"
            }
            // Both branches clear the dirty flag and set the boolean departure flag and the
            // TripTimeType together, so the two always agree.
            when (mode) {
                DateTimeDialogFragment.PointType.DEPARTURE -> {
                    viewModel.setDirty(false)
                    viewModel.setDepartureTimeMode(true)
                    viewModel.setTimeMode(TripTimeType.DEPARTURE)
                }
                DateTimeDialogFragment.PointType.ARRIVAL -> {
                    viewModel.setDirty(false)
                    viewModel.setDepartureTimeMode(false)
                    viewModel.setTimeMode(TripTimeType.ARRIVAL)
                }
            }

            // The time is stored after the mode, then button enablement is recomputed from the new
            // time.
            viewModel.setTime(calendar)
            updateButtonsState()
        }
    }

    /**
     * Only sends the same config_planner edit event that onDateTimeSelected sends; no screen is
     * opened here.
     */
    private fun openPreferences() {
        val filterData =
            listOf("planner_preferences" to "Hora de planificacio")
        analytics.trackCustomEvent(
            "config_planner",
            "Editar",
            null,
            filterData,
        )
    }

    /**
     * The location is fetched only when permission is fully granted and the view model has no
     * place yet. Denial or no grant only redraws the labels, while location errors and
     * unavailability leave the screen untouched.
     */
    private fun requestLocationPermission() {
        requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            object : BaseActivity.PermissionListener, ILocationListenener {
                override fun onSomeGranted(permissions: Map<String, Boolean>) {}

                override fun onNoneGranted() {
                    refreshLabels()
                }

                override fun onAllGranted() {
                    if (viewModel.isPlaceUnset()) {
                        LocationUtils.fetchLastLocation(this@TripPlannerActivity, true, this)
                    }
                }

                override fun onLocationManagerAcquired(location: Location?) {
                    location?.let {
                        // A null location skips place selection, but the labels are still redrawn.
                        viewModel.selectPlaceAt(it.latitude, it.longitude)
                    }
                    refreshLabels()
                }

                override fun onLocationManagerError(error: Throwable?) {
                }

                override fun onLocationManagerUnavailable() {
                }

                override fun onLocationManagerPermissionDenied() {
                    refreshLabels()
                }
            },
        )
    }

    /**
     * A horizontal grid with span 1 lays the options out in a single scrolling row. Tapping an
     * item runs showTransportFilter for it.
     */
    private fun setupTransportFilterList(options: List<TransportFilterVO>) {
        binding.recyclerViewOne.layoutManager =
            GridLayoutManager(
                this,
                1,
                RecyclerView.HORIZONTAL,
                false,
            )
        transportFilterAdapter =
            FilterListAdapter(
                options,
                { item ->
                    showTransportFilter(item as TransportFilterVO)
                },
            )
        binding.recyclerViewOne.adapter = transportFilterAdapter
    }

    /**
     * Sets the title with the up button enabled, then applies the two input hints, the toolbar
     * icon and the up-action description.
     */
    private fun setupToolbar() {
        setupToolbar(binding.toolbar, getString(StringIds.tripPlannerTitle), true)
        binding.textInputOne.setHint(StringIds.filterLayoutHint)
        binding.textInputTwo.setHint(StringIds.searchLayoutHint)
        setTitleRes(DrawableIds.toolbarIcon)
        supportActionBar?.setHomeActionContentDescription(StringIds.actionBarLabel)
    }

    /**
     * editTwo shows the my-location label while isDirty is set, otherwise destinationAlias.
     * editOne shows it while isRouteDone is set, otherwise originAlias.
     */
    private fun refreshLabels() {
        binding.editTwo.setText(
            if (viewModel.isDirty) {
                getString(StringIds.myLocationLabel)
            } else {
                viewModel.destinationAlias
            })

        binding.editOne.setText(
            if (viewModel.isRouteDone) {
                getString(StringIds.myLocationLabel)
            } else {
                viewModel.originAlias
            })
    }

    /**
     * Runs last in onCreate because it writes editTwo and may start the permission flow. A missing
     * origin triggers the location request.
     */
    private fun readIntentExtras() {
        val origin =
            getSerializableExtraCompat(
                intent,
                "arg_origin",
                PlaceBO::class.java,
            )
        val destination =
            getSerializableExtraCompat(
                intent,
                "arg_destination",
                PlaceBO::class.java,
            )

        origin?.let {
            viewModel.setOrigin(it, false)
        } ?: requestLocationPermission()

        // A destination is stored without the my-location flag, and its alias is shown at once.
        destination?.let {
            viewModel.setPlace(it, false)
            binding.editTwo.setText(viewModel.destinationAlias)
        }
    }

    /**
     * The as cast throws if the container is missing or is not a NavHostFragment. This must run
     * before any navigation call.
     */
    private fun bindNavHost() {
        val navHostFragment = supportFragmentManager.findFragmentById(ResourceIds.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController
    }

    /**
     * Shows the results area and opens the no-itineraries screen with the current destination. It
     * is reached from an empty itinerary list and from a true no-results emission, and does
     * nothing while no place is set.
     */
    fun navigateToDestination() {
        binding.layoutOne.visibility = View.VISIBLE
        setupLayoutListener()
        viewModel.place?.let {
            val args =
                Bundle().apply {
                    putSerializable("arg_destination_place", it)
                }
            navController.navigate(ResourceIds.noItinerariesFragment, args)
        }
    }

    // Once laid out, gives the time button the width of the caption and stops listening.
    private class BindingLayoutListener(
        private val binding: SearchScreenBinding,
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Removing the listener after the first pass keeps later layout passes from resizing
         * titleOne again.
         */
        override fun onGlobalLayout() {
            val emptyWidth = binding.titleTwo.width
            val filledLayoutParams = binding.titleOne.layoutParams
            filledLayoutParams.width = emptyWidth
            binding.titleOne.layoutParams = filledLayoutParams
            binding.layoutOne.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * Wires each control to its handler. It depends on binding, so it runs after inflation.
     */
    fun setupClickListeners() {
        binding.editOne.setOnClickListener { openOriginSearch() }
        binding.editTwo.setOnClickListener { openDestinationSearch() }
        binding.titleThree.setOnClickListener { onInfoClick() }
        binding.cardTwo.setOnClickListener { v -> onRefreshClick(v) }
        binding.titleOne.setOnClickListener { onAddTimeClick() }
        binding.titleTwo.setOnClickListener { resetDateTime() }
        binding.icon.setOnClickListener { openFilter() }
    }

    /**
     * Order matters: binding first, then listeners and observers, launchers before the activity
     * starts, the nav controller before any navigation, and intent extras last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back press simply finishes the activity.
        observeBackPress(::closeActivity)
        setupClickListeners()
        observeViewModel()
        registerLaunchers()
        bindNavHost()
        setupToolbar()
        updateButtonsState()
        readIntentExtras()
    }

    private fun closeActivity() {
        finish()
    }

    /**
     * Recomputes the filter badge whenever the screen returns, for example after the filter screen
     * closes.
     */
    override fun onResume() {
        super.onResume()
        updateFilterBadge()
    }

    /**
     * Every observer is bound to this activity's lifecycle and wrapped in FunctionObserver, which
     * applies the casts expected by each local handler.
     */
    fun observeViewModel() {
        fun onTransportOptionsChanged(
            list: List<TransportFilterVO>?,
        ) {
            if (list != null) {
                setupTransportFilterList(list)
                updateFilterBadge()
                // Expects a non-empty list, because first() throws on an empty one. The first
                // option is shown as the initial selection.
                showTransportFilter(list.first())
            }
        }

        fun onDateChanged(calendar: Calendar?) {
            if (calendar != null) {
                updateDepartureText(calendar)
            }
        }

        fun onLoadingChanged(isDone: Boolean?) {
            // Null and false are ignored; only true navigates.
            if (isDone == true) {
                navigateToDestination()
            }
        }

        // Opens the detail screen with the line code converted to a string.
        fun onSoldaTixClick(soldaTix: BusOnDemandMetadataDetailsBO) {
            TransitionUtils.startActivityWithAnimation(
                this,
                SoldaTixDetailActivity.createIntent(this, soldaTix.lineCode.toString()),
            )
        }

        fun onBusOnDemandChanged(list: List<BusOnDemandMetadataDetailsBO>?) {
            if (list != null) {
                // The card is shown only for a non-empty list, and a new adapter is created and
                // set for each emission.
                binding.cardOne.isVisible = list.isNotEmpty()
                val adapter = BusOnDemandAdapter(::onSoldaTixClick)
                adapter.submitList(list)
                binding.recyclerViewTwo.setAdapter(adapter)
            }
        }

        viewModel.getNoResultsLiveData().observe(
            this,
            FunctionObserver { isDone -> onLoadingChanged(isDone as Boolean?) },
        )
        viewModel.getResultsLiveData().observe(
            this,
            FunctionObserver { list -> onBusOnDemandChanged(list as List<BusOnDemandMetadataDetailsBO>?) },
        )
        viewModel.getCalendarLiveData().observe(
            this,
            FunctionObserver { calendar ->
                onDateChanged(calendar as Calendar?)
            },
        )

        viewModel.filterLiveData.observe(
            this,
            FunctionObserver { it -> onTransportOptionsChanged(it as List<TransportFilterVO>?) },
        )
    }

    /**
     * The dialog reports back through onDateTimeSelected because the activity is its listener. It
     * is shown with an empty tag.
     */
    private fun onInfoClick() {
        val dialog = DateTimeDialogFragment(this)
        dialog.setListener(this)
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Its result returns through resultFilterLauncher, which re-runs the search on OK.
     */
    private fun openFilter() {
        resultFilterLauncher.launch(TripPlanerFilterActivity.createIntent(this))
    }

    private fun openOriginSearch() {
        resultOriginLauncher.launch(SearchActivity.createIntent(this, SearchScreenVO.TRIP_PLANNER_ORIGIN))
    }

    private fun openDestinationSearch() {
        resultDestinationLauncher.launch(SearchActivity.createIntent(this, SearchScreenVO.TRIP_PLANNER_DESTINATION))
    }

    /**
     * Moves the stored time back by 10 minutes, re-evaluates titleOne and logs the edit event.
     */
    private fun onAddTimeClick() {
        viewModel.rewindMinutes(10)
        updateButtonsState()
        openPreferences()
    }

    /**
     * Moves the stored time forward by 10 minutes, then does the same button update and logging.
     */
    private fun resetDateTime() {
        viewModel.advanceMinutes(10)
        updateButtonsState()
        openPreferences()
    }

    /**
     * Resets the view model and redraws both address fields from its new state.
     */
    private fun onRefreshClick(view: View) {
        viewModel.reset()
        refreshLabels()
    }

    /** Clears the planner's search as its refresh button does (the bike results call it while they search). */
    fun resetTripPlanner() {
        viewModel.reset()
        refreshLabels()
    }

    /**
     * Starts the transport detail screen for the plan with the shared transition animation.
     */
    fun openItineraryDetails(plan: PlanItinararyVO) {
        TransitionUtils.startActivityWithAnimation(this, TransportDetailsActivity.newIntent(plan, this))
    }

    /**
     * Stores the place as a destination without the my-location flag and writes its alias straight
     * into editTwo.
     */
    fun setDestination(placeSubscription: PlaceBO) {
        viewModel.setPlace(placeSubscription, false)
        binding.editTwo.setText(viewModel.destinationAlias)
    }
}

// Observer that forwards each value to a function and is equal to another one wrapping the same function.
private class FunctionObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {
    /**
     * Passes the raw value on, and each caller casts it to the type it expects.
     */
    override fun onChanged(args: Any?) = function(args)

    override fun equals(other: Any?): Boolean {
        if (other is FunctionObserver) {
            return function == other.function
        }
        return false
    }

    /**
     * Hashes the wrapped function, so the hash agrees with equals.
     */
    override fun hashCode() = function.hashCode()
}
