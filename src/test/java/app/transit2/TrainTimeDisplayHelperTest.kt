package app.transit2

import org.robolectric.RuntimeEnvironment
import android.content.Context
import app.resources.ResourceIds2
import app.transport.format.TrainTimeFormatter
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/**
 * A station's trains make one row per line, direction and destination: the row carries the line
 * code of its group and the first two trains' times joined by " | ".
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TrainTimeDisplayHelperTest {

    private fun train(line: String, approach: Long) =
        TrainTimeBO(Date(0), "ST1", line, "Line $line", 0, approach, "Terminus", 1, 2, "T1", 1)

    @Test
    fun stationRowsGroupTrainsByLine() {
        val context: Context = RuntimeEnvironment.getApplication()
        val first = train("L1", 30_000)
        val second = train("L1", 150_000)
        val other = train("L5", 90_000)

        val rows = TrainTimeDisplayHelper.buildStationTimeRows(listOf(first, other, second), context)

        assertEquals(listOf("L1", "L5"), rows.map { it.lineCode })
        assertEquals(
            TrainTimeFormatter.describeTrainTime(first, context) + " | " + TrainTimeFormatter.describeTrainTime(second, context),
            rows[0].waitingTimes,
        )
        assertEquals(TrainTimeFormatter.describeTrainTime(other, context), rows[1].waitingTimes)
    }

    /** A train over an hour away shows all its minutes, in its station row and as the line's first time. */
    @Test
    fun aTrainOverAnHourAwayShowsAllItsMinutes() {
        val context: Context = RuntimeEnvironment.getApplication()
        val late = listOf(train("L1", 75 * 60_000L + 5_000))
        val minutes = "75 " + context.getString(ResourceIds2.minutes)

        assertEquals(minutes + " 5 " + context.getString(ResourceIds2.seconds), TrainTimeDisplayHelper.buildStationTimeRows(late, context)[0].waitingTimes)
        assertEquals(minutes, TrainTimeDisplayHelper.describeFirstTimeForLine(late, context, "Line L1"))
    }
}
