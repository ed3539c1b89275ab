/*
 * Robolectric tests drive the trip planner, its filter screen, its search results and the detail
 * screens they start, against a stub server started per test on a free port. caller() must run
 * first in each test: it starts the server, writes its URL into the system property, installs the
 * keystore package's hook and returns a plain activity to build the planner's intents from; stop()
 * undoes the server and the property. Screens started by a click are not launched by Robolectric,
 * so each test takes the started intent from the recorded queue and builds that activity itself.
 * Loads are awaited by advancing the main looper in 250 ms steps while sleeping in real time, so
 * replies coming from other threads can arrive.
 */
package com.belsanex.tmbmobile.ui.tripPlanner.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ResourceIds
import com.google.android.gms.maps.model.LatLng
import com.belsanex.tmbmobile.ui.search.main.SearchActivity
import com.belsanex.tmbmobile.ui.tripPlanner.details.map.ResultsMapActivity
import com.belsanex.tmbmobile.ui.tripPlanner.details.steps.StepsDetailsActivity
import com.belsanex.tmbmobile.ui.tripPlanner.details.transport.TransportDetailsActivity
import com.belsanex.tmbmobile.ui.tripPlanner.filter.TripPlanerFilterActivity
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import keystore.AndroidKeyStoreStandIn
import mapsengine.MapsEngineStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubserver.TransitStubServer
import java.time.Duration

