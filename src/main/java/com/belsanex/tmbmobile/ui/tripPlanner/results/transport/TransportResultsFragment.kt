/*
 * Shows the itineraries of the selected trip filter in a list, with a prompt offering to add the
 * destination place. The activity-shared view model's selected-filter LiveData drives
 * onFilterChanged, which builds a fresh adapter, hands the itineraries to filterViewModel, decides
 * whether the place prompt shows and picks the empty-list text. A second source from
 * filterViewModel emits row indices that refresh single rows. The prompt's button removes the
 * place through plannerViewModel, launches AddPlaceActivity, and the returned result toggles the
 * prompt.
 */
package com.belsanex.tmbmobile.ui.tripPlanner.results.transport

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseViewModelFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.models.tripPlanner.PlanItinararyVO
import com.belsanex.tmbmobile.models.tripPlanner.TransportFilterVO
import com.belsanex.tmbmobile.ui.addPlace.AddPlaceActivity
import com.belsanex.tmbmobile.ui.tripPlanner.main.TripPlannerActivity
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import app.ui.binding.RecyclerListBinding
import app.tripplanner2.TripMode
import app.transport.planner.ItineraryAdapter
import app.transport.planner.ItineraryPresenter as TransportResultsViewModel
import app.transport.planner.TripPlannerView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.tripplanner.places.SavedPlacesPresenter as PlacesViewModel
import app.tripplanner.places.TripPlannerContract
import tripplanner.viewmodel.TripPlannerViewModel as TripPlannerSharedViewModel
import tripplanner.viewmodel.TripPlannerContract as TripPlannerViewModel
import com.belsanex.tmbmobile.R
import app.ui.util.setUpVerticalRecyclerAnimated
import ui.base.StateHolder

class TransportResultsFragment : BaseViewModelFragment() {
    private var binding: RecyclerListBinding? = null
    private val filterViewModel: TripPlannerView by viewModel<TransportResultsViewModel>()
    private val plannerViewModel: TripPlannerContract by viewModel<PlacesViewModel>()
    /**
     * Obtained with sharedViewModel, so it is scoped to the host activity and its filter state is
     * shared with other fragments of that activity.
     */
    private val placesViewModel: TripPlannerViewModel by sharedViewModel<TripPlannerSharedViewModel>()
    /**
     * Assigned in onCreateView, before the prompt button that launches it can be clicked.
     */
    private lateinit var addPlaceResultLauncher: ActivityResultLauncher<Intent>

    private var adapter: ItineraryAdapter? = null

    override fun getScreenAnalytics(): ScreenAnalyticsVO =
        ScreenAnalyticsVO.empty()

    override fun getObservedViewModels(): List<StateHolder> =
        listOf(filterViewModel, plannerViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Binding is assigned first because the observers and setupRecyclerView dereference it
        // with !!.
        binding = RecyclerListBinding.inflate(inflater, container, false)
        observeViewModels()
        setupRecyclerView()
        registerAddPlaceResult()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers are bound to viewLifecycleOwner, so they stop before the view is gone and the
        // !! uses in callbacks do not meet this null.
        binding = null
    }

    private fun observeViewModels() {
        filterViewModel.getLifecycleOwner().observe(viewLifecycleOwner) { onSelectedIndexChanged(it) }
        placesViewModel.selectedFilterLiveData.observe(
            viewLifecycleOwner
        ) { onFilterChanged(it) }
    }

    private fun onSelectedIndexChanged(index: Int) {
        // Skipped while adapter is still null, that is, before a filter with itineraries has
        // arrived.
        adapter?.notifyItemChanged(index)
    }

    private fun onFilterChanged(vo: TransportFilterVO) {
        val itineraries = vo.itineraries
        // A null list keeps the previous adapter and rows; each non-null list replaces the adapter
        // outright.
        itineraries?.let {
            filterViewModel.showItineraries(itineraries,requireContext())
            adapter = ItineraryAdapter(it) { plan: PlanItinararyVO -> onItineraryClicked(plan) }
            binding!!.recyclerView.adapter = adapter
        }

        vo.tripPlannerObject?.destination?.let { showPlace(it) }
        showFilterMode(vo)
    }

    private fun showFilterMode(vo: TransportFilterVO) {
        // MIXED_TRANSPORTS gets the refine-routes message; every other mode gets the empty-routes
        // message.
        binding!!.emptyText.text = if (vo.filterModeVO == TripMode.MIXED_TRANSPORTS)
            getString(R.string.refinar_rutas_msg)
        else
            getString(R.string.rutas_vacias)
    }

    private fun showPlace(bo: PlaceBO) {
        // An allowed place hides the prompt; otherwise the prompt shows the address and its button
        // is wired to this same place.
        if (plannerViewModel.isPlaceAllowed(bo)) {
            binding!!.layout.visibility = View.GONE
        } else {
            filterViewModel.onPlaceSelected(bo)
            binding!!.layout.visibility = View.VISIBLE
            binding!!.titleText.text = bo.address
            binding!!.button.setOnClickListener { view: View -> onAddPlaceClicked(bo, view) }
        }
    }

    private fun onItineraryClicked(plan: PlanItinararyVO) {
        val activity = requireActivity()
        // Any other host activity ignores the click.
        if (activity is TripPlannerActivity) {
            activity.openItineraryDetails(plan)
        }
    }

    private fun setupRecyclerView() {
        // The cast throws if the host is not a BaseActivity.
        val baseActivity = requireActivity() as BaseActivity
        baseActivity.setUpVerticalRecyclerAnimated(binding!!.recyclerView)
    }

    private fun registerAddPlaceResult() {
        addPlaceResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                onAddPlaceResult(
                    result
                )
            }
    }

    private fun onAddPlaceResult(result: ActivityResult) {
        // A cancelled result or one without data leaves the prompt's visibility as it is.
        if (result.resultCode != Activity.RESULT_OK) return

        val data = result.data ?: return
        // If the extra is missing, the default of true hides the prompt.
        val isPlaceAdded = data.getBooleanExtra("arg_place_added", true)
        binding!!.layout.visibility = if (isPlaceAdded) View.GONE else View.VISIBLE
    }

    private fun onAddPlaceClicked(bo: PlaceBO, ignore: View) {
        // The place is removed from the planner view model before the add screen opens.
        plannerViewModel.onPlaceRemoved(bo)
        val intent = AddPlaceActivity.Companion.createIntent(requireActivity())
        addPlaceResultLauncher.launch(intent)
    }
}
