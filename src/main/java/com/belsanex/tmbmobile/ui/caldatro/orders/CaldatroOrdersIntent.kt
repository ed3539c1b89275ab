package com.belsanex.tmbmobile.ui.caldatro.orders

import android.content.Context
import androidx.annotation.Keep

/**
 * What the bike-hire orders list asks of its view model: load the first page (when the screen is
 * created) or the next one (when the list reaches its end); context names the months.
 */
@Keep
sealed class CaldatroOrdersIntent {
    data class LoadFirstPage(val context: Context) : CaldatroOrdersIntent()
    data class LoadNextPage(val context: Context) : CaldatroOrdersIntent()
}
