/*
 * Exposes bus, metro and driver-notification endpoints, each wrapped in safePasswordCall from
 * ApiRepository. Most read calls pass CacheControlHeaders.instance.maxAgeUntilEndOfDay as their
 * first argument. fetchMetroAlterations and sendDriverNotification pass no cache value.
 * fetchMetroLinesWithFilter first turns its list of line names into a single filter string through
 * buildLineFilter, then calls the API.
 */
package app.portlet.repository

import android.text.TextUtils
import app.coroutine.base.ApiRepository
import cache.CacheControlHeaders
import com.melnenex.datamodule.datasources.retrofit.apis.ITransitApi
import com.melnenex.domain.repositories.models.transit.beacons.DriverNotificationRequestDTO

class TransitRepository(
    private val api: ITransitApi,
) : ApiRepository() {

    suspend fun fetchBusAlterations() = safePasswordCall {
        api.getBusAlterations(CacheControlHeaders.instance.maxAgeUntilEndOfDay)
    }

    suspend fun fetchBusRoutes(code: Int) = safePasswordCall {
        api.getBusRoutes(CacheControlHeaders.instance.maxAgeUntilEndOfDay, code)
    }

    suspend fun fetchBusSchedule(code: Int) = safePasswordCall {
        api.getBusSchedule(CacheControlHeaders.instance.maxAgeUntilEndOfDay, code)
    }

    suspend fun fetchBusStops(code: Int) = safePasswordCall {
        api.getBusStops(CacheControlHeaders.instance.maxAgeUntilEndOfDay, code)
    }

    suspend fun fetchMetroAlterations() = safePasswordCall {
        api.getMetroAlterations()
    }

    suspend fun fetchMetroLinesWithFilter(linesFilter: List<String>) = safePasswordCall {
        // The filter string is built on every call from the list exactly as given. Duplicate names
        // therefore appear twice in the OR chain.
        api.getMetroLinesWithFilter(
            CacheControlHeaders.instance.maxAgeUntilEndOfDay,
            buildLineFilter(linesFilter)
        )
    }

    suspend fun fetchMetroStationEntrances(stationCode: Int) = safePasswordCall {
        api.getMetroStationEntrancesWithStationCode(
            CacheControlHeaders.instance.maxAgeUntilEndOfDay,
            stationCode
        )
    }

    suspend fun fetchMetroStations(code: Int) = safePasswordCall {
        api.getMetroStations(CacheControlHeaders.instance.maxAgeUntilEndOfDay, code)
    }

    // Builds a "(NOM_LINIA='x' OR NOM_LINIA='y')" filter; quotes in names are doubled
    private fun buildLineFilter(linesFilter: List<String>): String {
        // filter stays empty until the first name is appended. The emptiness check on each pass
        // therefore puts " OR " only between entries, never before the first one.
        var filter = ""
        linesFilter.forEach {
            if (!TextUtils.isEmpty(filter)) filter += " OR "
            // Doubling single quotes keeps a name such as L'5 inside its quoted literal. For
            // example, ["L1", "L'5"] becomes (NOM_LINIA='L1' OR NOM_LINIA='L''5').
            filter += "NOM_LINIA='${it.replace("'", "''")}'"
        }
        // An empty list leaves filter empty, so an empty string is returned without parentheses.
        return if (filter.isNotBlank()) "($filter)" else filter
    }

    suspend fun sendDriverNotification(
        uuid: String,
        driverNotificationRequestDTO: DriverNotificationRequestDTO,
    ) = safePasswordCall {
        api.sendDriverNotification(uuid, driverNotificationRequestDTO)
    }

}
