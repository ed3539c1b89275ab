package com.belsanex.tmbmobile.ui.tripPlanner.main

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.resources.ResourceIds
import com.belsanex.tmbmobile.ui.tripPlanner.filter.TripPlanerFilterActivity
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import keystore.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.TransitStubServer

/** The trip planner as the home screen opens it, and its filter screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TripPlannerActivityTest {
    private var server: TransitStubServer? = null

    @After
    fun stop() {
        server?.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    private fun caller(): Activity {
        server = TransitStubServer.start(0)
        System.setProperty(TransitStubServer.PROPERTY, server!!.url())
        AndroidKeyStoreStandIn.install()
        return Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun aSavedPlaceOpensThePlannerWithItAsDestinationAndAsksForTheLocation() {
        val home = caller()
        val place = PlaceBO("p1", "Casa", "Carrer Major 1", null)
        val planner = Robolectric.buildActivity(TripPlannerActivity::class.java,
            TripPlannerActivity.createIntentWithPlaces(home, null, place)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Casa", planner.findViewById<TextView>(ResourceIds.edit_two)!!.text.toString())
        assertEquals("", planner.findViewById<TextView>(ResourceIds.edit_one)!!.text.toString())
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
    }

    @Test
    fun anOperatorAvoidedInTheFilterIsCountedOnThePlannersFilterBadge() {
        val home = caller()
        val filter = Robolectric.buildActivity(TripPlanerFilterActivity::class.java, TripPlanerFilterActivity.createIntent(home)).setup().get()
        fun find(v: View, text: String): View? = if (v is TextView && v.text == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }
        (find(filter.window.decorView, "Filter metro") as CheckBox).performClick()
        find(filter.window.decorView, "Actions apply")!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        val planner = Robolectric.buildActivity(TripPlannerActivity::class.java, TripPlannerActivity.createIntent(home)).setup().get()
        assertEquals(View.VISIBLE, planner.findViewById<View>(ResourceIds.no_result_layout)!!.visibility)
        assertEquals("1", planner.findViewById<TextView>(ResourceIds.title_four)!!.text.toString())
    }
}
