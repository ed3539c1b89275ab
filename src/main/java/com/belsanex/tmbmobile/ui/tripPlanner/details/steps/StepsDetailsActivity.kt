package com.belsanex.tmbmobile.ui.tripPlanner.details.steps

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.models.tripPlanner.PlanItinararyVO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import app.ui.util.getSerializableExtraCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import tripplanner.viewmodel.TripPlannerViewModel

/**
 * The steps of one bike itinerary (BikesResultsFragment opens it): hosts StepsDetailsFragment and
 * hands it the itinerary, with the destination it was planned to, through the screen's
 * TripPlannerViewModel, which the fragment shares.
 */
class StepsDetailsActivity : BaseActivity() {

    companion object {
        private const val EXTRA_ITINERARY = "extra_itinerary"
        private const val EXTRA_PLACE = "extra_place"

        fun getIntent(itinerary: PlanItinararyVO, place: PlaceBO, activity: Activity): Intent =
            Intent(activity, StepsDetailsActivity::class.java)
                .putExtra(EXTRA_ITINERARY, itinerary)
                .putExtra(EXTRA_PLACE, place)
    }

    private val viewModel: TripPlannerViewModel by viewModel()

    override fun getObservedModels(): List<Any> = listOf(viewModel)

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, StepsDetailsFragment.createStepsDetailsFragment(false))
                .commitNow()
        }
        val itinerary = getSerializableExtraCompat(intent, EXTRA_ITINERARY, PlanItinararyVO::class.java) ?: return
        itinerary.destination = itinerary.destination ?: getSerializableExtraCompat(intent, EXTRA_PLACE, PlaceBO::class.java)
        viewModel.selectItinerary(itinerary)
    }
}
