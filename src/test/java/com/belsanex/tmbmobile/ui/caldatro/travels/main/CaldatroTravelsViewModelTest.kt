/*
 * Checks the bike-hire trips paging in two layers. First, CaldatroTravelsViewModel is driven
 * through onIntent against a TransitApi built as a java.lang.reflect.Proxy, which serves a fixed
 * map of pages and records each page number asked for. Second, CaldatroInteractor is called
 * directly against a proxied CaldatroRentalApi that holds nine rentals. The view-model test pumps
 * the main looper until the state's currentPage moves past the page just loaded before it asserts.
 * The interactor test runs the suspend call in runBlocking.
 */
package com.belsanex.tmbmobile.ui.caldatro.travels.main

import android.os.Looper
import app.caldatro.CaldatroInteractor
import app.caldatro.TransitApi
import app.remote.CaldatroRentalApi
import app.resources.ResourceIds2
import com.belsanex.tmbmobile.models.caldatro.CaldaTroTravelsGroupVO
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalDTO
import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalResponseDTO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalHistoryBO
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalTripStatusBO
import kotlinx.coroutines.runBlocking
import language.LanguageUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.Date

/**
 * The bike-hire trips list loads the history page by page: each loaded page is added to the
 * trips already shown, which are grouped by month again, and the next request asks for the next page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CaldatroTravelsViewModelTest {
    /**
     * The start is set to 10:00 on the given day of March 2024 with milliseconds zeroed, so a
     * rental built twice with the same arguments has the same start date and can be compared with
     * the one the view model holds.
     */
    private fun rental(code: String, day: Int): CaldaTroRentalBO {
        val start = Calendar.getInstance().apply { set(2024, Calendar.MARCH, day, 10, 0, 0); set(Calendar.MILLISECOND, 0) }.time
        return CaldaTroRentalBO(start, null, "", "", "", "", 1.0, code, code, CaldaTroRentalTripStatusBO.VALID, null, false)
    }

    @Test
    fun eachPageIsAddedToTheTripsShownAndTheNextPageIsAskedFor() {
        val context = RuntimeEnvironment.getApplication()
        val pages = mutableListOf<Int>()
        // Page 1's flag is true and page 2's is false, and the month group's flag in the
        // assertions follows the latest page: true after load(1), false after load(2).
        val history = mapOf(1 to CaldaTroRentalHistoryBO(true, listOf(rental("1", 3))),
            2 to CaldaTroRentalHistoryBO(false, listOf(rental("2", 9))))
        // check fails on any other method, naming it. getValue throws for a page missing from the
        // map, so an unexpected third request would fail instead of returning empty data.
        val api = Proxy.newProxyInstance(TransitApi::class.java.classLoader, arrayOf(TransitApi::class.java)) { _, method, args ->
            check(method.name == "getBusStopById") { method.name }
            val page = args[0] as Int
            pages += page
            AppResultHandler.Success(history.getValue(page))
        } as TransitApi
        val viewModel = CaldatroTravelsViewModel(api)

        // Sends NewTravel, then idles the main looper up to 200 times with 10 ms sleeps, about 2 s
        // at most, until currentPage reaches expectedPage + 1. On timeout it returns quietly and
        // the assertions report the failure.
        fun load(expectedPage: Int) {
            viewModel.onIntent(CaldatroTravelsIntent.NewTravel(context))
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                if (viewModel.stateFlow.value.currentPage == expectedPage + 1) return
                Thread.sleep(10)
            }
        }

        load(1)
        // Both rentals fall in March, so both pages land in a single group titled with the app's
        // March string.
        val march = context.getString(ResourceIds2.March)
        assertEquals(listOf(CaldaTroTravelsGroupVO(march, true, listOf(rental("1", 3)))), viewModel.stateFlow.value.travelsGroups)
        load(2)
        // Page 2's rental is appended after page 1's inside the same group, and currentPage
        // advances to 3 for the next request.
        assertEquals(listOf(1, 2), pages)
        assertEquals(listOf(CaldaTroTravelsGroupVO(march, false, listOf(rental("1", 3), rental("2", 9)))), viewModel.stateFlow.value.travelsGroups)
        assertEquals(3, viewModel.stateFlow.value.currentPage)
    }

    /**
     * The pages come from CaldatroInteractor, which asks the server for one rental more than a page
     * of six: with nine rentals on the server, the first page shows six and says another follows.
     */
    @Test
    fun aFullFirstPageSaysAnotherFollows() {
        // Nine rentals, R1 to R9, with bike codes B1 to B9 and all other fields mostly null.
        val rentals = (1..9).map { code ->
            CaldaTroRentalDTO("R$code", "C-1", "CALDATRO", null, null, Date(), null, null, null, null, null, null,
                "B$code", null, null, null, null, null, null, null)
        }
        // Answers with the first args[0] rentals and a total of nine. Asked for seven, it returns
        // seven, one more than the six the page shows, which is how the page knows another
        // follows.
        val server = Proxy.newProxyInstance(CaldatroRentalApi::class.java.classLoader, arrayOf(CaldatroRentalApi::class.java)) { _, method, args ->
            check(method.name == "getRentalSummaries") { method.name }
            ResultHandler.Success(CaldaTroRentalResponseDTO(ArrayList(rentals.take(args[0] as Int)), rentals.size))
        } as CaldatroRentalApi
        // Every call to this proxy throws with the method's name.
        val language = Proxy.newProxyInstance(LanguageUseCase::class.java.classLoader, arrayOf(LanguageUseCase::class.java)) { _, method, _ ->
            error(method.name)
        } as LanguageUseCase

        // The cast makes an error result fail the test instead of passing unchecked.
        val page = runBlocking { CaldatroInteractor(server, language).getBusStopById(1) } as AppResultHandler.Success

        assertTrue(page.data.hasNext)
        assertEquals(6, page.data.rentals.size)
    }
}
