// The schedule rows (ScheduleItem.scheduleItem) and the schedule's bottom block
// (ScheduleBottom.scheduleBottom), written in the Java composer form, under the names and argument
// names the line schedule screen (app/schedule/LinesScheduleScreen.kt) calls them by.
@file:JvmName("ScheduleRows")

package eldezo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** A schedule row: its (day type) title and its hours. */
@Composable
fun scheduleItem(title: String, hours: String) =
    ScheduleItem.scheduleItem(title, hours, currentComposer, 0)

/** The bottom block: the opening hours, the frequency (on the accent background) and the warning line. */
@Composable
fun scheduleBottom(horari: String, frequencia: String, setmana: String) =
    ScheduleBottom.scheduleBottom(horari, frequencia, setmana, currentComposer, 0)
