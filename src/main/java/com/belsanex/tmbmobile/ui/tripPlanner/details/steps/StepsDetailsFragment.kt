/*
 * Shows the details of one planned trip: a list of its steps, a summary of its duration, distance
 * and arrival time, a map of its legs and, when the trip has emissions data, an emissions panel.
 * The itinerary arrives from an activity-scoped view model, either as the selected itinerary or as
 * the first itinerary of the selected filter. Each arrival stores it, rebuilds the adapter and
 * refreshes the labels. The map draws whatever itinerary is stored when it becomes ready. Tapping
 * the destination section's button opens the add-place screen, and its result decides whether that
 * section stays visible.
 */
package com.belsanex.tmbmobile.ui.tripPlanner.details.steps

import tripplanner.ui.ItineraryAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import androidx.core.view.isVisible
import animation.getSpacing16
import animation.getSpacing8
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseMapFragment
import com.belsanex.tmbmobile.base.views.BaseViewModelFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.models.tripPlanner.PlanItinararyVO
import com.belsanex.tmbmobile.models.tripPlanner.TransportFilterVO
import com.belsanex.tmbmobile.ui.addPlace.AddPlaceActivity
import com.belsanex.tmbmobile.ui.tripPlanner.details.map.ResultsMapActivity
import com.google.android.gms.maps.model.LatLng
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import app.ui.binding.StepsDetailsBinding as DetailScreenBinding
import app.text.DateHelper.formatTimeMadrid
import wl.TransportEmissionsLayout.TransportEmissionsLayoutCO as TransportEmissionsLayout
import app.tripplanner.format.ItineraryFormatKt.formatLegDistance
import app.tripplanner.format.ItineraryFormatKt.formatVoDuration
import app.tripplanner.format.ItineraryFormatKt.formatVoDurationShort
import app.transport.planner.ItineraryPresenter
import app.transport.planner.TripPlannerView as ItineraryPresenterContract
import app.map.MapUtils
import com.google.android.gms.maps.GoogleMap as AppMap
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.tripplanner.places.TripPlannerContract as SavedPlacesContract
import app.tripplanner.places.SavedPlacesPresenter
import tripplanner.viewmodel.TripPlannerContract
import tripplanner.viewmodel.TripPlannerViewModel
import com.belsanex.tmbmobile.R
import app.ui.util.TransitionUtils
import util.gone
import app.ui.util.setUpVerticalRecyclerNoAnimation
import util.show

class StepsDetailsFragment : BaseViewModelFragment(), BaseMapFragment.OnMapReadyCallback {

    /**
     * Holds the view binding only between onCreateView and onDestroyView.
     */
    private var _binding: DetailScreenBinding? = null

    private var stepsAdapter: ItineraryAdapter? = null

    private var mapFragment: BaseMapFragment? = null

    private var itinerary: PlanItinararyVO? = null

    /**
     * Starts as false and is overwritten from the fragment arguments each time an itinerary
     * arrives. It selects the duration format, the adapter mode, the close icon's visibility and
     * whether the destination section can appear.
     */
    private var isWalking = false

    /**
     * Throws if called while no view exists, including from callbacks that run after
     * onDestroyView.
     */
    private fun getBinding(): DetailScreenBinding = _binding!!

    private lateinit var addPlaceResultLauncher: ActivityResultLauncher<Intent>

    private val filterViewModel: ItineraryPresenterContract by viewModel<ItineraryPresenter>()

    private val placesViewModel: SavedPlacesContract by viewModel<SavedPlacesPresenter>()

    /**
     * Scoped to the hosting activity, so the itinerary selection is shared with whatever else in
     * that activity uses this view model.
     */
    private val detailsViewModel: TripPlannerContract by activityViewModel<TripPlannerViewModel>()

