/*
 * Shows bike trip-planner results in three list sections, plus a prompt to save the chosen
 * destination. The activity-scoped trip planner view model publishes the selected filter. When its
 * mode is BIKE, the fragment asks the suggested-routes view model to search, and each of that
 * model's three route streams drives one section, which is hidden when the list is null or empty.
 * The filter's destination is remembered so that a tap in the first list can open the steps
 * screen, while taps in the second and third lists are handed to the hosting TripPlannerActivity.
 * The add-place launcher reports back whether the place was added, and that result hides or shows
 * the prompt.
 */
package com.belsanex.tmbmobile.ui.tripPlanner.results.bikes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseViewModelFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.models.tripPlanner.PlanItinararyVO
import com.belsanex.tmbmobile.models.tripPlanner.TransportFilterVO
import com.belsanex.tmbmobile.ui.addPlace.AddPlaceActivity
import com.belsanex.tmbmobile.ui.tripPlanner.details.steps.StepsDetailsActivity
import com.belsanex.tmbmobile.ui.tripPlanner.main.TripPlannerActivity
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import app.transport.planner.ItineraryAdapter
import ui.base.StateHolder as BaseContract
import app.ui.binding.MultiListBinding
import app.ui.util.setUpVerticalRecyclerAnimated as bindRecyclerView
import app.ui.util.TransitionUtils
import app.tripplanner2.TripMode
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.tripplanner.places.SavedPlacesPresenter
import app.tripplanner.places.TripPlannerContract as PlacesContract
import tripplanner.viewmodel.TripPlannerContract
import tripplanner.viewmodel.TripPlannerViewModel
import app.tripplanner.SuggestedRoutesContract
import app.tripplanner.SuggestedRoutesViewModel

class BikesResultsFragment : BaseViewModelFragment() {
    /**
     * Set only between onCreateView and onDestroyView; the binding accessor below throws a
     * NullPointerException outside that window.
     */
    private var _binding: MultiListBinding? = null

    private val planViewModel: SuggestedRoutesViewModel by viewModel()
    private val placesViewModel: SavedPlacesPresenter by viewModel()
    /**
     * Scoped to the host activity through Koin's sharedViewModel, so a filter chosen elsewhere in
     * the activity reaches this fragment.
     */
    private val bikesViewModel: TripPlannerViewModel by activityViewModel()

    private lateinit var addPlaceResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Last destination taken from a filter; while it is null, taps in the first list do nothing.
     */
    private var selectedPlace: PlaceBO? = null
    /**
     * These casts assume the view models implement the contracts; a mismatch throws
     * ClassCastException on first access.
     */
    private val placesContract get() = placesViewModel as PlacesContract
    private val planContract: SuggestedRoutesContract get() = planViewModel
    private val bikesContract get() = bikesViewModel as TripPlannerContract

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MultiListBinding.inflate(inflater, container, false)
        setupRecyclerViews()
        observeViewModels()
        // Must run before any add-place tap, because onAddPlaceClick uses this lateinit launcher.
        registerAddPlaceLauncher()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Only the route and places contracts go to the base class; the activity-scoped planner
     * contract is not included.
     */
    override fun getObservedViewModels(): List<BaseContract> =
        listOf(planContract, placesContract)

    private fun setupRecyclerViews() = with(binding) {
        (requireActivity() as BaseActivity).bindRecyclerView(firstList)
        (requireActivity() as BaseActivity).bindRecyclerView(secondList)
        (requireActivity() as BaseActivity).bindRecyclerView(thirdList)
    }

    private fun observeViewModels() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, before
        // handlers could touch a cleared binding.
        bikesContract.selectedFilterLiveData.observe(viewLifecycleOwner, ::handleFilterChange)

        // Stream-to-section mapping: itineraries fill the first list, secondaryRoutes the second
        // and primaryRoutes the third.
        planContract.itineraries.observe(viewLifecycleOwner, ::handlePrivateBikeList)
        planContract.secondaryRoutes.observe(viewLifecycleOwner, ::handleSharedPublicList)
        planContract.primaryRoutes.observe(viewLifecycleOwner, ::handleSharedPrivateList)

