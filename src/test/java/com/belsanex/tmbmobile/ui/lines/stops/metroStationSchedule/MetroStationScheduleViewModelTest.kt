/*
 * Builds MetroStationScheduleViewModel over a proxy TransportInfoApi. The proxy answers
 * getCoreLineRoutes with one route and returns a GenericError for every other call. The first test
 * loads a station, polls the state until the first track description is set and loading is done,
 * then expects the two tabs named origin -> destination and the reverse, with no waiting times.
 * The second test shows a DatePickerDialog on a bare AppCompatActivity, recreates the activity and
 * expects the fragment tagged "day" to be gone.
 */
package com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.transportInfo.LineRouteBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import datepicker.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import transit.TransportInfoApi
import java.lang.reflect.Proxy
import java.util.Date

/**
 * The metro station schedule: the two track tabs are named by the line's route, one way and the
 * other, and a station whose next trains can't be had shows none; its day picker closes when the
 * screen is recreated.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MetroStationScheduleViewModelTest {

    /**
     * The fifth and sixth arguments, Hospital de Bellvitge and Fondo, are the two names the tab
     * descriptions are expected to join in both orders.
     */
    private val route = LineRouteBO(
        TransitNamespaceTypeBO.metro, "1", null, 1L, "Hospital de Bellvitge", "Fondo", null, 1, 1, null,
    )

    /**
     * Every method other than getCoreLineRoutes gets a GenericError, so any other lookup the view
     * model makes fails.
     */
    private val lines = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TransportInfoApi::class.java)) { _, method, _ ->
        when (method.name) {
            "getCoreLineRoutes" -> AppResultHandler.Success(listOf(route))
            else -> AppResultHandler.GenericError()
        }
    } as TransportInfoApi

    private val station = LineStopBO(
        TransitNamespaceTypeBO.metro, "L1", "Fondo", "1", "123", 1L, "Sants", "", 1, 1, 1, 0, null, null,
        "1", emptyList(), TransitNamespaceTypeBO.metro, "1",
    )

    @Test
    fun trackTabsAreNamedByTheLineRouteEachWay() {
        val viewModel = MetroStationScheduleViewModel(lines)
        viewModel.handleIntent(MetroStationScheduleIntent.LoadMetroScheduleIntent(station))
        // The loop allows at most 100 rounds with a 20 ms sleep each. It stops once the first
        // description is non-empty and loading has finished.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.state.value
            if (state.firstTrackDescription.isNotEmpty() && !state.isLoading) break
            Thread.sleep(20)
        }
        val state = viewModel.state.value
        assertEquals("Hospital de Bellvitge -> Fondo", state.firstTrackDescription)
        assertEquals("Fondo -> Hospital de Bellvitge", state.secondTrackDescription)
        // The waiting times are expected to be empty while every call except the route lookup
        // fails.
        assertEquals(emptyList<Any>(), state.stationWaitingTimes)
    }

    @Test
    fun theDayPickerOpenWhileTheScreenIsRecreatedCloses() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        DatePickerDialog().apply { setOnDateSelectedListener(object : DatePickerDialog.OnDateSelectedListener { override fun onDateSelected(date: Date) {} }) }
            .show(screen.get().supportFragmentManager, "day")
        shadowOf(Looper.getMainLooper()).idle()
        // recreate destroys and rebuilds the activity. The idle after it lets pending fragment
        // work run before the lookup by tag.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("day"))
    }
}
