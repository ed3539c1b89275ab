/*
 * Turns repository results into AppResultHandler outcomes. Each method makes one repository call.
 * On ResultHandler.Success it casts the data to the expected DTO shape, maps it to business
 * objects and wraps them in AppResultHandler.Success. Any other result becomes GenericError. Stop
 * lists get color and textColor from indexOfLine and indexOfStop, keyed by line name. The two
 * metro-status methods share the same call and differ only in filtering by stop code.
 */
package transit

import app.remote.MetroAlterationsApi
import app.remote.MetroCatalogApi
import app.remote.TransitApi
import app.remote.TransitLineCatalog
import app.transit.mapping2.toBusDataBO
import app.transit.mapping2.toBusRouteBOList
import app.transit.mapping2.toBusScheduleBOList
import app.transit.mapping2.toBusStopBOList
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.transit.BusAlertResponseDTO
import com.melnenex.domain.repositories.models.transit.BusRouteDTO
import com.melnenex.domain.repositories.models.transit.BusScheduleDTO
import com.melnenex.domain.repositories.models.transit.BusStopDTO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.transportInfo.BusRouteBO
import com.melnenex.domain.usecase.models.transportInfo.BusStopBO
import language.LanguageUseCase

class TransitInfoUseCaseImpl(
    private val transitBusRepository: TransitLineCatalog,
    private val transitMetroRepository: MetroCatalogApi,
    private val transitLinesRepository: TransitApi,
    private val alterationsRepository: MetroAlterationsApi,
    private val languageUseCase: LanguageUseCase,
) : TransitCounterApi {
    /**
     * Returns Any, so callers must type-check for Success or GenericError; the payload here is the
     * schedule list mapped from getStopById.
     */
    override suspend fun getBusLineStatus(busId: Int): Any {
        val appResult = transitBusRepository.getStopById(busId)

        // Only a Success is mapped; every other result kind collapses into GenericError, and no
        // error detail is carried over.
        if (appResult is ResultHandler.Success<*>) {
            val response = appResult.data as List<BusScheduleDTO>
            val mappedList = response.toBusScheduleBOList()
            return AppResultHandler.Success(mappedList)
        }

        return AppResultHandler.GenericError()
    }

    override suspend fun getStopCount(stopId: Int): Any {
        val appResult = transitBusRepository.getLineById(stopId)

        if (appResult is ResultHandler.Success<*>) {
            val response = appResult.data as List<BusStopDTO>
            val mappedList = response.toBusStopBOList()


            // Mutates the mapped stops in place before the copy is taken, so the sorted copy holds
            // the same decorated objects.
            for (busStop in mappedList) {
                busStop.also {
                    // A null lineName is looked up as the empty string for both the color and the
                    // text color.
                    val lineName = it.lineName ?: ""
                    it.color = transitBusRepository.indexOfLine(lineName)
                    it.textColor = transitBusRepository.indexOfStop(it.lineName ?: "")
                }

            }

            // Sorts a copy; the sorted copy is the list returned
            val sortedList = ArrayList(mappedList)
            BusStopBO.sortList(sortedList)

            return AppResultHandler.Success(sortedList)
        }

        return AppResultHandler.GenericError()
    }

    override suspend fun getArrivals(busStopId: Int): Any {
        val appResult = transitBusRepository.getLineStops(busStopId)

        if (appResult is ResultHandler.Success<*>) {
            val response = appResult.data as List<BusRouteDTO>
            // The list returned by sortList is the one that gets decorated and returned.
            val mappedList = BusRouteBO.sortList(response.toBusRouteBOList())

            for (busRoute in mappedList) {
                busRoute.also {
                    // A route whose busStops is null is skipped through orEmpty rather than
                    // throwing.
                    for (busStopInRoute in it.busStops.orEmpty()) {
                        busStopInRoute.also {
                            val lineName = it.lineName ?: ""
                            // Colors are keyed by each stop's own lineName, not by the route's.
                            it.color = transitBusRepository.indexOfLine(lineName)
                            it.textColor = transitBusRepository.indexOfStop(it.lineName ?: "")
                        }
                    }
                }
            }

            return AppResultHandler.Success(mappedList)
        }

        return AppResultHandler.GenericError()
    }


    /**
     * The fetch does not use stopCode; the whole metro status is requested and mapped, then
     * narrowed to the alterations for that stop code.
     */
    override suspend fun getDeparturesForStop(stopCode: Int): Any {
        val appResult = alterationsRepository.getMetroStatus()

        if (appResult is ResultHandler.Success<*>) {
            val response = appResult.data as BusAlertResponseDTO
            val data = response.data.toBusDataBO().getAlterationsForStopCode(stopCode)
            return AppResultHandler.Success(data)
        }
        return AppResultHandler.GenericError()
    }

    /**
     * Same request and cast as getDeparturesForStop, but it returns the full mapped data with no
     * stop filtering.
     */
    override suspend fun getAllCounters(): Any {
        val appResult = alterationsRepository.getMetroStatus()

        if (appResult is ResultHandler.Success<*>) {
            val response = (appResult.data as BusAlertResponseDTO).data.toBusDataBO()
            return AppResultHandler.Success(response)
        }
        return AppResultHandler.GenericError()
    }
}
