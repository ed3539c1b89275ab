package com.belsanex.tmbmobile.ui.tripPlanner.results.noItineraries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belsanex.tmbmobile.R

/**
 * The trip planner's results area before a search, and what it shows when a search finds no
 * itineraries: TripPlannerActivity.navigateToDestination opens it with the destination under
 * "arg_destination_place", and then it says that no routes were found.
 */
class NoItinerariesFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            if (arguments?.containsKey("arg_destination_place") == true) setText(R.string.rutas_vacias)
        }
}