        // A true loading value resets the host's trip planner; false or null values are ignored.
        planContract.loading.observe(viewLifecycleOwner, ::handleTripPlannerReset)
    }

    private fun registerAddPlaceLauncher() {
        addPlaceResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Non-OK results leave the prompt unchanged, as does a null data intent. A missing
                // extra defaults to true, so an OK result without the flag still hides the prompt.
                if (it.resultCode == Activity.RESULT_OK) {
                    // Hide the saved place prompt once the place has been added
                    it.data?.getBooleanExtra("arg_place_added", true)?.let { added ->
                        binding.fourthSection.visibility = if (added) View.GONE else View.VISIBLE
                    }
                }
            }
    }

    private fun handleFilterChange(vo: TransportFilterVO) {
        // The destination is stored for every mode, but a search starts only for BIKE. For
        // example, a filter with a destination and another mode updates the prompt without
        // searching.
        vo.tripPlannerObject?.destination?.let {
            setSelectedPlace(it)
            selectedPlace = it
        }
        if (vo.filterModeVO == TripMode.BIKE) planContract.search(vo)
    }

    private fun handlePrivateBikeList(itineraries: List<PlanItinararyVO>?) {
        // A null list hides the section directly; an empty list is hidden by
        // showPrivateBikeResults.
        itineraries?.let(::showPrivateBikeResults) ?: hidePrivateBikeResults()
    }

    private fun handleSharedPublicList(itineraries: List<PlanItinararyVO>?) {
        itineraries?.let { showSharedPublicResults(it) } ?: hideSharedPublicBikeResults()
    }

    private fun handleSharedPrivateList(itineraries: List<PlanItinararyVO>?) {
        itineraries?.let { showSharedPrivateResults(it) } ?: hideSharedPrivateResults()
    }

    private fun handleTripPlannerReset(isSearching: Boolean?) {
        // The type check guards the cast; under any other host activity nothing happens.
        if (isSearching == true && requireActivity() is TripPlannerActivity) {
            (requireActivity() as TripPlannerActivity).resetTripPlanner()
        }
    }

    private fun setSelectedPlace(placeBo: PlaceBO) {
        // Allowed places hide the prompt. Otherwise the prompt shows the address, and its button
        // is re-bound each time, so it always refers to the latest destination.
        if (placesContract.isPlaceAllowed(placeBo)) binding.fourthSection.visibility = View.GONE
        else with(binding.titleText) {
            text = placeBo.address
            binding.button.setOnClickListener { onAddPlaceClick(placeBo) }
            binding.fourthSection.visibility = View.VISIBLE
        }
    }

    private fun onAddPlaceClick(placeBO: PlaceBO) {
        // The place is passed to onPlaceRemoved before the launch; the intent itself carries no
        // place data.
        placesContract.onPlaceRemoved(placeBO)
        addPlaceResultLauncher.launch(AddPlaceActivity.Companion.createIntent(requireActivity()))
    }

    private fun showPrivateBikeResults(itineraries: List<PlanItinararyVO>) {
        if (itineraries.isNotEmpty()) {
            // Each emission builds a new adapter that replaces the old list. Taps here open step
            // details, while the other two lists go to the host activity.
            binding.firstList.adapter =
                ItineraryAdapter(itineraries) { it: PlanItinararyVO -> openStepsDetails(it) }
            binding.firstSection.visibility = View.VISIBLE
        } else hidePrivateBikeResults()
    }

    private fun showSharedPublicResults(itineraries: List<PlanItinararyVO>) {
        if (itineraries.isNotEmpty()) {
            binding.secondList.adapter =
                ItineraryAdapter(itineraries) { it: PlanItinararyVO -> showPlanInTripPlanner(it) }
            binding.secondSection.visibility = View.VISIBLE
        } else hideSharedPublicBikeResults()
    }

    private fun showSharedPrivateResults(itineraries: List<PlanItinararyVO>) {
        if (itineraries.isNotEmpty()) {
            binding.thirdList.adapter =
                ItineraryAdapter(itineraries) { it: PlanItinararyVO -> showPlanInTripPlanner(it) }
            binding.thirdSection.visibility = View.VISIBLE
        } else hideSharedPrivateResults()
    }

    private fun hidePrivateBikeResults() {
        binding.firstSection.visibility = View.GONE
    }

    private fun hideSharedPrivateResults() {
        binding.thirdSection.visibility = View.GONE
    }

    private fun hideSharedPublicBikeResults() {
        binding.secondSection.visibility = View.GONE
    }

    private fun showPlanInTripPlanner(planTrip: PlanItinararyVO) {
        if (requireActivity() is TripPlannerActivity) {
            (requireActivity() as TripPlannerActivity).openItineraryDetails(planTrip)
        }
    }

    private fun openStepsDetails(planTrip: PlanItinararyVO) {
        // Needs a destination from an earlier filter; without one, the tap is silently ignored.
        selectedPlace?.let {
            TransitionUtils.startActivityWithAnimation(requireActivity(),
                StepsDetailsActivity.getIntent(planTrip, it, requireActivity())
            )
        }
    }

    /**
     * Reports empty analytics for this screen.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()
}
