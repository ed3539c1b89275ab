/*
 * Before each test, a TransitStubServer starts on a free port, its URL goes into a system
 * property, location permissions are granted and the GPS provider gets a last known location.
 * openNearby opens HomeActivity, taps its map and opens the NearbyActivity that the tap started.
 * Each test then presses a point by its shown text and reads the result from views, from Compose
 * semantics, from the map's markers or from the server's request log. Waiting is done by idle,
 * which advances the main looper and sleeps so server replies can arrive, and by shownOnceLoaded,
 * which polls for a title.
 */
package com.belsanex.tmbmobile.ui.nearby

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.belsanex.tmbmobile.ui.lines.details.LinesDetailsActivity
import com.belsanex.tmbmobile.ui.caldatro.quarodor.CaldaTroQuaroDorActivity
import com.belsanex.tmbmobile.ui.home.activity.HomeActivity
import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsActivity
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import com.belsanex.tmbmobile.ui.nearby.main.NearbyActivity
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.model.LatLng
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO
import keystore.AndroidKeyStoreStandIn
import mapsengine.MapsEngineStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.TransitStubServer
import java.time.Duration

/**
 * The nearby screen and the details of its points, opened as the home map's tap opens it, against
 * the stubs/ server, on a phone that stands on Avinguda Diagonal by Passeig de Gracia (its last
 * known location).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NearbyStopsTest {
    /**
     * Set in start before each test and stopped in stop after it, so each test has its own server.
     */
    private lateinit var server: TransitStubServer

    @Before
    fun start() {
        // Port 0 lets the server take a free port. Its URL is then written to the property that
        // points the app at it, as MenuScreens.signIn does.
        server = TransitStubServer.start(0)
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        AndroidKeyStoreStandIn.install()
        MapsEngineStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        // Both location permissions are granted up front. openNearby still skips any permission
        // request the home screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // This fix on the enabled GPS provider is the phone's position for the whole test. The
        // nearby points expected below are the ones around it.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 41.3950
            longitude = 2.1530
            time = System.currentTimeMillis()
        })
    }

    @After
    fun stop() {
        // Clearing the property means the next test does not inherit this stopped server's URL.
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    @Test
    fun theStopsNearTheUserShowAndABusStopShowsItsNextBusesAndItsAlerts() {
        val nearby = openNearby()
        val texts = MenuScreens.texts(nearby)
        // Two spaces separate a point's name from its code in the list's texts, so the expected
        // strings keep both spaces.
        assertTrue(texts.toString(), "Av Diagonal - Pg de Gracia  (2200)" in texts)
        assertTrue(texts.toString(), "Diagonal  (325)" in texts)
        assertFalse(texts.toString(), texts.any { it.startsWith("Universitat") })

        // A tap on the bus stop shows its detail: its name, its lines' next buses and the alert on it.
        MenuScreens.click(nearby, "Av Diagonal - Pg de Gracia  (2200)")
        // The detail loads its data from the server after the click, so the looper is advanced
        // before the views are read.
        idle()
        val shown = viewTexts(nearby.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains("Av Diagonal - Pg de Gracia") })
        assertTrue(shown.toString(), shown.any { it.endsWith("Vall d'Hebron") })
        // At least one text must have the "x | y" form, which is the form the next arrivals are
        // expected in.
        assertTrue(shown.toString(), shown.any { it.matches(Regex(".+ \\| .+")) })
        assertTrue(shown.toString(), nearby.getString(com.belsanex.tmbmobile.R.string.stopAlertsText) in shown)
        // The stop's code, 2200, must have been sent in the bus stops query.
        assertTrue(server.requests().toString(), server.requests().any { it.contains("/itransit/bus/parades?parades=2200") })
    }

    @Test
    fun aBusStopsAlertsOpenTheAlterationsWithTheServersAlert() {
        val nearby = openNearby()
        MenuScreens.click(nearby, "Av Diagonal - Pg de Gracia  (2200)")
        idle()
        // The first card of the detail is the one whose click is expected to start the alterations
        // screen.
        nearby.findViewById<View>(com.belsanex.tmbmobile.R.id.first_card)!!.performClick()
        // Started intents are drained until the alterations one appears. first throws if the
        // sequence ends without it, which fails the test.
        val intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.component?.className == TransportInfoAlterationsActivity::class.java.name }
        val alterations = Robolectric.buildActivity(TransportInfoAlterationsActivity::class.java, intent).setup().get()
        idle()
        val shown = MenuScreens.texts(alterations)
        assertTrue(shown.toString(), shown.any { "the stop Av Diagonal - Pg de Gracia moves a few metres for works" in it })
    }

    @Test
    fun aBikeStationIsMarkedByItsPieAndTheMetroFilterKeepsTheMetroStations() {
        val nearby = openNearby()
        // The marker is found by its title among those the map holds, and its icon's wrapped
        // object must print as a Bitmap.
        val bikes = MapsEngineStandIn.markers().first { it.title == "Diagonal 412" }
        assertTrue(ObjectWrapper.unwrap<Any>(bikes.icon!!.zza()).toString(), ObjectWrapper.unwrap<Any>(bikes.icon!!.zza()).toString().contains("Bitmap"))
        // The label's own view may not take clicks, so the walk goes up through parents to the
        // first clickable one. A cast fails if the walk leaves the view tree.
        var card: View = nearby.window.decorView.findViewWithText("Metro poi label")
        while (!card.isClickable) card = card.parent as View
        card.performClick()
        idle()
        val texts = MenuScreens.texts(nearby)
        // With the metro filter on, the metro station stays and the bus stop goes.
        assertTrue(texts.toString(), "Diagonal  (325)" in texts && "Av Diagonal - Pg de Gracia  (2200)" !in texts)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screen drawn, as StartShot does
    @Config(qualifiers = "w1280dp-h1600dp") // both filter rows whole
    fun theBicycleFilterShowsTheBikeOperatorsWhichKeepTheirOperatorsBikes() {
        val nearby = openNearby()
        fun choose(label: String) {
            var card: View = nearby.window.decorView.findViewWithText(label)
            while (!card.isClickable) card = card.parent as View
            card.performClick()
            idle()
            // A frame drawn: Compose lays out what it shows anew there (the operator row once shown).
            val screen = nearby.window.decorView
            // Bitmap.createBitmap throws on a zero width or height, so the decor view must already
            // be laid out when choose is called.
            screen.draw(Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)))
            idle()
        }
        choose("Bicycle poi label")
        // Diagonal 412 is a Bicing station: the Donkey operator alone hides it, Bicing brings it back.
        choose("Donkey label")
        val texts = MenuScreens.texts(nearby)
        assertTrue(texts.toString(), "Enric Granados - Rossello  (3331)" in texts && "Diagonal 412  (412)" !in texts)
        // The map markers follow the operator filter as the list does, so no marker has that title
        // while the other operator alone is chosen.
        assertFalse(MapsEngineStandIn.markers().any { it.title == "Diagonal 412" })
        choose("Bicing label")
        assertTrue(MenuScreens.texts(nearby).toString(), "Diagonal 412  (412)" in MenuScreens.texts(nearby))
        assertTrue(MapsEngineStandIn.markers().any { it.title == "Diagonal 412" })
    }

    /**
     * Collects the views under this one that match the text and returns the first. It throws when
     * none matches, so a missing label fails the test there.
     */
    private fun View.findViewWithText(text: String): View = ArrayList<View>().also {
        findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
    }.first()

    @Test
    fun aMetroStationShowsItsLinesNextTrains() {
        val nearby = openNearby()
        // A tap on the station shows its detail: its name and, for each track of its line L3, the
        // destination and the next two trains.
        MenuScreens.click(nearby, "Diagonal  (325)")
        idle()
        val shown = viewTexts(nearby.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains("Diagonal") && !it.contains("Gracia") })
        assertTrue(shown.toString(), shown.any { it.endsWith("Trinitat Nova") })
        assertTrue(shown.toString(), shown.any { it.endsWith("Zona Universitaria") })
        // The test counts the arrival texts rather than using any: a missing or extra "x | y" row
        // fails it.
        assertTrue(shown.toString(), shown.count { it.matches(Regex(".+ \\| .+")) } == 2)
        assertTrue(server.requests().toString(), server.requests().any { it.contains("/itransit/metro/estacions?temps_teoric=true&estacions=325") })
    }

    @Test
    fun aMetroStationShowsTheLinesItTransfersTo() {
        val nearby = openNearby()
        // The first commit's tabs: the station's own line L3 on the first; on the second, the FGC line
        // L6 at Provenca, a walk away.
        MenuScreens.click(nearby, "Diagonal  (325)")
        var shown = transferTexts(nearby)
        // Each round of idle advances the looper 5 s in 500 ms steps and sleeps 0.5 s, so up to 40
        // rounds are allowed for L3 to show.
        repeat(40) { if ("L3" !in shown) { idle(); shown = transferTexts(nearby) } }
        assertTrue(shown.toString(), "L3" in shown && "L6" !in shown)
        // Tabs are told apart by their Role in the unmerged tree. Index 1 is the second tab, whose
        // click shows the transfer lines.
        transferNodes(nearby).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }[1]
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertTrue(transferTexts(nearby).toString(), "L6" in transferTexts(nearby))
        // Its badge opens the line's details.
        fun deep(n: SemanticsNode): List<String> = MenuScreens.texts(n) + n.children.flatMap { deep(it) }
        // The deep helper gathers the texts of a node and of all its descendants. In the unmerged
        // tree, a clickable badge can hold its text on a child node.
        transferNodes(nearby).first { SemanticsActions.OnClick in it.config && "L6" in deep(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // Each nextStartedActivity call pops one intent. The sequence drains them all, so the
        // details screen may be any of them.
        val opened = generateSequence { shadowOf(nearby).nextStartedActivity }.toList()
        assertTrue(opened.toString(), opened.any { it.component?.className == LinesDetailsActivity::class.java.name })
        assertTrue(server.requests().toString(), server.requests().any { it.contains("/transit/core/corresp/metro/estacions?codi_element=325") })
    }

    @Test
    fun anOnDemandBusStopShowsItsNameAndThePhoneToBookIt() {
        val nearby = openNearby()
        MenuScreens.click(nearby, "Rambla de Catalunya - Corsega  (9101)")
        // The click starts a server request, so the detail is read only once its title has
        // appeared or the wait has run out.
        val shown = shownOnceLoaded(nearby, "Rambla de Catalunya - Corsega  (9101)")
        assertTrue(shown.toString(), "Rambla de Catalunya - Corsega  (9101)" in shown)
        assertTrue(shown.toString(), nearby.getString(com.belsanex.tmbmobile.R.string.phone_info) in shown)
    }

    @Test
    fun aRailStationShowsItsNameAndItsLinesComingTrains() {
        val nearby = openNearby()
        MenuScreens.click(nearby, "Provenca  (PR)")
        val shown = shownOnceLoaded(nearby, "Provenca  (PR)")
        assertTrue(shown.toString(), "Provenca  (PR)" in shown)
        assertTrue(shown.toString(), shown.any { it.endsWith(" Terrassa Nacions Unides") })
        assertTrue(shown.toString(), shown.any { it.endsWith(" Reina Elisenda") })
        assertTrue(server.requests().toString(), server.requests().any { it.contains("/itransit/fgc/estacions/PR") })
    }

    @Test
    fun aGroupOfStationsShowsItsCardWithItsAddress() {
        val nearby = openNearby()
        MenuScreens.click(nearby, "Diagonal - Provenca  (DIAG)")
        val shown = shownOnceLoaded(nearby, "Diagonal - Provenca  (DIAG)")
        assertTrue(shown.toString(), "Diagonal - Provenca  (DIAG)" in shown)
        assertTrue(shown.toString(), "Passeig de Gracia, 96" in shown)
    }

    @Test
    fun aDonkeyStationShowsItsNameAndAddressAndItsRentalButtonOpensTheOperatorsLink() {
        val nearby = openNearby()
        MenuScreens.click(nearby, "Enric Granados - Rossello  (3331)")
        // The card title joins the vehicle label, the name and the code with single spaces, unlike
        // the list's two.
        val title = nearby.getString(com.belsanex.tmbmobile.R.string.vehicle_label) + " Enric Granados - Rossello 3331"
        val shown = shownOnceLoaded(nearby, title)
        assertTrue(shown.toString(), title in shown)
        assertTrue(shown.toString(), "Carrer d'Enric Granados, 98" in shown)
        assertTrue(server.requests().toString(), server.requests().any { it.contains("/itransit/donkey/info") })
        // The action button is expected to start an activity whose data string is the operator's
        // link. Only that start is checked, not its result.
        nearby.findViewById<View>(com.belsanex.tmbmobile.R.id.scrollDetailActionButton)!!.performClick()
        idle()
        val opened = generateSequence { shadowOf(nearby).nextStartedActivity }.toList()
        assertTrue(opened.toString(), opened.any { it.dataString.orEmpty().startsWith("https://www.donkey.bike/") })
    }

    @Test
    fun aBoltBikeShowsItsNameAndTheRangeItsOperatorGivesForIt() {
        val nearby = openNearby()
        MenuScreens.click(nearby, "Bolt e-bike  (B7F3K)")
        // The 34 km is expected from the server's answer for B7F3K, shown after the range label.
        val range = nearby.getString(com.belsanex.tmbmobile.R.string.batteryRangeLabel) + " (34 km)"
        val shown = shownOnceLoaded(nearby, range)
        assertTrue(shown.toString(), range in shown)
        assertTrue(shown.toString(), nearby.getString(com.belsanex.tmbmobile.R.string.vehicleLabel) + " Bolt e-bike B7F3K" in shown)
        assertTrue(server.requests().toString(), server.requests().any { it.contains("/itransit/bolt/flota/B7F3K") })
    }

    @Test
    fun aBikeHireStationsCardRentsItsBikeAndOpensTheRentalUnderWay() {
        val nearby = openNearby()
        MenuScreens.click(nearby, "Diagonal - Rambla de Catalunya  (2051)")
        val bike = nearby.getString(com.belsanex.tmbmobile.R.string.bike_code_label) + " 2051"
        val shown = shownOnceLoaded(nearby, bike)
        assertTrue(shown.toString(), bike in shown)
        // The charge, 80, is expected before the battery label string, separated by one space.
        assertTrue(shown.toString(), "80 " + nearby.getString(com.belsanex.tmbmobile.R.string.battery_label) in shown)
        // Rent, then confirm in the dialog: the rental made opens on the rental-under-way screen.
        nearby.findViewById<View>(com.belsanex.tmbmobile.R.id.btn_rent)!!.performClick()
        idle()
        // The confirm button belongs to the dialog that the rent click showed, so it is taken from
        // the latest dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(com.belsanex.tmbmobile.R.id.btn_confirm)!!.performClick()
        idle()
        // The rental must be a POST whose path contains /caldatro/rent followed by a query.
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("POST ") && it.contains("/caldatro/rent?") })
        val opened = generateSequence { shadowOf(nearby).nextStartedActivity }.toList()
        val rental = opened.first { it.component?.className == CaldaTroQuaroDorActivity::class.java.name }
        // The extra arg_vehicle carries the rental as a Serializable CaldaTroRentalBO, and its
        // vehicle code must be the bike's code, 2051.
        assertEquals("2051", (rental.getSerializableExtra("arg_vehicle") as CaldaTroRentalBO).vehicleCode)
    }

    @Test
    fun aBikeTheHireRefusesToRentShowsTheErrorWhoseButtonClosesTheCard() {
        val nearby = openNearby()
        val bike = nearby.getString(com.belsanex.tmbmobile.R.string.bike_code_label) + " 2051"
        // Both rounds try to rent the same bike. btn_close is pressed only after the first round,
        // before the bike is picked again.
        repeat(2) {
            MenuScreens.click(nearby, "Diagonal - Rambla de Catalunya  (2051)")
            shownOnceLoaded(nearby, bike)
            nearby.findViewById<View>(com.belsanex.tmbmobile.R.id.btn_rent)!!.performClick()
            idle()
            ShadowDialog.getLatestDialog().findViewById<View>(com.belsanex.tmbmobile.R.id.btn_confirm)!!.performClick()
            idle()
            if (it == 0) nearby.findViewById<View>(com.belsanex.tmbmobile.R.id.btn_close)!!.performClick()
        }
        // The bike is on loan since the first rent: the second is refused, and no rental screen opens again.
        val opened = generateSequence { shadowOf(nearby).nextStartedActivity }.toList()
        // Exactly one rental screen may start across both rounds, because the refused second rent
        // starts none.
        assertEquals(1, opened.count { it.component?.className == CaldaTroQuaroDorActivity::class.java.name })
        val error = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals(nearby.getString(com.belsanex.tmbmobile.R.string.bike_cancel_not_allowed_message), shadowOf(error).message)
        // After the error dialog's positive button, no fragment may remain in the card container.
        error.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(null, nearby.supportFragmentManager.findFragmentById(com.belsanex.tmbmobile.R.id.nearby_stops_card_container))
    }

    /** The nearby screen, opened by a tap on the home tab's map. */
    private fun openNearby(): NearbyActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        // The tap on the home map is what starts the nearby screen, so its intent is read from the
        // home activity.
        MapsEngineStandIn.tap(LatLng(41.3870, 2.1700))
        idle()
        // The tap may first start a permission request. That intent is skipped, and the next one
        // must be NearbyActivity.
        val intent = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
        assertEquals(NearbyActivity::class.java.name, intent.component?.className)
        val nearby = Robolectric.buildActivity(NearbyActivity::class.java, intent).setup().get()
        idle()
        return nearby
    }

    /** The texts of the detail once its point's name shows (its data comes from the server; at most 20 s). */
    private fun shownOnceLoaded(nearby: NearbyActivity, name: String): List<String> {
        // Each round of idle advances the looper 5 s and sleeps 0.5 s, so 40 rounds sleep for 20 s
        // at most.
        repeat(40) {
            idle()
            if (name in viewTexts(nearby.window.decorView)) {
                // One more idle after the name shows lets the rest of the detail fill in before
                // the texts are read.
                idle()
                return viewTexts(nearby.window.decorView)
            }
        }
        // If the name never shows, the texts are still returned, so the caller's assertion
        // messages list what was shown.
        return viewTexts(nearby.window.decorView)
    }

    /** The texts the station's transfers view shows (the first commit's transfers tabs, in Compose). */
    private fun transferTexts(nearby: NearbyActivity): List<String> = transferNodes(nearby).flatMap { MenuScreens.texts(it) }

    private fun transferNodes(nearby: NearbyActivity): List<SemanticsNode> {
        // If the tab layout is absent there are no nodes, and callers treat that as nothing shown
        // and retry.
        val view = nearby.findViewById<View>(app.resources.ResourceIds.tab_layout) ?: return emptyList()
        fun root(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        val owner = root(view)?.semanticsOwner ?: return emptyList()
        // The unmerged tree keeps each tab and badge as its own node, so a tab's Role and a
        // child's text can be matched separately.
        return nodes(owner.unmergedRootSemanticsNode)
    }

    /** The texts of the screen's views (the detail fragment's), shown or not. */
    private fun viewTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Each call runs ten rounds of a 500 ms looper advance and a 50 ms sleep. That gives 5 s of
     * posted work and 0.5 s of real time for replies from the server's threads.
     */
    private fun idle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(50)
    }
}
