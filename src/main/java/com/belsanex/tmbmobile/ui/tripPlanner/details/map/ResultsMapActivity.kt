package com.belsanex.tmbmobile.ui.tripPlanner.details.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import app.map.MapUtils
import app.ui.util.getSerializableExtraCompat
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseMapFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.models.tripPlanner.PlanItinararyVO
import com.google.android.gms.maps.GoogleMap

/**
 * An itinerary's route on the whole screen's map (a tap on the steps screen's map opens it): its
 * legs drawn, the camera on their bounds.
 */
class ResultsMapActivity : BaseActivity(), BaseMapFragment.OnMapReadyCallback {

    companion object {
        private const val EXTRA_ITINERARY = "extra_itinerary"

        fun createIntent(itinerary: PlanItinararyVO, context: Context): Intent =
            Intent(context, ResultsMapActivity::class.java).putExtra(EXTRA_ITINERARY, itinerary)
    }

    private var mapFragment: BaseMapFragment? = null
    private var itinerary: PlanItinararyVO? = null

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        itinerary = getSerializableExtraCompat(intent, EXTRA_ITINERARY, PlanItinararyVO::class.java)
        setContentView(FragmentContainerView(this).apply { id = R.id.fragment_map })
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_map) as? BaseMapFragment
            ?: BaseMapFragment().also { supportFragmentManager.beginTransaction().add(R.id.fragment_map, it).commitNow() }
        mapFragment = fragment.apply { setMapReadyCallback(this@ResultsMapActivity) }
    }

    override fun onMapReady(map: GoogleMap?) {
        val legs = itinerary?.legs ?: return
        map ?: return
        mapFragment?.setTargetBounds(MapUtils.drawItineraryLegs(map, this, legs, true))
        mapFragment?.restoreCameraPosition()
    }
}
