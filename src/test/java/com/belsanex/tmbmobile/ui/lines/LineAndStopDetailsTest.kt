/*
 * Builds each line and stop detail activity from the intent its own factory produces, with a bare
 * Activity created in start as the caller, and reads what the screen shows once the main looper
 * has run. shows joins open and texts: open builds the activity named by the intent's component by
 * reflection and idles, and texts gathers both Compose semantic texts and plain TextView texts.
 * Screens a detail screen starts are taken from the application's started-activity queue through
 * startedOf and opened in the same way. Map tests install MapsEngineStandIn first and check the
 * polylines and markers it recorded; the favourite test signs in through MenuScreens and reads the
 * server's stored preferences over HTTP.
 */
package com.belsanex.tmbmobile.ui.lines

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.models.transportInfo.AlertTypeVO
import com.belsanex.tmbmobile.models.transportInfo.BusAlertVO
import com.belsanex.tmbmobile.models.transportInfo.LineDetailVO
import com.belsanex.tmbmobile.models.transportInfo.StopDetailVO
import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsActivity
import com.belsanex.tmbmobile.ui.lines.alterations.map.TransportAlertMapActivity
import com.belsanex.tmbmobile.ui.lines.details.LinesDetailsActivity
import com.belsanex.tmbmobile.ui.lines.schedule.LinesScheduleActivity
import com.belsanex.tmbmobile.ui.lines.stops.beacons.BeaconsActivity
import com.belsanex.tmbmobile.ui.lines.stops.details.StopsDetailsActivity
import com.belsanex.tmbmobile.ui.lines.stops.details.StopsDetailsMapActivity
import com.belsanex.tmbmobile.ui.lines.stops.elevators.ElevatorsActivity
import com.belsanex.tmbmobile.ui.lines.stops.stopSchedule.StopScheduleActivity
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import com.google.gson.JsonParser
import mapsengine.MapsEngineStandIn
import com.belsanex.tmbmobile.ui.lines.stops.entrances.MetroStationEntrancesActivity
import com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule.MetroStationScheduleActivity
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO
import com.melnenex.domain.usecase.models.transportInfo.ChannelInfoBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.MetroEntranceBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import app.transit.model.TransitInfoType
import keystore.AndroidKeyStoreStandIn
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.TransitStubServer
import java.net.URL
import java.time.Duration
import java.time.LocalTime