    override fun getObservedViewModels() = listOf(filterViewModel, placesViewModel, detailsViewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DetailScreenBinding.inflate(inflater, container, false)

        // LiveData calls these observers only once the view lifecycle has started, so the binding
        // and map fragment set up below already exist when the callbacks run.
        observeViewModels()
        setupCloseButton()
        setupMap()
        // Registered during view creation, which is before the fragment starts, as
        // registerForActivityResult requires.
        registerAddPlaceLauncher()

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onMapReady(map: AppMap?) {
        map?.run {
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isMyLocationButtonEnabled = true

            // The bounds come from drawing the stored itinerary's legs. If no itinerary has
            // arrived when the map becomes ready, nothing is drawn and null bounds are passed on.
            val bounds = itinerary?.legs?.let {
                mapFragment?.getMap()?.let { map ->
                    MapUtils.drawItineraryLegs(map, requireContext(), it, true)
                }
            }

            mapFragment?.setTargetBounds(bounds)
            mapFragment?.restoreCameraPosition()

            // Any tap on the map opens the full results map for the current itinerary. Taps are
            // ignored while no itinerary is stored.
            setOnMapClickListener { onMapClick(it) }
        }
    }

    private fun onMapClick(latLng: LatLng) {
        itinerary?.let {
            TransitionUtils.startActivityFromFragment(this, ResultsMapActivity.createIntent(it, requireContext()))
        }
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    private fun setupCloseButton() = getBinding().run {
        iconSecond.setOnClickListener { requireActivity().finish() }
    }

    private fun populateSteps() = getBinding().run {
        (requireActivity() as BaseActivity).setUpVerticalRecyclerNoAnimation(rvTripplannerWalkingDetails)

        // Walking trips use the short duration format, and every other trip uses the full one.
        labelFive.text = if (isWalking) {
            itinerary?.let { formatVoDurationShort(it, requireContext()) }
        } else {
            itinerary?.let { formatVoDuration(it, requireContext()) }
        }

        // The distance shown is that of the first leg only, wrapped in parentheses.
        labelFour.text = "(${itinerary?.legs?.get(0)?.let { formatLegDistance(it, requireContext()) }})"
        labelThree.text = itinerary?.endTime?.let { formatTimeMadrid(it) }

        // The alert row is shown when the first leg has steps and hidden otherwise.
        if (!itinerary?.legs?.first()?.steps.isNullOrEmpty()) {
            llAlertBikeSteps.isVisible = true
            labelOne.text = if (isWalking) getString(R.string.walking) else getString(R.string.metro_bus)
            iconFirst.setImageResource(R.drawable.ic_alert_steps)
        } else {
            llAlertBikeSteps.isVisible = false
        }

        // The close icon is hidden for walking trips and shown otherwise.
        iconSecond.visibility = if (isWalking) View.GONE else View.VISIBLE
    }

    /**
     * The section is shown only when the trip is walking and the view model rejects the place. For
     * example, walking with isPlaceAllowed false shows it, while a non-walking trip hides it
     * whatever the place.
     */
    private fun showDestination(destination: PlaceBO) = getBinding().run {
        val allowToAdd = placesViewModel.isPlaceAllowed(destination)
        if (allowToAdd || !isWalking) {
            sectionThree.visibility = View.GONE
        } else {
            sectionThree.visibility = View.VISIBLE
            labelSix.text = destination.address
            actionButton.setOnClickListener {
                // The place is removed from the view model before the add-place screen opens.
                placesViewModel.onPlaceRemoved(destination)
                addPlaceResultLauncher.launch(AddPlaceActivity.Companion.createIntent(requireActivity()))
            }
        }
    }

    private fun handleAddPlaceResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val placeAdded = data.getBooleanExtra(ARG_PLACE_ADDED, true)
                getBinding().sectionThree.visibility = if (placeAdded) View.GONE else View.VISIBLE
            }
        }
    }

    private fun setupMap() {
        // The child fragment with this id must be a BaseMapFragment or the cast throws.
        // Registering this fragment as the callback is what leads to onMapReady.
        mapFragment = (childFragmentManager.findFragmentById(R.id.fragment_map) as BaseMapFragment)
            .apply {
                setSecondButtonVisible(false)
                view?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                setLocateVisible(false)
                setMapReadyCallback(this@StepsDetailsFragment)
            }
    }

    private fun observeViewModels() {
        detailsViewModel.selectedFilterLiveData.observe(viewLifecycleOwner) { onFilterChanged(it) }
        detailsViewModel.getSelectedItineraryLiveData().observe(viewLifecycleOwner) { onItineraryLoaded(it) }
    }

    /**
     * The order matters: isWalking must be set before setAdapter reads it, and the itinerary field
     * must be set before populateSteps reads it.
     */
    private fun onItineraryLoaded(planItinararyVO: PlanItinararyVO) {
        val itinerary = planItinararyVO
        val destination = itinerary.destination
        // The walking flag is only overridden when arguments are present
        arguments?.getBoolean(ARG_IS_WALKING)?.let { isWalking = it }

        destination?.let { showDestination(it) }
        this.itinerary = itinerary
        setAdapter(itinerary)
        populateSteps()
    }

    private fun onFilterChanged(filterVO: TransportFilterVO) {
        // Only the first itinerary of the filter is used, and first() throws if the list is empty.
        // A null entry keeps the previously stored itinerary and adapter, but the labels are still
        // refreshed from it.
        val itinerary = filterVO.itineraries.first()
        val destination = filterVO.itineraries.first().destination
        arguments?.getBoolean(ARG_IS_WALKING)?.let { isWalking = it }

        destination?.let { showDestination(it) }
        if (itinerary != null) {
            this.itinerary = itinerary
            setAdapter(itinerary)
        }
        populateSteps()
    }

    private fun registerAddPlaceLauncher() {
        addPlaceResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleAddPlaceResult(it) }
    }

    private fun scrollToBottom() {
        // Posting defers the scroll until after layout, so the content child's bottom reflects its
        // measured height.
        getBinding().scrollContainer.post {
            val scrollContainer = getBinding().scrollContainer
            val y = getBinding().scrollContainer.getChildAt(0).bottom
            scrollContainer.smoothScrollTo(0, y)
        }
    }

    private fun setAdapter(planItinararyVO: PlanItinararyVO) {
        // Each call builds a new adapter with isWalking as it is at that moment. A later change to
        // the flag only takes effect on the next call.
        stepsAdapter = ItineraryAdapter(planItinararyVO, isWalking)
        getBinding().rvTripplannerWalkingDetails.adapter = stepsAdapter

        // The non-null assertions below require both emission values whenever hasEmissionsInfo is
        // true, otherwise composing throws.
        if (planItinararyVO.hasEmissionsInfo()) {
            getBinding().ivEcoIcon.show()
            getBinding().ivEcoIcon.setOnClickListener { scrollToBottom() }

            getBinding().composeView.setContent {
                TransportEmissionsLayout(
                    Modifier
                        .padding(top = getSpacing16())
                        .padding(horizontal = getSpacing8()),
                    planItinararyVO.transportEmissions!!,
                    planItinararyVO.carEmissions!!, currentComposer, 0, 0
                )
            }
        } else {
            getBinding().ivEcoIcon.gone()
        }
    }

    companion object {
        private const val ARG_IS_WALKING = "arg_is_walking"
        private const val ARG_PLACE_ADDED = "arg_place_added"

        /**
         * The flag is stored as a boxed Boolean, and onItineraryLoaded and onFilterChanged read it
         * back with getBoolean.
         */
        fun createStepsDetailsFragment(isWalking: Boolean) =
            StepsDetailsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_IS_WALKING, isWalking)
                }
            }
    }
}
