package app.timing

import com.melnenex.domain.usecase.models.transportInfo.MetroAlertBO
import com.melnenex.domain.usecase.models.transportInfo.MetroDataBO
import com.melnenex.domain.usecase.models.transportInfo.PublicationBO
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The metro alerts kept from the server's list: those whose first publication covers now, a
 * publication with no end date being open-ended.
 */
class MetroUtilsTest {

    private fun alert(id: Int, begin: Long, end: Long?) =
        MetroAlertBO(id, null, null, null, listOf(PublicationBO(begin, end, null, null, null, null, null, null)), null, null, null, null, null)

    @Test
    fun anOngoingAlertWithNoEndIsKept() {
        val hourAgo = System.currentTimeMillis() - 3_600_000L
        val alerts = listOf(alert(1, hourAgo, null), alert(2, hourAgo - 1000, hourAgo))

        val kept = MetroUtilsKt.filterActiveAlerts(MetroDataBO(alerts)).alerts

        assertEquals(listOf(1), kept?.map { it.id })
    }
}
