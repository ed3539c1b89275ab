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
 * The nearby screen's shared-bike details, opened as the home map's tap opens the nearby screen,
 * against the stubs/ server, on a phone that stands on Avinguda Diagonal by Passeig de Gracia (as in
 * NearbyDetailsTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NearbyBikeDetailsTest {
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
    fun aDonkeyStationShowsItsNameAndAddressAndItsRentalButtonOpensTheOperatorsLink() {
        val nearby = openNearby()
        MenuScreens.click(nearby, "Enric Granados - Rossello  (3331)")
        val title = nearby.getString(com.belsanex.tmbmobile.R.string.vehicle_label) + " Enric Granados - Rossello 3331"
        val shown = shownOnceLoaded(nearby, title)
        assertTrue(shown.toString(), title in shown)
        assertTrue(shown.toString(), "Carrer d'Enric Granados, 98" in shown)
        assertTrue(server.requests().toString(), server.requests().any { it.contains("/itransit/donkey/info") })
        nearby.findViewById<View>(com.belsanex.tmbmobile.R.id.scrollDetailActionButton)!!.performClick()
        idle()
        val opened = generateSequence { shadowOf(nearby).nextStartedActivity }.toList()
        assertTrue(opened.toString(), opened.any { it.dataString.orEmpty().startsWith("https://www.donkey.bike/") })
    }

    @Test
    fun aBoltBikeShowsItsNameAndTheRangeItsOperatorGivesForIt() {
        val nearby = openNearby()
        MenuScreens.click(nearby, "Bolt e-bike  (B7F3K)")
        val range = nearby.getString(com.belsanex.tmbmobile.R.string.batteryRangeLabel) + " (34 km)"
        val shown = shownOnceLoaded(nearby, range)
        assertTrue(shown.toString(), range in shown)
        assertTrue(shown.toString(), nearby.getString(com.belsanex.tmbmobile.R.string.vehicleLabel) + " Bolt e-bike B7F3K" in shown)
        assertTrue(server.requests().toString(), server.requests().any { it.contains("/itransit/bolt/flota/B7F3K") })
    }

    /** The nearby screen, opened by a tap on the home tab's map. */
    private fun openNearby(): NearbyActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        MapsEngineStandIn.tap(LatLng(41.3870, 2.1700))
        idle()
        val intent = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
        val nearby = Robolectric.buildActivity(NearbyActivity::class.java, intent).setup().get()
        idle()
        return nearby
    }

    /** The texts of the detail once its point's name shows (its data comes from the server; at most 20 s). */
    private fun shownOnceLoaded(nearby: NearbyActivity, name: String): List<String> {
        repeat(40) {
            idle()
            if (name in viewTexts(nearby.window.decorView)) {
                idle()
                return viewTexts(nearby.window.decorView)
            }
        }
        return viewTexts(nearby.window.decorView)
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
