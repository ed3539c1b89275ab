/*
 * Drives LinesScheduleViewModel through its intents and reads its stateFlow. Its two APIs are
 * java.lang.reflect.Proxy objects. In the bus test, one proxy records each line number it is asked
 * for and answers with three schedules. In the metro test, both proxies throw on any call, so the
 * parse must work from the HTML alone. Asynchronous work gets through by idling Robolectric's main
 * looper, and the bus test also polls until results are set and loading is off.
 */
package com.belsanex.tmbmobile.ui.lines.schedule

import android.os.Looper
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.transportInfo.BusScheduleBO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import transit.TransitCounterApi
import transit.TransitStopApi

/**
 * A bus line's schedule shows the schedules of the direction asked for (1 from the origin), in
 * day-type order, as the bus use case returns them for the line.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LinesScheduleViewModelTest {
    @Test
    fun busSchedulesOfTheOriginDirectionInDayTypeOrder() {
        val asked = mutableListOf<Int>()
        // Only the first and third entries have 1 as their second argument. In the order given
        // they would read 06:00, 05:00. The expected 05:00, 06:00 therefore checks both the filter
        // and a reorder by the first argument, 2 before 3.
        val schedules = listOf(
            BusScheduleBO(3, 1, "06:00", "22:00"),
            BusScheduleBO(2, 2, "05:30", "23:00"),
            BusScheduleBO(2, 1, "05:00", "23:30"),
        )
        val bus = Proxy.newProxyInstance(TransitCounterApi::class.java.classLoader, arrayOf(TransitCounterApi::class.java)) { _, method, args ->
            check(method.name == "getBusLineStatus") { method.name }
            asked += args[0] as Int
            AppResultHandler.Success(schedules)
        } as TransitCounterApi
        // The bus path must never touch the metro API, so any call on it throws.
        val metro = Proxy.newProxyInstance(TransitStopApi::class.java.classLoader, arrayOf(TransitStopApi::class.java)) { _, method, _ ->
            error(method.name)
        } as TransitStopApi
        val viewModel = LinesScheduleViewModel(bus, metro)

        viewModel.handleIntent(LinesScheduleIntent.GetBusSchedules(47, true))
        // The loop allows at most 200 rounds with a 10 ms sleep each. The idle runs posted
        // main-thread work and the sleep lets background work finish. If the state never settles,
        // the assertions below report it.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.stateFlow.value.busSchedules != null && !viewModel.stateFlow.value.isLoading) break
            Thread.sleep(10)
        }

        assertEquals(listOf(47), asked)
        assertEquals(listOf("05:00", "06:00"), viewModel.stateFlow.value.busSchedules?.map { it.openHour })
        assertEquals(false, viewModel.stateFlow.value.isLoading)
    }

    /** A metro timetable item without a bold day type (a note) is skipped, not the end of the parse. */
    @Test
    fun metroTimetableItemsWithoutADayTypeAreSkipped() {
        // Builds a proxy for any interface that throws on every call, so the parse intent gets no
        // data from either API.
        val unused = { type: Class<*> -> Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> error(method.name) } }
        val viewModel = LinesScheduleViewModel(unused(TransitCounterApi::class.java) as TransitCounterApi, unused(TransitStopApi::class.java) as TransitStopApi)

        // The first item has no strong tag. The single expected entry, 5:00, shows that this item
        // was passed over and the next one still parsed.
        viewModel.handleIntent(LinesScheduleIntent.ParseMetroScheduleList("<ul><li>Nota</li><li><strong>L-V</strong>5:00</li></ul>"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("5:00"), viewModel.stateFlow.value.metroScheduleList?.map { it.hourRange })
    }
}
