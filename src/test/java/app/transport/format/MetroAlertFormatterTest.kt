package app.transport.format

import android.content.Context
import app.resources.ResourceIds2
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeTrainBO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/**
 * The trip details' metro waiting time: the minutes between the answer's timestamp and the train's
 * approach, or the under-a-minute text when the train is a minute away or less.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MetroAlertFormatterTest {

    private fun train(secondsAway: Long) =
        MetroTimeTrainBO("S1", 1_000_000L + secondsAway * 1000, 0L, null, false).apply {
            globalTimeStamp = Date(1_000_000L)
        }

    @Test
    fun metroTimeReadsWholeMinutesToTheTrain() {
        val context: Context = RuntimeEnvironment.getApplication()

        assertEquals("4 " + context.getString(ResourceIds2.minutes), MetroAlertFormatter.describeMetroTime(train(290), context))
        assertEquals("75 " + context.getString(ResourceIds2.minutes), MetroAlertFormatter.describeMetroTime(train(75 * 60L + 30), context))
        assertEquals(context.getString(ResourceIds2.MinOneMinute), MetroAlertFormatter.describeMetroTime(train(60), context))
    }
}
