package com.melnenex.datamodule.repositories

import android.graphics.Color
import app.portlet.repository.PortletRepository2
import app.portlet.repository.StopDetailRepository
import app.portlet.repository.TransitRepository2
import app.remote.TransitApi
import com.melnenex.datamodule.extensions.CommonExtensionsKt.toSuccessHandler
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.portlet.InfoLineDTO
import com.melnenex.domain.repositories.models.transit.BusTimeResponseDTO
import com.melnenex.domain.repositories.models.transit.CoreLineTransfersResponseDTO
import com.melnenex.domain.repositories.models.transit.CoreStopTransfersResponseDTO
import com.melnenex.domain.repositories.models.transit.LineDTO
import com.melnenex.domain.repositories.models.transit.LineFilterDTO
import com.melnenex.domain.repositories.models.transit.LineRouteDTO
import com.melnenex.domain.repositories.models.transit.LineStopDTO
import com.melnenex.domain.repositories.models.transit.MetroTimeResponseDTO
import com.melnenex.domain.repositories.models.transit.ObriNiaStopDTO
import com.melnenex.domain.repositories.models.transit.TransitNamespaceTypeDTO
import com.melnenex.domain.repositories.models.transit.TransitTimeResponseDTO

/**
 * The transit lines repository (TransitApi): the core transit data (lines, routes, stops,
 * timetables, transfers, the bus-on-demand zones) and the waiting times through the v1 transit
 * service, the ObriNia stop tags through the tag service, and the line notices through the web
 * portal. Feature collections are handed on as their feature lists (toSuccessHandler), as the
 * other transit repositories do. A line's colours are read from the core lines, one request each
 * (the HTTP cache answers the repeats), with the fallbacks the use cases use.
 */
class TransitLinesRepository(
    private val transitApiV1: TransitRepository2,
    private val stopDetailApi: StopDetailRepository,
    private val portletApi: PortletRepository2,
) : TransitApi {

    @Suppress("UNCHECKED_CAST")
    private fun <T> features(result: ResultHandler<*>): ResultHandler<List<T>> =
        toSuccessHandler(result) as ResultHandler<List<T>>

    override suspend fun getCoreLines(): ResultHandler<List<LineDTO>> = features(transitApiV1.fetchCoreLines())

    // Stops of one namespace, narrowed to the given stop codes.
    override suspend fun searchStops(query: String, lines: List<*>): ResultHandler<List<LineStopDTO>> =
        features(transitApiV1.fetchCoreLineStopsWithFilter(query, lines.map { it.toString() }))

    // The core lines whose code (LINE_CODE) or number (LINE_NUMBER) is one of the given values.
    override suspend fun filterLines(filter: LineFilterDTO, lines: List<*>): ResultHandler<List<LineDTO>> {
        val result = getCoreLines()
        if (result !is ResultHandler.Success) return result
        val values = lines.map { it.toString() }
        return ResultHandler.Success(result.data.filter {
            values.contains(if (filter == LineFilterDTO.LINE_NUMBER) it.number else it.code)
        })
    }

    private suspend fun findLine(lineCode: String, busOnly: Boolean): LineDTO? {
        val result = getCoreLines()
        if (result !is ResultHandler.Success) return null
        return result.data.firstOrNull {
            it.code == lineCode && (!busOnly || it.transitNamespace == TransitNamespaceTypeDTO.bus || it.transitNamespace == TransitNamespaceTypeDTO.amb)
        }
    }

    private fun parseColor(hex: String?, fallback: String): Int =
        try {
            Color.parseColor("#$hex")
        } catch (e: Exception) {
            Color.parseColor(fallback)
        }

    // A line's background and text colours, as colour ints (the lines use case's stops and trains)
    // and as the service's hex digits (the trip planner's tram legs).
    override suspend fun getLineDetail(lineCode: String): Int = parseColor(findLine(lineCode, false)?.color, "#DC241F")

    override suspend fun getLineStops(lineCode: String): Int = parseColor(findLine(lineCode, false)?.colorText, "#ffffff")

    override suspend fun getLineByCode(code: String): String? = findLine(code, false)?.color

    override suspend fun getStopByCode(code: String): String? = findLine(code, false)?.colorText

    // A bus line's background and text colours.
    override suspend fun getLineRoutes(lineCode: String): Int = parseColor(findLine(lineCode, true)?.color, "#DC241F")

    override suspend fun getStopByName(name: String): Int = parseColor(findLine(name, true)?.colorText, "#ffffff")

    override suspend fun getBaDZones(): ResultHandler<List<LineDTO>> = features(transitApiV1.fetchBaDZones())

    override suspend fun getSoldaTixStop(zoneId: String, stopId: String?): ResultHandler<List<LineStopDTO>> =
        features(transitApiV1.fetchSoldaTixStop(zoneId, stopId))

    override suspend fun getSoldaTixStopsWithFilter(filter: String): ResultHandler<List<LineStopDTO>> =
        features(transitApiV1.fetchSoldaTixStopsWithFilter(filter))

    override suspend fun getBusStopWaitingTimes(stopCode: String, lineCode: String, refresh: Boolean): ResultHandler<BusTimeResponseDTO> =
        transitApiV1.fetchBusStopWaitingTimes(stopCode, lineCode, refresh)

    override suspend fun getCoreLineRoutes(transport: String, lineCode: String): ResultHandler<List<LineRouteDTO>> =
        features(transitApiV1.fetchCoreLineRoutes(transport, lineCode))

    override suspend fun getCoreLineStops(transport: String, lineCode: String): ResultHandler<List<LineStopDTO>> =
        features(transitApiV1.fetchCoreLineStops(transport, lineCode))

    override suspend fun getCoreLineTransfers(transport: String, lineCode: String, direction: String, stopCode: String): ResultHandler<CoreLineTransfersResponseDTO> =
        transitApiV1.fetchCoreLineTransfers(transport, lineCode, direction, stopCode)

    override suspend fun getCoreStopSchedule(transport: String, stopCode: String, date: String): ResultHandler<List<LineStopDTO>> =
        features(transitApiV1.fetchCoreStopSchedule(transport, stopCode, date))

    override suspend fun getCoreStopTransfers(transport: String, lineCode: String, direction: String, stopCode: String): ResultHandler<CoreStopTransfersResponseDTO> =
        transitApiV1.fetchCoreStopTransfers(transport, lineCode, direction, stopCode)

    // The line notices of the portal, in the given language.
    override suspend fun getLineInfo(transport: String, lineCode: String): ResultHandler<List<InfoLineDTO>> =
        portletApi.fetchLineInfo(transport, lineCode)

    override suspend fun getMetroStationWaitingTimes(stationCode: String): ResultHandler<MetroTimeResponseDTO> =
        transitApiV1.fetchMetroStationWaitingTimes(stationCode)

    override suspend fun getStopDetailFromObriNia(tag: String): ResultHandler<ObriNiaStopDTO> = stopDetailApi.loadStopDetail(tag)

    override suspend fun getTransitWaitingTimes(stopCode: String, lineCode: String): ResultHandler<TransitTimeResponseDTO> =
        transitApiV1.fetchTransitWaitingTimes(stopCode, lineCode)
}