/**
 * The line and stop detail screens, opened with the intents their callers build (the Lines tab's
 * line row, a line's stop row, the stop details' sections), through the app's Koin graph against
 * the stubs/ server: each shows what it loads or is handed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LineAndStopDetailsTest {
    private lateinit var server: TransitStubServer
    /**
     * A plain Activity that is only created, never started, used as the context the intent
     * factories build from.
     */
    private lateinit var caller: Activity

    /**
     * MapsEngineStandIn is not installed here: only the tests that check a map install it.
     */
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

    /** A metro station of line L3 as the stop details hand it on (the server's Liceu). */
    private val liceu = LineStopBO(
        TransitNamespaceTypeBO.metro, "L3", "Trinitat Nova", "3-1", "314", 1L, "Liceu", "", 2, 1, 1, 1, null, null,
        "3", emptyList(), TransitNamespaceTypeBO.metro, "3-1",
    )

    @Test
    fun lineDetailsListTheLineStationsTheirTransfersAndTheLinesNotice() {
        // getInstance gives the intent that a line row builds; shows opens it and returns every
        // text on screen.
        val shown = shows(LinesDetailsActivity.getInstance(caller, LineDetailVO.createMetro("L3")))
        // Diagonal's transfer: the FGC's L6 at Provenca, a walk away.
        assertTrue(shown.toString(), shown.containsAll(listOf("Drassanes", "Liceu", "Catalunya", "Diagonal", "L6", "L3: works at Liceu")))
    }

    @Test
    fun lineDetailsDrawTheLinesRouteAndItsStopsOnTheMap() {
        // Installed before the screen is built, so the map it creates records its drawing.
        MapsEngineStandIn.install()
        shows(LinesDetailsActivity.getInstance(caller, LineDetailVO.createMetro("L3")))
        // The first route (3-1, towards Trinitat Nova) in the line's colour, a marker on each stop that has a place.
        val route = MapsEngineStandIn.polylines().single()
        // single() fails unless exactly one polyline was drawn; points are compared as pairs so a
        // mismatch prints the coordinates.
        assertEquals(listOf(41.3771 to 2.1755, 41.3807 to 2.1733, 41.387 to 2.17), route.points.map { it.latitude to it.longitude })
        // 0xFF339933 is above Int.MAX_VALUE, so Kotlin reads it as a Long; toInt keeps its low 32
        // bits, giving the negative Int an opaque ARGB colour has.
        assertEquals(0xFF339933.toInt(), route.color)
        // The markers are compared as a whole list, so both their number and the order they were
        // added in count.
        assertEquals(
            listOf(41.3771 to 2.1755, 41.3807 to 2.1733, 41.387 to 2.17, 41.3948 to 2.1527),
            MapsEngineStandIn.markers().map { it.position.latitude to it.position.longitude },
        )
    }

    /** A signed-in customer's favourite switched on in the V15's details is saved: the server then holds the line. */
    @Test
    fun switchingALinesFavouriteOnSubscribesToTheLine() {
        // Signs in before the screen opens, so the details are built with a session in place.
        MenuScreens.signInAs("customer-1")
        val details = open(LinesDetailsActivity.getInstance(caller, LineDetailVO.createBus("V15")))
        // Taps the node whose content description is the favourite string; settle then waits for
        // the save to reach the server.
        MenuScreens.clickDescribed(details, details.getString(R.string.favorite))
        MenuScreens.settle()
        // Reads the server's stored preferences straight over HTTP and keeps each entry's element
        // field, the saved line's name.
        val saved = JsonParser.parseString(URL(server.url() + "/jotmbe/clients/preferencies/v1/preferences").readText())
            .asJsonArray.map { it.asJsonObject["element"].asString }
        assertTrue(saved.toString(), "V15" in saved)
        // Switching the favourite on must leave the details open.
        assertTrue(!details.isFinishing)
    }

    @Test
    fun stopDetailsShowTheStopFoundByItsCode() {
        // Unlike LinesDetailsActivity, this factory takes the value first and the caller second.
        val shown = shows(StopsDetailsActivity.getInstance(StopDetailVO.createBusStop("1265"), caller))
        assertTrue(shown.toString(), shown.contains("Pg. Colom - Via Laietana"))
    }

    @Test
    fun stopScheduleFromTheStopDetailsListsTheNextBusesAndTheDaysTimetable() {
        // The device's clock (Robolectric's starts in 1970) shows today, as the schedule's next buses ask.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // The V15 passes every 8 minutes each way, the way back 4 minutes later: the next row is the next 4 minutes.
        val now = LocalTime.now()
        // Rounds up to the next minute that is a multiple of four, never the current one: at
        // 10:37:25, 37 % 4 is 1, so 3 minutes are added, giving 10:40; at 10:36:10 it adds 4, also
        // 10:40. LocalTime prints 10:40 with no seconds, the form the screen's row is matched on.
        val next = now.withSecond(0).withNano(0).plusMinutes(4L - now.minute % 4)
        val details = open(StopsDetailsActivity.getInstance(StopDetailVO.createBusStop("1265"), caller))
        // Presses the stop details row titled with the schedule string, which starts
        // StopScheduleActivity.
        press(details, details.getString(R.string.stopScheduleTitle))
        // The details screen, not the caller, started the schedule, so startedOf looks in the
        // application's queue, where every start is recorded.
        val shown = shows(startedOf(StopScheduleActivity::class.java.name))
        assertTrue(shown.toString(), shown.containsAll(listOf("Pg. Colom - Via Laietana (1265)", "V15", "Vall d'Hebron")))
        // Past the day's last bus, the timetable has no row left.
        assertTrue(shown.toString(), next < now || shown.contains(next.toString()))
    }

    @Test
    fun stopMapFromTheStopDetailsMarksTheStop() {
        MapsEngineStandIn.install()
        val details = open(StopsDetailsActivity.getInstance(StopDetailVO.createBusStop("1265"), caller))
        // The map is reached through the control described as menu.
        MenuScreens.clickDescribed(details, "menu")
        shows(startedOf(StopsDetailsMapActivity::class.java.name))
        val marked = MapsEngineStandIn.markers().map { it.position }
        // A tolerance of 1e-6 keeps the comparison of the marker's doubles from failing on
        // rounding.
        assertTrue(marked.toString(), marked.any { Math.abs(it.latitude - 41.38) < 1e-6 && Math.abs(it.longitude - 2.18) < 1e-6 })
    }

    @Test
    fun theStationDetailsListItsServicesAndTheirElevatorsRowOpensTheTracksAndTheElevatorsOut() {
        val details = open(StopsDetailsActivity.getInstance(StopDetailVO.createMetroStop("314"), caller))
        // Both lists are read from the window's views, TextViews included, without pressing
        // anything.
        assertTrue(texts(details.window.decorView).containsAll(listOf("Lifts", "Escalators")))
        press(details, details.getString(R.string.elevatorsTitle))
        val shown = shows(startedOf(ElevatorsActivity::class.java.name))
        // The expected row is the two resource strings joined by " 2 / ", so any change to how the
        // screen puts that text together fails here.
        val out = "${details.getString(R.string.metro_station_elevator_text)} 2 / ${details.getString(R.string.metro_station_elevator_not_available_text)}"
        assertTrue(shown.toString(), shown.containsAll(listOf("Carrer - Vestibul - Andana", "Rambla", out, "Gran Teatre")))
    }

    /** Station 314 has a lift out (PARTIAL_KO), which the elevators row describes as an incident. */
    @Test
    fun aStationWithALiftOutShowsAnElevatorsIncident() {
        val details = open(StopsDetailsActivity.getInstance(StopDetailVO.createMetroStop("314"), caller))
        // Collects content descriptions instead of texts, since the incident is told through a
        // description, not a shown text.
        fun describedNodes(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + n.children.flatMap { describedNodes(it) }
        fun described(v: View): List<String> = when (v) {
            is RootForTest -> describedNodes(v.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until v.childCount).flatMap { described(v.getChildAt(it)) }
            else -> emptyList()
        }
        val shown = described(details.window.decorView)
        assertTrue(shown.toString(), details.getString(R.string.elevatorsIncident) in shown)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun metroStationScheduleNamesItsTracksByTheLineRoutesAndListsTheFirstTracksTrains() {
        // The L3 passes every 4 minutes on its first track (a tall screen lays its first rows out).
        val now = LocalTime.now()
        // The same rounding as the stop schedule: at 10:37 it gives 10:40, and near midnight the
        // wrapped time is before now, which skips the row check.
        val next = now.withSecond(0).withNano(0).plusMinutes(4L - now.minute % 4)
        // Opened straight from its intent with the Liceu stop above, not through the stop details.
        val shown = shows(MetroStationScheduleActivity.newIntent(liceu, caller))
        assertTrue(shown.toString(), shown.containsAll(listOf("Liceu (314)", "Zona Universitaria -> Trinitat Nova")))
        assertTrue(shown.toString(), next < now || shown.contains(next.toString()))
    }

    @Test
    fun metroEntrancesListTheStationEntrances() {
        // The entrance is built here and handed in the intent, so the list shows just what it is
        // given.
        val rambla = MetroEntranceBO("1", "1", "Rambla", null, 3, "L3", 1)
        assertTrue(shows(MetroStationEntrancesActivity.createIntent("314", "Liceu", caller, listOf(rambla))).contains("Rambla"))
    }

    @Test
    fun theStationDetailsEntrancesRowOpensTheEntrancesWithTheRampsTheRemoteConfigNames() {
        val details = open(StopsDetailsActivity.getInstance(StopDetailVO.createMetroStop("314"), caller))
        press(details, details.getString(R.string.stopAccessTitle))
        val intent = startedOf(MetroStationEntrancesActivity::class.java.name)
        // getSerializableExtra(String) is deprecated from API 33, and the cast to a typed List is
        // unchecked, hence both suppressions.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val handed = intent.getSerializableExtra("arg_entrances") as List<MetroEntranceBO>
        // associate keys by name, so of two entrances with the same name only the last would be
        // kept.
        assertEquals(mapOf("Rambla" to true, "Sant Pau" to false), handed.associate { it.name to it.hasRamp })
        val shown = shows(intent)
        assertTrue(shown.toString(), shown.contains("Rambla"))
    }

    @Test
    fun alterationsListTheStopsAlertWhoseMapLinkOpensTheAlertsMap() {
        // A notice text in three languages; the screen must show the English one asserted below.
        val works = ChannelInfoBO("Obres a la parada", "Obras en la parada", "Works at the stop", 0, 0)
        val alerts = arrayListOf(BusAlertVO(AlertTypeVO.BUS_STOP, listOf(BusAlertBO("7", null, null, 1, "Obres", works, null))))
        val intent = TransportInfoAlterationsActivity.factory.createIntent(
            caller, TransitInfoType.BUS_STOP_DETAIL, "1265", "Pg. Colom - Via Laietana", null, alerts, null, null,
        )
        val alterations = open(intent)
        val shown = MenuScreens.texts(alterations)
        assertTrue(shown.toString(), shown.containsAll(listOf("Alterations title", "Stop alterations", "Works at the stop")))
        // The map link is found by the URL it shows as its text.
        MenuScreens.click(alterations, "https://apps.transit.example/alteracions/preview/maps/notice/code/7")
        // The alerts map, started by the alterations screen, is opened from the intent taken out
        // of the application's queue.
        val map = open(startedOf(TransportAlertMapActivity::class.java.name))
        assertTrue(MenuScreens.texts(map).contains("Transport alert map title"))
    }

    @Test
    fun lineScheduleShowsTheMetroTimetable() {
        val intent = LinesScheduleActivity.launcher.createIntent(caller, "3", "L3", false, 3, "ca", true, false)
        // Only the start is matched, since the timetable's text goes on past it.
        assertTrue(shows(intent).any { it.startsWith("Metro: de diumenge a dijous") })
    }

    @Test
    fun beaconsAskForTheLocationToScan() {
        // On show the screen asks for location; Robolectric records that request as a started
        // activity whose extras name the permissions asked for.
        shows(BeaconsActivity.newIntent(caller, 1265, 159, "Vall d'Hebron", "V15", 1, "Pg. Colom", 0, 0, TransitNamespaceTypeBO.bus))
        val asked = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!.contains(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    /** The screen [className] as the app started it (the last such start). */
    private fun startedOf(className: String): Intent =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .toList().last { it.component?.className == className }

    /** Presses the innermost clickable that shows [text] (the elevators row is a list item inside its clickable). */
    private fun press(activity: Activity, text: String) {
        // Returns the first Compose root found depth-first, so only that one root is searched,
        // unlike texts.
        fun root(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // Children are searched before the node itself, so the innermost clickable showing the
        // text is the one pressed.
        fun find(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull { find(it) }
            ?: n.takeIf { SemanticsActions.OnClick in it.config && text in texts(it) }
        // Each !! throws when there is no Compose root, no matching node or no click action,
        // failing the test at this point.
        find(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        MenuScreens.idle()
    }

    private fun shows(intent: Intent): List<String> = texts(open(intent).window.decorView)

    /**
     * The intent must name its component; asSubclass throws when that class is not an Activity.
     */
    private fun open(intent: Intent): Activity {
        val activity = Robolectric.buildActivity(
            Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent,
        ).setup().get()
        // Ten rounds, each running 500 ms of the main looper's scheduled time and sleeping 50 ms,
        // so loads from the server can post back before the texts are read.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
        return activity
    }

    /**
     * RootForTest is checked before ViewGroup because a Compose root view is also a ViewGroup;
     * checked the other way round, its semantics would never be read.
     */
    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Own texts first, then the children's, in order, over the unmerged tree.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
