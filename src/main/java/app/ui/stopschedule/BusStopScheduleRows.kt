package app.ui.stopschedule

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO

/**
 * One row of the bus stop's times (BusStopScheduleWaitingTimeItemKt, Java) in the Kotlin form and
 * with the argument names the stop schedule screen calls it by: the line badge, the destination,
 * the time, and the clock time beside it when given (bit 0x80 of the defaults mask marks it as left out).
 */
@Composable
fun BusStopScheduleWaitingTimeItem(
    lineName: String,
    textColor: Color,
    backgroundColor: Color,
    lineDestination: String,
    lineAvailability: TransitNamespaceTypeBO,
    waitingTime: String,
    showWaitingTimeInMinutes: Boolean,
    time: String? = null,
    isVisible: Boolean,
) = BusStopScheduleWaitingTimeItemKt.BusStopScheduleWaitingTimeItem(
    lineName, backgroundColor.value.toLong(), textColor.value.toLong(), lineDestination, lineAvailability, waitingTime,
    showWaitingTimeInMinutes, time, isVisible, currentComposer, 0, if (time == null) 0x80 else 0,
)
