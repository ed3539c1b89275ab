package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.historic

import android.content.Context

/**
 * What the card's history screen (ntiu/historic/composables/NtiuHistoricScreenKt) asks its view
 * model: the card read from the activity's intent, a fetch (the toolbar's search), and the range's
 * start and end dates as the date pickers give them (dd/MM/yyyy). Written from its callers.
 */
sealed class NtiuHistoricIntent {
    data class Init(val cardId: String) : NtiuHistoricIntent()
    data class Fetch(val context: Context) : NtiuHistoricIntent()
    data class StartDate(val value: String) : NtiuHistoricIntent()
    data class EndDate(val value: String) : NtiuHistoricIntent()
}
