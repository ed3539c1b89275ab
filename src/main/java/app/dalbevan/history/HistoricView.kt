package app.dalbevan.history

import android.content.Context
import androidx.lifecycle.LiveData

/**
 * What a card history screen reads and calls: the card's operations grouped by month, the
 * e-commerce error (code 4101) apart, and the date range of the search.
 */
interface HistoricView {
    val ecommerceErrorLiveData: LiveData<Boolean>
    val historicLiveData: LiveData<Any>

    /** Fetches the operations of the card [serialNumber] between the start and end dates. */
    fun fetchHistoric(serialNumber: String, context: Context)

    fun getStartDate(): String

    fun setStartDate(date: String)

    fun getEndDate(): String

    fun setEndDate(date: String)

    fun isDateRangeValid(startDate: String, endDate: String): Boolean
}
