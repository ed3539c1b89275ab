/*
 * Drives SearchActivity in Robolectric against a TransitStubServer, whose URL is published through
 * a system property that the After method clears. The test chains activities by hand: it reads the
 * intent one activity started for result from its shadow, builds the next activity from that
 * intent, and feeds the outcome back with receiveResult. Compose content is found and clicked
 * through semantics nodes; `root` and `nodes` locate and flatten the tree, and `click` presses a
 * labelled node.
 */
package com.belsanex.tmbmobile.ui.search.main

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.resources.ResourceIds
import app.resources.ResourceIds2
import com.belsanex.tmbmobile.ui.home.activity.HomeMapsTest
import com.belsanex.tmbmobile.ui.search.searchMapActivity.SearchMapActivity
import com.google.android.gms.maps.model.LatLng
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import com.belsanex.tmbmobile.ui.tripPlanner.main.TripPlannerActivity
import keystore.AndroidKeyStoreStandIn
import mapsengine.MapsEngineStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.TransitStubServer
import java.time.Duration
import java.util.Locale

/**
 * The search the trip planner opens for its destination: a stop found by name (the stubs/ server's
 * nearby points) goes back to the planner, which shows it as the destination; a point chosen on the
 * search's map goes back as the place found there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SearchActivityTest {
    /**
     * A field initializer, so every test method gets its own server, because JUnit creates a new
     * instance for each test.
     */
    private val server = TransitStubServer.start(0)

    /**
     * Stops the server and clears the property, so a later test never picks up a stopped server's
     * URL.
     */
    @After
    fun stop() {
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /**
     * Matches on the merged tree, where a button's child text is part of the clickable node. The
     * label must equal the shown text exactly, and `first` throws when no node matches. Idling
     * before and after lets pending composition settle and lets the click's effects run.
     */
    private fun click(activity: Activity, label: String) {
        shadowOf(Looper.getMainLooper()).idle()
        nodes(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true
        }.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    @Config(shadows = [HomeMapsTest.DeviceGeocoder::class])
    fun aPointChosenOnTheSearchMapIsThePlaceFoundThere() {
        // Set before any activity is built, so the stub URL is in place when the screens start.
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        AndroidKeyStoreStandIn.install()
        MapsEngineStandIn.install()
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        val search = Robolectric.buildActivity(SearchActivity::class.java,
            SearchActivity.createIntent(home, SearchScreenVO.TRIP_PLANNER_ORIGIN)).setup().get()
        click(search, search.getString(ResourceIds2.actionSecondText))
        // This one intent is used twice: to build the map activity and to match the result handed
        // back in receiveResult.
        val request = shadowOf(search).nextStartedActivityForResult.intent
        val map = Robolectric.buildActivity(SearchMapActivity::class.java, request).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        MapsEngineStandIn.tap(LatLng(41.3851, 2.1734))
        // The label is uppercased with Locale.ROOT because `click` compares text exactly, so it
        // must match the uppercase text the button shows.
        click(map, map.getString(ResourceIds2.search_map_button).uppercase(Locale.ROOT))
        // Delivers the map's result code and intent to the search as if the map had returned to
        // it.
        shadowOf(search).receiveResult(request, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // Read from the search's own result intent; the cast throws if the extra is missing or is
        // not a PlaceBO.
        val place = shadowOf(search).resultIntent.getSerializableExtra("extra_selected_address") as PlaceBO
        // The device's geocoder (HomeMapsTest's) names the street it knows at the point asked.
        assertEquals(41.3851, place.location!!.latitude, 0.0)
        assertEquals(2.1734, place.location!!.longitude, 0.0)
        // A null address makes startsWith yield null, which fails against true.
        assertEquals(true, place.address?.startsWith("Passeig de Gracia"))
    }

    @Test
    fun aStopFoundByNameBecomesThePlannersDestination() {
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        AndroidKeyStoreStandIn.install()
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        val planner = Robolectric.buildActivity(TripPlannerActivity::class.java, TripPlannerActivity.createIntent(home)).setup().get()
        // Clicking the destination field starts the search for result.
        planner.findViewById<View>(ResourceIds.edit_two)!!.performClick()
        val request = shadowOf(planner).nextStartedActivityForResult.intent
        val search = Robolectric.buildActivity(SearchActivity::class.java, request).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val owner = root(search.window.decorView)!!.semanticsOwner
        // The first node with SetText in the unmerged tree is taken as the search field, and "Dia"
        // is typed into it.
        nodes(owner.unmergedRootSemanticsNode).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("Dia"))
        var stop: SemanticsNode? = null
        // Each round advances the main looper's clock by 100 ms so delayed tasks run, then rereads
        // the merged tree because results arrive through recomposition.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The first commit's row of a point: its description (its name when it has none) and its
            // code; the metro station Diagonal (325) reads "L3 L5 (Code 325)".
            stop = nodes(owner.rootSemanticsNode).firstOrNull { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null &&
                    n.config.getOrNull(SemanticsProperties.Text)?.map { it.text }?.singleOrNull()?.endsWith(" 325)") == true
            }
            // If no row matches after 50 rounds, stop stays null and the elvis below fails,
            // listing every text in the tree.
            if (stop != null) break
            Thread.sleep(50)
        }
        (stop ?: error(nodes(owner.rootSemanticsNode).mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.toString()))
            .config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
        // Hands the search's result to the planner under the same request intent it started.
        shadowOf(planner).receiveResult(request, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        // The destination field shows the stop's name, "Diagonal", not the row's
        // description-and-code text.
        assertEquals("Diagonal", planner.findViewById<TextView>(ResourceIds.edit_two)!!.text.toString())
    }
}
