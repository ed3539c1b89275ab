package dates

import app.text.DateHelper
import java.util.Date

// The Kotlin (extension) forms of DateHelper's formats (a Java file), as the schedule view models call them.

/** The day as the schedule requests key it (DateHelper.formatDayMonthYear). */
fun Date.formatDayMonthYear(): String = DateHelper.formatDayMonthYear(this)

fun Date.formatHourMinuteDayMonthEs(): String = DateHelper.formatHourMinuteDayMonthEs(this)

fun todayString(): String = DateHelper.todayString()
