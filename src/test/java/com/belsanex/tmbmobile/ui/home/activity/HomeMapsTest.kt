package com.belsanex.tmbmobile.ui.home.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import com.belsanex.tmbmobile.ui.addPlace.AddPlaceActivity
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import com.belsanex.tmbmobile.ui.nearby.main.NearbyActivity
import com.google.android.gms.maps.model.LatLng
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubserver.TransitStubServer
import java.time.Duration
import java.util.Locale

/**
 * The home tab's maps and the screens they lead to, against the stubs/ server, with the maps
 * engine's stand-in: a tap or a drag on a map reaches the listeners the screen registered, as the
 * engine hands them on. The device's geocoder finds Passeig de Gracia 96 wherever it is asked.
 */
@RunWith(RobolectricTestRunner::class)
// A wide screen, so that the home tab's places row shows all its cards (a lazy row composes the visible ones).
@Config(sdk = [35], qualifiers = "w1000dp-h1600dp", shadows = [HomeMapsTest.DeviceGeocoder::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeMapsTest {
    private lateinit var server: TransitStubServer
    private lateinit var controller: ActivityController<HomeActivity>

    @Before
    fun start() {
        server = TransitStubServer.start(0)
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        AndroidKeyStoreStandIn.install()
        MapsEngineStandIn.install()
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        idle()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    @Test
    fun aPlaceAddedByATapOnTheMapShowsAmongTheHomePlaces() {
        addGymByATapOnTheMap()
        assertTrue(texts(controller.get()).contains("Gym"))
    }

    @Test
    fun aPlaceAddedWhileSignedInIsKeptByTheServerAndShowsAmongTheHomePlaces() {
        // The session, as login stores it; the app's calls stay on this test's server.
        MenuScreens.signIn().stop()
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        addGymByATapOnTheMap()
        assertTrue(texts(controller.get()).contains("Gym"))
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("POST ") && it.contains("/preferencies/v1/pois") })
    }

    /** Adds the place "Gym" from the home's add-place card, by a tap on the add-place map, and comes back home. */
    private fun addGymByATapOnTheMap() {
        click(controller.get(), "Place item label")
        val addPlace = Robolectric.buildActivity(AddPlaceActivity::class.java, started()).setup().get()
        idle()
        MapsEngineStandIn.tap(LatLng(41.3950, 2.1530))
        idle()
        nodes(addPlace).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Gym"))
        click(addPlace, "Accept")
        assertEquals(Activity.RESULT_OK, shadowOf(addPlace).resultCode)
        controller.pause().resume()
        idle()
    }

    @Test
    fun aTapOnTheHomeMapOpensNearby() {
        MapsEngineStandIn.tap(LatLng(41.3870, 2.1700))
        idle()
        assertEquals(NearbyActivity::class.java.name, started().component?.className)
    }

    /** The device's geocoder: the street it knows at the point asked. */
    @Implements(Geocoder::class)
    class DeviceGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.US).also {
                it.latitude = latitude
                it.longitude = longitude
                it.thoroughfare = "Passeig de Gracia"
                it.subThoroughfare = "96"
                it.postalCode = "08008"
                it.locality = "Barcelona"
                it.countryName = "Spain"
            })
    }

    /** The next screen the home screen started (permission requests aside). */
    private fun started(): Intent = generateSequence { shadowOf(controller.get()).nextStartedActivity }
        .first { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }

    private fun click(screen: Activity, text: String) {
        (nodes(screen).firstOrNull { SemanticsActions.OnClick in it.config && text in MenuScreens.texts(it) }
            ?: throw AssertionError("no \"$text\" in ${texts(screen)}")).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun texts(screen: Activity) = nodes(screen, merged = false).flatMap { MenuScreens.texts(it) }

    private fun nodes(screen: Activity, merged: Boolean = true): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun roots(v: View): List<RootForTest> = (v as? RootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        return roots(screen.window.decorView).flatMap {
            all(if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode)
        }
    }

    private fun idle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(50)
    }
}
