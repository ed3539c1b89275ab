/*
 * Drives ServiceAlertViewModel against an in-memory repository whose fetch always succeeds with
 * one alert, then polls the view model's alerts value until it is set. Alerts get windows relative
 * to the current clock, so the tests hold whenever they run. The repository's stored field shows
 * what the view model wrote back through setServiceAlert.
 */
package app.dordenex

import android.os.Looper
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.dalbevan.dordeNex.ServiceAlertBO
import com.melnenex.domain.usecase.models.dalbevan.dordeNex.ServiceAlertType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import wus2.DordeNexRepository
import java.util.Date

/**
 * The service alert the screens show: a published alert replaces the stored one; one outside its
 * publication window is ignored and the stored one is shown instead, unless the user closed it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ServiceAlertViewModelTest {
    /**
     * One hour in milliseconds: 60 × 60 × 1000.
     */
    private val hour = 3_600_000L

    /**
     * The publication window runs from now + from to now + to, so alert("1", -2 * hour, hour)
     * began two hours ago and ends in one.
     */
    private fun alert(version: String, from: Long, to: Long) =
        ServiceAlertBO("t", "m", version, null, true, Date(System.currentTimeMillis() + from), Date(System.currentTimeMillis() + to), ServiceAlertType.INFO)

    private class Alerts(var stored: ServiceAlertBO?, val fetched: ServiceAlertBO) : DordeNexRepository {
        override suspend fun fetchDordeNex(): AppResultHandler<List<ServiceAlertBO>> = AppResultHandler.Success(listOf(fetched))
        override fun clearDordeNex() {}
        override fun getServiceAlert(): ServiceAlertBO? = stored
        // Setting closed to true makes hasDordeNex report false, which stands for the user having
        // closed the stored alert.
        var closed = false
        override fun hasDordeNex(): Boolean = !closed
        override fun setServiceAlert(serviceAlertBO: ServiceAlertBO) { stored = serviceAlertBO }
    }

    /**
     * Idles the main looper and checks the alerts value up to 100 times, 20 ms apart (about two
     * seconds). It returns the first non-null value, or null if none appears.
     */
    private fun shown(repository: Alerts): ServiceAlertBO? {
        val viewModel = ServiceAlertViewModel(repository)
        viewModel.loadAlerts()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.alerts.value?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun publishedAlertOfAnotherVersionReplacesTheStoredOne() {
        val fresh = alert("2", -hour, hour)
        val repository = Alerts(alert("1", -2 * hour, hour), fresh)
        assertEquals(fresh, shown(repository))
        assertEquals(fresh, repository.stored)
    }

    @Test
    fun expiredAlertLeavesTheStoredOneShown() {
        val old = alert("1", -2 * hour, hour)
        val repository = Alerts(old, alert("2", -2 * hour, -hour))
        assertEquals(old, shown(repository))
        assertEquals(old, repository.stored)
    }

    @Test
    fun expiredAlertLeavesAClosedStoredOneHidden() {
        val repository = Alerts(alert("1", -2 * hour, hour), alert("2", -2 * hour, -hour)).apply { closed = true }
        assertEquals(null, shown(repository))
    }
}
