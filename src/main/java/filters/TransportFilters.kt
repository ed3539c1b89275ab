package filters

import android.content.Context
import androidx.lifecycle.ViewModel

/** The transport whose real-time screen the middle generation's real-time tabs show. */
enum class TransportFilter { FAVORITES, METRO, BUS, FGC, RODALIES, TRAM }

/** The real-time tabs' chosen transport, kept between visits. */
interface FiltersViewModel {

    fun getSelectedTransport(): TransportFilter

    fun setSelectedTransport(transport: TransportFilter)
}

/**
 * Keeps the chosen transport in the app's preferences, so the real-time screen opens again on the
 * tab last shown (favourites the first time, or when the stored name is no transport).
 */
class FiltersViewModelImpl(context: Context) : ViewModel(), FiltersViewModel {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    override fun getSelectedTransport(): TransportFilter =
        TransportFilter.values().firstOrNull { it.name == preferences.getString(KEY_TRANSPORT, null) }
            ?: TransportFilter.FAVORITES

    override fun setSelectedTransport(transport: TransportFilter) {
        preferences.edit().putString(KEY_TRANSPORT, transport.name).apply()
    }

    private companion object {
        const val PREFERENCES = "real_time_filters"
        const val KEY_TRANSPORT = "selected_transport"
    }
}
