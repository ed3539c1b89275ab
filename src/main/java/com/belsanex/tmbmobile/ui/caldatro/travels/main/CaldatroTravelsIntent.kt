package com.belsanex.tmbmobile.ui.caldatro.travels.main

import android.content.Context
import androidx.annotation.Keep

/** What the trips list asks of its view model: load the next page of trips (grouped by month in context's locale). */
@Keep
sealed class CaldatroTravelsIntent {
    data class NewTravel(val context: Context) : CaldatroTravelsIntent()
}
