package com.belsanex.tmbmobile.ui.caldatro.travels.main

import android.os.Looper
import app.caldatro.TransitApi
import app.resources.ResourceIds2
import com.belsanex.tmbmobile.models.caldatro.CaldaTroTravelsGroupVO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalHistoryBO
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalTripStatusBO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.Calendar

/**
 * The bike-hire trips list loads the history page by page: each loaded page is added to the
 * trips already shown, which are grouped by month again, and the next request asks for the next page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CaldatroTravelsViewModelTest {
    private fun rental(code: String, day: Int): CaldaTroRentalBO {
        val start = Calendar.getInstance().apply { set(2024, Calendar.MARCH, day, 10, 0, 0); set(Calendar.MILLISECOND, 0) }.time
        return CaldaTroRentalBO(start, null, "", "", "", "", 1.0, code, code, CaldaTroRentalTripStatusBO.VALID, null, false)
    }

    @Test
    fun eachPageIsAddedToTheTripsShownAndTheNextPageIsAskedFor() {
        val context = RuntimeEnvironment.getApplication()
        val pages = mutableListOf<Int>()
        val history = mapOf(1 to CaldaTroRentalHistoryBO(true, listOf(rental("1", 3))),
            2 to CaldaTroRentalHistoryBO(false, listOf(rental("2", 9))))
        val api = Proxy.newProxyInstance(TransitApi::class.java.classLoader, arrayOf(TransitApi::class.java)) { _, method, args ->
            check(method.name == "getBusStopById") { method.name }
            val page = args[0] as Int
            pages += page
            AppResultHandler.Success(history.getValue(page))
        } as TransitApi
        val viewModel = CaldatroTravelsViewModel(api)

        fun load(expectedPage: Int) {
            viewModel.onIntent(CaldatroTravelsIntent.NewTravel(context))
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                if (viewModel.stateFlow.value.currentPage == expectedPage + 1) return
                Thread.sleep(10)
            }
        }

        load(1)
        val march = context.getString(ResourceIds2.March)
        assertEquals(listOf(CaldaTroTravelsGroupVO(march, true, listOf(rental("1", 3)))), viewModel.stateFlow.value.travelsGroups)
        load(2)
        assertEquals(listOf(1, 2), pages)
        assertEquals(listOf(CaldaTroTravelsGroupVO(march, false, listOf(rental("1", 3), rental("2", 9)))), viewModel.stateFlow.value.travelsGroups)
        assertEquals(3, viewModel.stateFlow.value.currentPage)
    }
}
