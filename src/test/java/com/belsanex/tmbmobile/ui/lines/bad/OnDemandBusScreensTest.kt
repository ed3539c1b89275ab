/*
 * Builds the on-demand bus zone and stop activities from the intents their factories produce, with
 * a bare created Activity as the caller, and checks the texts in their Compose semantics trees
 * once settle has let the main looper run. The zone map test installs MapsEngineStandIn before
 * opening, reads the outline and markers it recorded, and then moves between map and list through
 * the content-described zone icon and back arrow. Unlike the other detail tests, texts here reads
 * only Compose roots, so any plain TextView text is left out.
 */
package com.belsanex.tmbmobile.ui.lines.bad

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.lines.bad.stopDetail.DrabeRexActivity
import com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.SoldaTixDetailActivity
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import keystore.AndroidKeyStoreStandIn
import mapsengine.MapsEngineStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import stubserver.TransitStubServer
import java.time.Duration

/**
 * The on-demand bus zone and stop screens, opened with the intents their callers build (the Lines
 * tab's zone row, a subscribed stop's card), through the app's Koin graph against the stubs/
 * server: each shows what it loads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnDemandBusScreensTest {
    private lateinit var server: TransitStubServer
    /**
     * Only created, never started; it serves as the context the intent factories build from.
     */
    private lateinit var caller: Activity

    @Before
    fun start() {
        server = TransitStubServer.start(0)
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        AndroidKeyStoreStandIn.install()
        caller = Robolectric.buildActivity(Activity::class.java).create().get()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    @Test
    fun zoneListsItsStops() {
        // The zone is asked for by its id; the list must show the zone's name, its section and
        // both of its stops.
        val shown = shows(SoldaTixDetailActivity.launcher.createIntent(caller, "1"))
        assertTrue(shown.toString(), shown.containsAll(listOf("Torre Baró - Vallbona", "Row content text", "Zone section label", "Pl. Torre Baró", "Vallbona - Estació")))
    }

    @Test
    fun zoneIconShowsTheZoneOnItsMapAndItsBackArrowTheListAgain() {
        // Installed before the screen is built, so the zone map it draws is recorded.
        MapsEngineStandIn.install()
        val zone = open(SoldaTixDetailActivity.launcher.createIntent(caller, "1"))
        MenuScreens.clickDescribed(zone, zone.getString(R.string.zoneIconDescription))
        settle()
        // The zone's outline and a marker on each of its three stops.
        assertEquals(5, MapsEngineStandIn.polylines().single().points.size)
        assertEquals(
            listOf(41.448 to 2.17, 41.4497 to 2.1752, 41.4512 to 2.1801),
            MapsEngineStandIn.markers().map { it.position.latitude to it.position.longitude },
        )
        // While the map is shown, no node in the window holds the stop name; after the back arrow
        // the list, and with it the name, is shown again.
        assertTrue(texts(zone.window.decorView).none { it == "Pl. Torre Baró" })
        MenuScreens.clickDescribed(zone, zone.getString(R.string.back))
        settle()
        assertTrue(texts(zone.window.decorView).contains("Pl. Torre Baró"))
    }

    @Test
    fun subscribedStopShowsItsName() {
        // The second argument is passed as null; the stop is found by its code alone.
        val shown = shows(DrabeRexActivity.createIntent(caller, null, "9201"))
        assertTrue(shown.toString(), shown.containsAll(listOf("Pl. Can Caralleu", "Stop detail row text", "Stop detail footer title")))
    }

    private fun shows(intent: Intent): List<String> = texts(open(intent).window.decorView)

    /**
     * Builds the activity named by the intent's component by reflection, then settles, so the
     * returned screen has loaded.
     */
    private fun open(intent: Intent): Activity = Robolectric.buildActivity(
        Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent,
    ).setup().get().also { settle() }

    /**
     * Ten rounds of 500 ms of main looper time and a 50 ms sleep, giving loads from the server
     * time to post their results back.
     */
    private fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(50)
    }

    /**
     * RootForTest is checked first because a Compose root view is also a ViewGroup.
     */
    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
