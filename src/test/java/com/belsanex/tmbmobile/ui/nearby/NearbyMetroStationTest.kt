package com.belsanex.tmbmobile.ui.nearby

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belsanex.tmbmobile.ui.home.activity.HomeActivity
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import com.belsanex.tmbmobile.ui.nearby.main.NearbyActivity
import com.google.android.gms.maps.model.LatLng
import keystore.AndroidKeyStoreStandIn
import mapsengine.MapsEngineStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.TransitStubServer
import java.time.Duration

/**
 * A metro station's detail on the nearby screen, opened as the home map's tap opens it, against the
 * stubs/ server, on a phone that stands by the Diagonal station (as in NearbyStopsTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NearbyMetroStationTest {
    private lateinit var server: TransitStubServer

    @Before
    fun start() {
        server = TransitStubServer.start(0)
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        AndroidKeyStoreStandIn.install()
        MapsEngineStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 41.3950
            longitude = 2.1530
            time = System.currentTimeMillis()
        })
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    @Test
    fun aMetroStationShowsItsLinesNextTrains() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        MapsEngineStandIn.tap(LatLng(41.3870, 2.1700))
        idle()
        val intent = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
        val nearby = Robolectric.buildActivity(NearbyActivity::class.java, intent).setup().get()
        idle()

        // A tap on the station shows its detail: its name and, for each track of its line L3, the
        // destination and the next two trains.
        MenuScreens.click(nearby, "Diagonal  (325)")
        idle()
        val shown = viewTexts(nearby.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains("Diagonal") && !it.contains("Gracia") })
        assertTrue(shown.toString(), shown.any { it.endsWith("Trinitat Nova") })
        assertTrue(shown.toString(), shown.any { it.endsWith("Zona Universitaria") })
        assertTrue(shown.toString(), shown.count { it.matches(Regex(".+ \\| .+")) } == 2)
        assertTrue(server.requests().toString(), server.requests().any { it.contains("/itransit/metro/estacions?temps_teoric=true&estacions=325") })
    }

    /** The texts of the screen's views (the detail fragment's), shown or not. */
    private fun viewTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(50)
    }
}
