package com.belsanex.tmbmobile.wear

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.belsanex.tmbmobile.shared.WearStopInformation
import com.belsanex.tmbmobile.wear.adapters.TmbStopsListAdapter
import com.belsanex.tmbmobile.wear.application.TMBwearApplication
import com.belsanex.tmbmobile.wear.classes.communication.ArrivalTimesManager
import com.belsanex.tmbmobile.wear.ui.activities.MainActivity
import com.belsanex.tmbmobile.wearsupport.WearSupportManager
import com.google.android.gms.wearable.DataLayer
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
import stubserver.TransitStubServer
import java.time.Duration

/**
 * The watch app launched as its manifest starts it, with the phone app running beside it
 * ([PhoneSide]) and the stub server behind the phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = TMBwearApplication::class, qualifiers = "w240dp-h240dp-watch")
class WatchAppTest {
    private lateinit var server: TransitStubServer

    @Before
    fun startPhone() {
        DataLayer.reset()
        // the watch's arrival times are one manager for the process: each test starts it empty
        ArrivalTimesManager.getInstance().reset()
        server = TransitStubServer.start(0)
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        PhoneSide.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopPhone() {
        PhoneSide.stop()
        runCatching { server.stop() }
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    private fun startWatch(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 41.38; longitude = 2.18
        })
        val watch = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return watch
    }

    private fun idle(until: () -> Boolean = { DataLayer.messages().size >= 2 }) {
        // the phone's calls to the server run off the main thread; their answers come back to it
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (until()) return
            Thread.sleep(100)
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun watchAsksThePhoneAndShowsItsAnswer() {
        val watch = startWatch()

        // the phone answered the configuration (no favourite stops), so the near stops card shows,
        // and the watch asked for the stops near where it is
        assertEquals(listOf("/configuration_request", "/near_stops_request/41.38000000/2.18000000"), DataLayer.messages().take(2))
        assertTrue(texts(watch.window.decorView).toString(), "Near stops" in texts(watch.window.decorView))
    }

    /** The phone's main screen connects the shared manager, which its constructor already put on the bus. */
    @Test
    fun thePhoneScreenConnectingTheManagerKeepsTheWatchAnswered() {
        WearSupportManager.getSharedInstance().connect()
        startWatch()

        assertEquals("/configuration_request", DataLayer.messages().first())
    }

    @Test
    fun theWatchListsTheStopsNearItWithTheirArrivals() {
        val watch = startWatch()

        // the phone reads the stops near the watch from its content provider (stop 1265 only at
        // 41.38, 2.18) and publishes them; the stop's row asks the phone for its times
        val manager = ArrivalTimesManager.getInstance()
        idle { manager.getArrivalTimeForStopCode("1265").arrivalTimeStatus != ArrivalTimesManager.ArrivalTimeStatus.REQUESTED }

        val shown = texts(watch.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Near stops", "1265", "Pg. Colom - Via Laietana")))
        assertTrue(shown.toString(), "1275" !in shown)
        assertTrue(DataLayer.messages().toString(), "/arrival_time_request/1265" in DataLayer.messages())
        // the stop's row, as the list draws it once the times are in, shows its line's next buses
        val row = TmbStopsListAdapter(watch, arrayListOf(WearStopInformation("1265", "Pg. Colom - Via Laietana")))
            .getView(0, null, FrameLayout(watch))
        assertTrue(texts(row).toString(), "V15" in texts(row))
    }

    @Test
    fun aStopsArrivalTimesComeFromThePhone() {
        startWatch()

        // what a stop's row asks for: the phone answers with the stop's lines from the server
        val manager = ArrivalTimesManager.getInstance()
        manager.getArrivalTimeForStopCode("1265")
        idle { manager.getArrivalTimeForStopCode("1265").arrivalTimeStatus != ArrivalTimesManager.ArrivalTimeStatus.REQUESTED }

        val arrival = manager.getArrivalTimeForStopCode("1265")
        assertEquals(ArrivalTimesManager.ArrivalTimeStatus.AVAILABLE, arrival.arrivalTimeStatus)
        assertEquals(listOf("V15"), arrival.arrivalTimes.map { it.lineCode })
        assertEquals(2, arrival.arrivalTimes[0].arrivalTimes.size)
        assertTrue(arrival.arrivalTimes[0].arrivalTimes.toString(), arrival.arrivalTimes[0].arrivalTimes.all { it == "imminent" || it.endsWith(" min") })
        assertTrue(server.requests().toString(), server.requests().any { it.contains("itransit/bus/parades") })
    }

    @Test
    fun withoutTheServersAnswerTheStopsArrivalTimesFail() {
        startWatch()
        server.stop()

        // a stop the watch has not asked for yet (its near stop 1265 was answered at start)
        val manager = ArrivalTimesManager.getInstance()
        manager.getArrivalTimeForStopCode("1275")
        idle { manager.getArrivalTimeForStopCode("1275").arrivalTimeStatus != ArrivalTimesManager.ArrivalTimeStatus.REQUESTED }

        assertEquals(ArrivalTimesManager.ArrivalTimeStatus.FAILED, manager.getArrivalTimeForStopCode("1275").arrivalTimeStatus)
    }

    @Test
    fun withThePhoneOutOfReachTheStopsRowShowsItsError() {
        val watch = startWatch()
        DataLayer.setPhoneReachable(false)
        val sent = DataLayer.messages().size

        // a stop's row asks; each time the manager's error timeout passes unanswered (30 s, moved
        // back here) it asks again, and past its attempts the stop fails
        val manager = ArrivalTimesManager.getInstance()
        val arrival = manager.getArrivalTimeForStopCode("1265")
        repeat(4) {
            arrival.requestTime -= 31_000
            manager.getArrivalTimeForStopCode("1265")
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(ArrivalTimesManager.ArrivalTimeStatus.FAILED, arrival.arrivalTimeStatus)
        assertTrue(DataLayer.messages().toString(), DataLayer.messages().drop(sent).none { it.startsWith("/arrival_time_request") })
        val row = TmbStopsListAdapter(watch, arrayListOf(WearStopInformation("1265", "Pl. Catalunya")))
            .getView(0, null, FrameLayout(watch))
        assertTrue(texts(row).toString(), "No arrival times" in texts(row))
    }
}
