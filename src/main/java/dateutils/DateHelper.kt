package dateutils

import java.util.Date

/** The day arithmetic of the middle generation's schedule tabs: app.text.DateHelper's. */
object DateHelper {
    fun addDays(date: Date, days: Int): Date = app.text.DateHelper.addDays(date, days)
}

fun Date.addDays(days: Int): Date = app.text.DateHelper.addDays(this, days)