/**
 * The trip planner as the home screen opens it, its filter screen, its search results (transit,
 * mixed, walking, bike) and an itinerary's details and steps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TripPlannerActivityTest {
    /**
     * Nullable and set only in caller(), so stop() skips the server when a test failed before
     * starting one.
     */
    private var server: TransitStubServer? = null

    @After
    fun stop() {
        server?.stop()
        // Cleared so a later test does not see this test's server URL before its own caller() sets
        // it.
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    private fun caller(): Activity {
        // Port 0 lets the system pick a free port, and url() then reports the one actually bound.
        server = TransitStubServer.start(0)
        // Set before any screen is built, so everything built afterwards in the test runs with
        // this server's URL in place.
        System.setProperty(TransitStubServer.PROPERTY, server!!.url())
        AndroidKeyStoreStandIn.install()
        return Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun aSavedPlaceOpensThePlannerWithItAsDestinationAndAsksForTheLocation() {
        val home = caller()
        // The saved place has no location, so the planner has only its name for the destination.
        val place = PlaceBO("p1", "Casa", "Carrer Major 1", null)
        val planner = Robolectric.buildActivity(TripPlannerActivity::class.java,
            TripPlannerActivity.createIntentWithPlaces(home, null, place)).setup().get()
        // Runs the work the planner posted on creation before its fields are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Casa", planner.findViewById<TextView>(ResourceIds.edit_two)!!.text.toString())
        assertEquals("", planner.findViewById<TextView>(ResourceIds.edit_one)!!.text.toString())
        // Robolectric records the runtime permission request as a started activity with this
        // action, so the location request is the next recorded start.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
    }

    @Test
    fun anOperatorAvoidedInTheFilterIsCountedOnThePlannersFilterBadge() {
        val home = caller()
        val filter = Robolectric.buildActivity(TripPlanerFilterActivity::class.java, TripPlanerFilterActivity.createIntent(home)).setup().get()
        // Depth-first search over the view tree for the first TextView whose text equals the given
        // one; null when nothing matches.
        fun find(v: View, text: String): View? = if (v is TextView && v.text == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }
        (find(filter.window.decorView, "Filter metro") as CheckBox).performClick()
        find(filter.window.decorView, "Actions apply")!!.performClick()
        // Apply finishes the filter screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        // A new planner, built after the filter screen is gone, still shows the filter, so the
        // applied choice outlives the filter screen.
        val planner = Robolectric.buildActivity(TripPlannerActivity::class.java, TripPlannerActivity.createIntent(home)).setup().get()
        // With neither origin nor destination given, the planner shows its no-result layout.
        assertEquals(View.VISIBLE, planner.findViewById<View>(ResourceIds.no_result_layout)!!.visibility)
        // The badge counts avoided operators: one checkbox clicked gives "1".
        assertEquals("1", planner.findViewById<TextView>(ResourceIds.title_four)!!.text.toString())
    }

    @Test
    fun aFilterResetAndLeftWithBackKeepsTheAppliedFilter() {
        val home = caller()
        fun open() = Robolectric.buildActivity(TripPlanerFilterActivity::class.java, TripPlanerFilterActivity.createIntent(home)).setup().get()
        fun find(v: View, text: String): View? = if (v is TextView && v.text == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }
        val applied = open()
        (find(applied.window.decorView, "Filter metro") as CheckBox).performClick()
        find(applied.window.decorView, "Actions apply")!!.performClick()
        val reset = open()
        // Reset is clicked but never applied; leaving with back must leave the earlier applied
        // filter, so the badge stays at "1".
        find(reset.window.decorView, "Reset")!!.performClick()
        reset.onBackPressedDispatcher.onBackPressed()
        val planner = Robolectric.buildActivity(TripPlannerActivity::class.java, TripPlannerActivity.createIntent(home)).setup().get()
        assertEquals("1", planner.findViewById<TextView>(ResourceIds.title_four)!!.text.toString())
    }

    /**
     * Opens the planner from a saved place near Catalunya and picks the origin, near Drassanes, on the
     * search screen its origin field opens; returns it once its results list has rows.
     */
    private fun searchFromASavedPlace(): TripPlannerActivity {
        val home = caller()
        // Installed before the planner is built, so the planner's maps are created with it in
        // place.
        MapsEngineStandIn.install()
        val destination = PlaceBO("p1", "Feina", "Placa de Catalunya", LocationBO(41.3865, 2.1705))
        val planner = Robolectric.buildActivity(TripPlannerActivity::class.java,
            TripPlannerActivity.createIntentWithPlaces(home, null, destination)).setup().get()
        // The origin field starts the search screen for a result.
        planner.findViewById<View>(ResourceIds.edit_one)!!.performClick()
        // Drains the recorded for-result starts until the search screen's, dropping any started
        // before it.
        val search = generateSequence { shadowOf(planner).nextStartedActivityForResult }
            .first { it.intent.component?.className == SearchActivity::class.java.name }
        val origin = PlaceBO("p2", "Casa", "Carrer dels Escudellers 1", LocationBO(41.3776, 2.1752))
        // Delivers the origin as the search screen would, under the extra key the planner reads.
        shadowOf(planner).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("extra_selected_address", origin))
        // Polls at most 40 times, which is up to 10 s of looper time and 4 s of real time; returns
        // as soon as the results list has a laid-out row, else falls through with an empty list so
        // the caller's assertion fails with the real state.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            if ((planner.findViewById<RecyclerView>(ResourceIds.recyclerListRecyclerView)?.childCount ?: 0) > 0) return planner
            Thread.sleep(100)
        }
        return planner
    }

    /**
     * Collects every TextView's text depth-first; views that are neither TextView nor ViewGroup
     * add nothing.
     */
    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    @Test
    fun aSearchListsTheTransitItinerariesTheServerPlansShortestFirst() {
        val planner = searchFromASavedPlace()
        val list = planner.findViewById<RecyclerView>(ResourceIds.recyclerListRecyclerView)!!
        // The server's plan gives two itineraries, listed with the L3 one first and the V15 one
        // second.
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue("L3" in texts(list.getChildAt(0)))
        assertTrue("V15" in texts(list.getChildAt(1)))
    }

    @Test
    fun tappingAnItineraryOpensItsDetailsWithItsStations() {
        val planner = searchFromASavedPlace()
        val list = planner.findViewById<RecyclerView>(ResourceIds.recyclerListRecyclerView)!!
        list.getChildAt(0).performClick()
        // The row click uses a plain start, so the intent is found in the application's started
        // queue, not in the for-result queue.
        val intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.component?.className == TransportDetailsActivity::class.java.name }
        val details = Robolectric.buildActivity(TransportDetailsActivity::class.java, intent).setup().get()
        // Four rounds give the details about 1 s of looper time to load the stations.
        repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(100) }
        assertTrue(texts(details.window.decorView).containsAll(listOf("Drassanes", "Catalunya", "Direction prefix Trinitat Nova")))
    }

    /** Taps the results' transport option whose card is described so, and lets the chosen results show. */
    private fun chooseOption(planner: TripPlannerActivity, description: String) {
        // Matches on content description, not text, since the option cards are found by their
        // descriptions.
        fun find(v: View): View? = if (v.contentDescription == description) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val options = planner.findViewById<RecyclerView>(ResourceIds.recycler_view_one)!!
        // A RecyclerView only has child views for laid-out positions, so each position is scrolled
        // to and laid out before searching; firstNotNullOf throws if no position shows a card with
        // that description.
        val card = (0 until options.adapter!!.itemCount).firstNotNullOf {
            options.scrollToPosition(it)
            shadowOf(Looper.getMainLooper()).idle()
            find(options)
        }
        card.performClick()
        // Eight rounds give the chosen option's results about 2 s of looper time to load.
        repeat(8) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(100) }
    }

    @Test
    fun theWalkingOptionShowsTheWalkFromOriginToDestinationWithItsSteps() {
        val planner = searchFromASavedPlace()
        chooseOption(planner, "Walking filter description")
        val steps = planner.findViewById<RecyclerView>(com.belsanex.tmbmobile.R.id.rv_tripplanner_walking_details)!!
        // The first step row names both the origin Casa and the destination Feina.
        assertTrue(texts(steps.getChildAt(0)).containsAll(listOf("Casa", "Feina")))
        assertEquals("Walking", planner.findViewById<TextView>(com.belsanex.tmbmobile.R.id.label_one)!!.text.toString())
    }

    @Test
    fun theBikeOptionListsTheRideAndTappingItOpensItsSteps() {
        val planner = searchFromASavedPlace()
        chooseOption(planner, "Bike filter description")
        val rides = planner.findViewById<RecyclerView>(ResourceIds.first_list)!!
        // The bike option has exactly one ride in its first list; its row starts the steps screen.
        assertEquals(1, rides.adapter!!.itemCount)
        rides.getChildAt(0).performClick()
        val intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.component?.className == StepsDetailsActivity::class.java.name }
        val details = Robolectric.buildActivity(StepsDetailsActivity::class.java, intent).setup().get()
        repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(100) }
        val steps = details.findViewById<RecyclerView>(com.belsanex.tmbmobile.R.id.rv_tripplanner_walking_details)!!
        assertTrue(texts(steps.getChildAt(0)).containsAll(listOf("Casa", "Feina")))
    }

    // The bike option's shared-bike rides (the stub server's bike stations) and the full-screen route map

    /** Opens the screen as the last intent started for it asks, and lets it load. */
    private fun <T : Activity> started(screen: Class<T>): ActivityController<T> {
        // Returns the controller, not the activity, so a caller can still drive its lifecycle.
        val intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.component?.className == screen.name }
        val activity = Robolectric.buildActivity(screen, intent).setup()
        repeat(8) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(100) }
        return activity
    }

    @Test
    fun theBikeOptionListsSharedBikeRidesFromTheNearestStationWithBikesToTheNearestWithDocks() {
        val planner = searchFromASavedPlace()
        chooseOption(planner, "Bike filter description")
        // Bicing: Pl. del Teatre, nearer the origin, has no bikes; Pl. de Catalunya, 7, nearer the destination, no docks.
        val publicBikes = planner.findViewById<RecyclerView>(ResourceIds.second_list)!!
        // Only one shared ride: it starts from Pl. Reial, skipping the nearer station without
        // bikes, per the note above.
        assertEquals(1, publicBikes.adapter!!.itemCount)
        assertTrue("Itinerary bike from Pl. Reial" in texts(publicBikes.getChildAt(0)))
        val privateBikes = planner.findViewById<RecyclerView>(ResourceIds.third_list)!!
        // The third list holds the ride on one's own bike, from Rambla de Santa Monica.
        assertTrue("Itinerary bike from Rambla de Santa Monica" in texts(privateBikes.getChildAt(0)))
    }

    @Test
    fun aSharedBikeRidesDetailsShowThePickUpStationsBikesAndTheDropOffStationsDocks() {
        val planner = searchFromASavedPlace()
        chooseOption(planner, "Bike filter description")
        planner.findViewById<RecyclerView>(ResourceIds.second_list)!!.getChildAt(0).performClick()
        val details = started(TransportDetailsActivity::class.java).get()
        fun text(id: Int) = details.findViewById<TextView>(id)!!.text.toString()
        // Bikes at the pick-up station and docks at the drop-off station, each next to its
        // address.
        assertEquals("7", text(com.belsanex.tmbmobile.R.id.available_bikes_text))
        assertEquals("Placa Reial, 2", text(com.belsanex.tmbmobile.R.id.tv_tpd_bike_card_direction_name_sortida))
        assertEquals("18", text(com.belsanex.tmbmobile.R.id.available_docks_text))
        assertEquals("Placa de Catalunya, 22", text(com.belsanex.tmbmobile.R.id.parking_address_text))
    }

    @Test
    fun tappingTheMapOfARidesStepsShowsItsRouteOnTheWholeScreen() {
        val planner = searchFromASavedPlace()
        chooseOption(planner, "Bike filter description")
        planner.findViewById<RecyclerView>(ResourceIds.first_list)!!.getChildAt(0).performClick()
        val steps = started(StepsDetailsActivity::class.java)
        // A tap on the steps screen's map, between the two ends, starts the full-screen route map.
        MapsEngineStandIn.tap(LatLng(41.3820, 2.1730))
        // The steps screen is ended before the route map is built, and the check below expects
        // exactly one polyline.
        steps.pause().stop().destroy()
        started(ResultsMapActivity::class.java)
        // The ride's line from the origin to the destination, with a marker at each end.
        val shown = MapsEngineStandIn.polylines().single().points + MapsEngineStandIn.markers().map { it.position }
        val ends = listOf(LatLng(41.3776, 2.1752), LatLng(41.3865, 2.1705))
        assertEquals(4, shown.size)
        for ((point, end) in shown.zip(ends + ends)) {
            assertEquals(end.latitude, point.latitude, 1e-5)
            assertEquals(end.longitude, point.longitude, 1e-5)
        }
    }

    // The mixed option (a shared bike joined with a line)

    @Test
    fun theMixedOptionListsARideOnASharedBikeToAStopAndTheLineOn() {
        val planner = searchFromASavedPlace()
        chooseOption(planner, "Mixed transports filter description")
        // Bicing from Pl. Reial to the station by the V15's stop Pg. Colom - Via Laietana, then the V15 on.
        val list = planner.findViewById<RecyclerView>(ResourceIds.recyclerListRecyclerView)!!
        // The mixed option lists one itinerary, whose row names both the shared-bike ride from Pl.
        // Reial and the V15.
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(texts(list.getChildAt(0)).containsAll(listOf("Itinerary bike from Pl. Reial", "V15")))
    }
}
