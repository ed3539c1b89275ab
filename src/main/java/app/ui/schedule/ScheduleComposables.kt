package app.ui.schedule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import java.util.Date

// The schedule screens' Java composables in the Kotlin forms and with the argument names the
// screens call them by. A defaults mask of 0 passes every argument as given.

/** The date and time picker, opened on [selectedDate]; the picked moment goes to [onDateSelected]. */
@Composable
fun ScheduleSettingTimeDialog(selectedDate: Date, onDateSelected: (Date) -> Unit) =
    ScheduleSettingTimeDialogKt.ScheduleSettingTimeDialogCO(selectedDate, onDateSelected, currentComposer, 0)

@Composable
fun ScheduledTimeErrorNoResults() = ScheduledTimeErrorNoResultsKt.ScheduledTimeErrorNoResults(currentComposer, 0)

@Composable
fun realTimeErrorNoResults() = RealTimeScheduleErrorNoResultsKt.realTimeErrorNoResults(currentComposer, 0)

/**
 * One row of the metro station's times: the line badge, the destination and the time; the
 * approach time under it when given (bit 0x40 of the defaults mask marks it as left out).
 */
@Composable
fun waitingTimeItem(
    lineCode: String,
    textLineColor: Color,
    backgroundLineColor: Color,
    destination: String,
    time: String,
    timeType: Boolean,
    approachTime: String? = null,
    addDivider: Boolean,
) = MetroStationScheduleWaitingTimeItemKt.waitingTimeItem(
    lineCode, backgroundLineColor.value.toLong(), textLineColor.value.toLong(), destination, time, timeType,
    approachTime, addDivider, currentComposer, 0, if (approachTime == null) 0x40 else 0,
)

/** Runs one of the screen's fixed item contents (MetroStationScheduleScreenSingletons, Java) in a lazy item. */
@Suppress("UNCHECKED_CAST")
@Composable
fun LazyItemScope.ItemContent(content: Function3<*, *, *, *>) {
    // The Java singletons' contents are ComposableLambdas, which Kotlin's function-type cast would refuse.
    (content as ComposableLambda).invoke(this, currentComposer, 0)
}
