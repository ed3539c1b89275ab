/*
 * Converts transit repository results into AppResultHandler values. Each public method makes one
 * or two repository calls, maps the DTOs to BO models through the mapping2 extensions and mappers,
 * and then adds extra data in place: sort order, colours, special-schedule flags or alerts. The
 * repository objects are the only shared state, and calls into them are the only ordering the code
 * depends on. A failed repository call ends in GenericError. A call that succeeds but yields
 * nothing ends in SuccessEmpty in some methods and in an empty Success in others.
 */
package transit

import android.graphics.Color
import android.text.TextUtils
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.transit.BusAlertResponseDTO
import com.melnenex.domain.repositories.models.transit.ObriNiaStopDTO
import com.melnenex.domain.repositories.models.transit.LineDTO
import com.melnenex.domain.repositories.models.transit.MetroAlertResponseDTO
import com.melnenex.domain.repositories.models.transit.MetroTimeResponseDTO
import com.melnenex.domain.repositories.models.transit.TransitNamespaceTypeDTO
import com.melnenex.domain.repositories.models.transit.TransitTimeResponseDTO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.ResultErrorEnum
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.transportInfo.BusBO
import com.melnenex.domain.usecase.models.transportInfo.BusStopTimePredictionBO
import com.melnenex.domain.usecase.models.transportInfo.InfoLineBO
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import com.melnenex.domain.usecase.models.transportInfo.LineFilterBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.MetroBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import com.melnenex.domain.usecase.models.transportInfo.getAlterationLevelForLineCode
import com.melnenex.domain.usecase.models.transportInfo.getAlterationsForLineCode
import com.melnenex.domain.usecase.models.transportInfo.getFilteredRoutesByDay
import com.melnenex.domain.usecase.models.transportInfo.getFilteredStopsByDay
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.transit.mapping2.MetroLineMapper
import app.transit.mapping2.MetroTimeMapper
import app.transit.mapping2.TrainTimeMapper
import app.transit.mapping2.applyBusTimes
import app.transit.mapping2.toBusBOList
import app.transit.mapping2.toBusDataBO
import app.transit.mapping2.toBusTimeResponseBO
import app.transit.mapping2.toCoreLineTransferBOList
import app.transit.mapping2.toCoreStopTransferBOList
import app.transit.mapping2.toObriNiaStopBO
import app.transit.mapping2.toInfoLineBO
import app.transit.mapping2.toLineBOList
import app.transit.mapping2.toLineFilterDTO
import app.transit.mapping2.toLineRouteBO
import app.transit.mapping2.toLineStopBO
import app.transit.mapping2.toMetroDataBO
import app.remote.MetroAlterationsApi
import app.remote.ServiceAlertPrefs
import app.remote.TransitApi
import app.remote.TransitLineCatalog
import language.LanguageUseCase
import java.net.HttpURLConnection

/**
 * Turns repository results into AppResultHandler values for the transit screens. Any repository
 * result that is not a Success becomes GenericError; only getStopDetailFromObriNia keeps a 404
 * apart.
 */
class TransitInfoInteractor(
  internal val transitLinesRepository: TransitApi,
  private val transitBusRepository: TransitLineCatalog,
  private val alterationsRepository: MetroAlterationsApi,
  private val generalRepository: ServiceAlertPrefs,
  private val languageUseCase: LanguageUseCase,
) : TransportInfoApi {
  /**
   * Fetches the alert feed with getMetroStatus and writes matching alerts into each bus by its
   * code. Buses without a code are skipped. If the alert call fails, the buses go back unchanged,
   * still as Success. A null list comes back as an empty ArrayList. The list is mutated in place,
   * so callers can ignore the return value.
   */
  private suspend fun attachBusAlerts(list: List<BusBO>?): AppResultHandler<*> {
    val metroAlertResponse = alterationsRepository.getMetroStatus()
    if (metroAlertResponse is ResultHandler.Success) {
      val busDataBO = (metroAlertResponse.data as BusAlertResponseDTO).data.toBusDataBO()
      list?.forEach { line -> line.code?.let { code -> line.alerts = busDataBO.getAlterationsForLineCode(code) } }
    }
    return AppResultHandler.Success(list ?: ArrayList())
  }

  /**
   * Works like attachBusAlerts but uses getMetroAlterations. It sets two fields per metro line:
   * the alteration level, looked up with flag true, and the alerts, looked up with flag false. An
   * alert failure still yields Success with the lines untouched.
   */
  private suspend fun attachMetroAlerts(list: List<MetroBO>?): AppResultHandler<List<MetroBO>> {
    val metroAlertResponse = alterationsRepository.getMetroAlterations()
    if (metroAlertResponse is ResultHandler.Success) {
      val metroDataBO = (metroAlertResponse.data as MetroAlertResponseDTO).data.toMetroDataBO()

      list?.forEach { line ->
        line.code?.let { code ->
          line.alterationLevel = metroDataBO.getAlterationLevelForLineCode(code, true)
          line.alerts = metroDataBO.getAlterationsForLineCode(code, false)
        }
      }
    }

    return AppResultHandler.Success(list ?: ArrayList())
  }

  override suspend fun getStopsForLines(
    param: String,
    lines: List<String>,
  ): AppResultHandler<*> {
    // Search results are mapped to LineStopBO and then passed through getFilteredStopsByDay before
    // they are returned.
    val response = transitLinesRepository.searchStops(param, lines)
    return if (response is ResultHandler.Success) {
      AppResultHandler.Success(response.data.map { it.toLineStopBO() }.getFilteredStopsByDay())
    } else {
      AppResultHandler.GenericError()
    }
  }

  // Loads the core lines; the result itself is not used here.
  override suspend fun getTransportLines() {
    transitLinesRepository.getCoreLines()
  }

  override suspend fun getLineTimetable(
    lineCode: String,
    param: String,
    language: String,
  ): AppResultHandler<*> {
    // Each coroutineScope returns only after its async child finishes. So the stop-schedule call
    // completes before the core-lines call starts, and the awaits below return at once.
    val futureAsyncStopsResponse = coroutineScope { async { transitLinesRepository.getCoreStopSchedule(lineCode, param, language) } }
    val futureAsyncLinesResponse = coroutineScope { async { transitLinesRepository.getCoreLines() } }

    val stopsResponse = futureAsyncStopsResponse.await()
    val linesResponse = futureAsyncLinesResponse.await()

    // Both calls must succeed. If either one fails, the whole timetable becomes GenericError.
    return if (stopsResponse is ResultHandler.Success && linesResponse is ResultHandler.Success) {
      val lineStops: MutableList<LineStopBO> = stopsResponse.data.map { it.toLineStopBO() }.toMutableList()
      val lines = linesResponse.data
      lineStops.forEach { lineStop ->
        lines.firstOrNull { it.code == lineStop.lineCode && it.transitNamespace.name == lineStop.transitNamespace.name }?.let {
          // A null order or order family becomes 0.
          lineStop.lineOrder = it.order ?: 0
          lineStop.lineOrderFamily = it.orderFamily ?: 0
          lineStop.color =
            try {
              // Color.parseColor throws on strings it cannot read. For example, a null colour
              // gives "#null", and the catch below then substitutes a fixed fallback colour.
              Color.parseColor("#${it.color}")
            } catch (ex: Exception) {
              Color.parseColor("#DC241F")
            }
          lineStop.textColor =
            try {
              // The text colour falls back the same way, to its own fixed constant.
              Color.parseColor("#${it.colorText}")
            } catch (ex: Exception) {
              Color.parseColor("#ffffff")
            }
        }
      }

      AppResultHandler.Success(lineStops)
    } else {
      AppResultHandler.GenericError()
    }
  }

  override suspend fun getStopAlerts(
    lineCode: String,
    busStopCode: String,
  ): AppResultHandler<*> {
    // Asks for waiting times for one line at one stop code, with the flag set to true.
    val response =
      transitLinesRepository.getBusStopWaitingTimes(
        lineCode,
        busStopCode,
        true,
      )
    return if (response is ResultHandler.Success) {
      val busTimeResponseBO = response.data.toBusTimeResponseBO()

      // Every line in every returned stop gets its colour and text colour from separate repository
      // calls keyed by the line code. That is two calls per line per stop.
      busTimeResponseBO.busStops.forEach { busStop ->
        busStop.lines.forEach { line ->
          line.color = transitLinesRepository.getLineRoutes(line.lineCode)
          line.textColor = transitLinesRepository.getStopByName(line.lineCode)
        }
      }
      AppResultHandler.Success(busTimeResponseBO)
    } else {
      AppResultHandler.GenericError()
    }
  }

  override suspend fun getTransitAlerts(language: String): AppResultHandler<List<InfoLineBO>> {
    // Sends the app language from LanguageUseCase together with the language argument.
    val response = transitLinesRepository.getLineInfo(languageUseCase.getLanguage(), language)
    return if (response is ResultHandler.Success) {
      AppResultHandler.Success(data = response.data.map { it.toInfoLineBO() })
    } else {
      AppResultHandler.GenericError()
    }
  }

  override suspend fun getFilteredLines(
    filter: LineFilterBO,
    lineCodes: List<String>,
  ): AppResultHandler<*> {
    val response = transitLinesRepository.filterLines(filter.toLineFilterDTO(), lineCodes)
    return if (response is ResultHandler.Success) {
      // Bus entries are flagged first. The list is then sorted; if sortList returns null, the
      // unsorted mapped list is returned instead.
      val sortedData = response.data.toLineBOList()
      markSpecialSchedulesForBuses(sortedData)

      val sorted = LineBO.sortList(sortedData)
      AppResultHandler.Success(sorted ?: sortedData)
    } else {
      AppResultHandler.GenericError()
    }
  }

  /**
   * Only the BusBO entries in a mixed list are touched. A bus is flagged when its number appears
   * in the catalog from getLines.
   */
  private fun markSpecialSchedulesForBuses(list: List<Any?>) {
    val specialList = transitBusRepository.getLines()
    list.filterIsInstance<BusBO>().forEach { busItem ->
      busItem.hasSpecialSchedule = specialList.contains(busItem.number)
    }
  }

  override suspend fun getStopsFiltered(
    lineCode: String,
    stopsPrediction: List<BusStopTimePredictionBO>,
  ): AppResultHandler<*> {
    // A stop without a code is sent as -1. For example, codes 12, null and 7 build the string
    // "12,-1,7". The emptiness check keeps a comma from appearing before the first entry. An empty
    // prediction list sends an empty string.
    val busStopArray = stopsPrediction.map { it.busStopCode ?: -1 }
    val busStopsCodes = StringBuilder()

    busStopArray.forEach { id ->
      if (!TextUtils.isEmpty(busStopsCodes.toString())) {
        busStopsCodes.append(",")
      }
      busStopsCodes.append(id.toString())
    }

    val response = transitLinesRepository.getBusStopWaitingTimes(lineCode, busStopsCodes.toString(), true)

    return if (response is ResultHandler.Success) {
      // The fetched times are merged into the given predictions. An empty merged list gives
      // SuccessEmpty instead of an empty Success.
      val stops = response.data.applyBusTimes(stopsPrediction)
      if (stops.isNotEmpty()) {
        AppResultHandler.Success(stops)
      } else {
        AppResultHandler.SuccessEmpty
      }
    } else {
      AppResultHandler.GenericError()
    }
  }

  override suspend fun getBaDZones(): AppResultHandler<List<BusBO>> {
    val response = transitLinesRepository.getBaDZones()
    return if (response is ResultHandler.Success) {
      val sortedData = response.data.toBusBOList()
      // sortList may return null; the unsorted list is the fallback.
      val sorted = BusBO.sortList(sortedData)
      AppResultHandler.Success(sorted ?: sortedData)
    } else {
      AppResultHandler.GenericError()
    }
  }

  override suspend fun getSoldaTix(code: String): AppResultHandler<*> {
    // Reuses getBaDZones, so any failure there becomes GenericError here. The matches are then
    // kept by exact code and sorted again.
    val response = getBaDZones()
    return if (response is AppResultHandler.Success) {
      val sortedData = (response.data as List<BusBO>).filter { it.code == code }
      val sorted = BusBO.sortList(sortedData)
      AppResultHandler.Success(sorted ?: sortedData)
    } else {
      AppResultHandler.GenericError()
    }
  }

  override suspend fun getBusCoreLines(): AppResultHandler<List<BusBO>> {
    val response = transitLinesRepository.getCoreLines()

    return if (response is ResultHandler.Success) {
      // The core lines are split by namespace. Only the bus group is flagged, sorted and given
      // alerts. The amb group is mapped but otherwise left as it is.
      val sortedBusData =
        response.data.filter {
          it.transitNamespace == TransitNamespaceTypeDTO.bus
        }.toBusBOList()

      val sortedAMBData =
        response.data.filter {
          it.transitNamespace == TransitNamespaceTypeDTO.amb
        }.toBusBOList()

      val list = sortedBusData.toMutableList()
      markBusSpecialSchedules(list)
      val sorted = BusBO.sortList(list)
      val sortedList = (sorted ?: list).toMutableList()
      // attachBusAlerts changes the buses in sortedList in place. It only returns Success, so its
      // result is not checked.
      attachBusAlerts(sortedList)
      // The amb lines go after the sorted buses, in their response order, without alerts or
      // special-schedule flags.
      sortedList.addAll(sortedAMBData)
      AppResultHandler.Success(sortedList)
    } else {
      AppResultHandler.GenericError()
    }
  }

  /**
   * Does the same check as markSpecialSchedulesForBuses, but on a list that holds only buses.
   */
  private fun markBusSpecialSchedules(list: MutableList<BusBO>) {
    val specialList = transitBusRepository.getLines()
    for (userLine in list) {
      userLine.hasSpecialSchedule = specialList.contains(userLine.number)
    }
  }

  override suspend fun getCoreLineRoutes(
    param: String,
    lineCode: String,
  ): AppResultHandler<*> {
    val response = transitLinesRepository.getCoreLineRoutes(param, lineCode)
    return if (response is ResultHandler.Success) {
      // Routes are filtered by day with getFilteredRoutesByDay, the same way stops are filtered
      // elsewhere.
      AppResultHandler.Success(response.data.map { it.toLineRouteBO() }.getFilteredRoutesByDay())
    } else {
      AppResultHandler.GenericError()
    }
  }

  override suspend fun getCoreLineStops(
    param: String,
    lineCode: String,
  ): AppResultHandler<*> {
    val response = transitLinesRepository.getCoreLineStops(param, lineCode)
    return if (response is ResultHandler.Success) {
      AppResultHandler.Success(response.data.map { it.toLineStopBO() }.getFilteredStopsByDay())
    } else {
      AppResultHandler.GenericError()
    }
  }

  override suspend fun getCoreLineTransfers(
    longitud: String,
    latitud: String,
    transitNamespace: String,
    code: String,
  ): AppResultHandler<*> {
    val response = transitLinesRepository.getCoreLineTransfers(longitud, latitud, transitNamespace, code)
    return if (response is ResultHandler.Success) {
      // A null or empty routes list gives SuccessEmpty. A non-empty list can still end up as an
      // empty Success once GENERIC entries are removed.
      val coreLineTransferList = response.data.routes
      if (!coreLineTransferList.isNullOrEmpty()) {
        val list =
          response.data.toCoreLineTransferBOList(generalRepository.subtitle).filter {
            it.transitNamespace != NearbyTransitNamespaceBO.GENERIC
          }
        AppResultHandler.Success(list)
      } else {
        AppResultHandler.SuccessEmpty
      }
    } else {
      AppResultHandler.GenericError()
    }
  }

  override suspend fun getCoreStopSchedule(
    latitud: String,
    longitud: String,
    language: String,
  ): AppResultHandler<*> {
    val response = transitLinesRepository.getCoreStopSchedule(latitud, longitud, language)
    if (response is ResultHandler.Success) {
      val mutableList: MutableList<LineStopBO> = response.data.map { it.toLineStopBO() }.toMutableList()
      mutableList.forEach { lineStop ->
        lineStop.color = transitLinesRepository.getLineDetail(lineStop.lineCode)
        lineStop.textColor = transitLinesRepository.getLineStops(lineStop.lineCode)
      }
      return if (mutableList.isNotEmpty()) {
        AppResultHandler.Success(mutableList)
      } else {
        AppResultHandler.SuccessEmpty
      }
    } else {
      return AppResultHandler.GenericError()
    }
  }

  override suspend fun getCoreStopTransfers(
    longitud: String,
    latitud: String,
    transitNamespace: String,
    code: String,
  ): AppResultHandler<*> {
    val response = transitLinesRepository.getCoreStopTransfers(longitud, latitud, transitNamespace, code)
    // Follows the same three-way split as getCoreLineTransfers. A success with stops gives the
    // filtered list, a success with null or empty stops gives SuccessEmpty, and anything else
    // gives GenericError.
    if (response is ResultHandler.Success && !response.data.stops.isNullOrEmpty()) {
      val list =
        response.data.toCoreStopTransferBOList(generalRepository.subtitle).filter {
          it.transitNamespace != NearbyTransitNamespaceBO.GENERIC
        }
      return AppResultHandler.Success(list)
    } else if (response is ResultHandler.Success) {
      return AppResultHandler.SuccessEmpty
    } else {
      return AppResultHandler.GenericError()
    }
  }

  override suspend fun getFGCCoreLines(): AppResultHandler<List<LineBO>> {
    val response = transitLinesRepository.getCoreLines()
    return if (response is ResultHandler.Success) {
      // Keeps the fgc namespace only, then sorts with a fallback to the unsorted list.
      val filteredList = response.data.filter { it.transitNamespace == TransitNamespaceTypeDTO.fgc }
      val sortedData = filteredList.toLineBOList()
      val sorted = LineBO.sortList(sortedData)
      AppResultHandler.Success(sorted ?: sortedData)
    } else {
      AppResultHandler.GenericError()
    }
  }

  override suspend fun getMetroCoreLines(): AppResultHandler<List<MetroBO>> {
    val response = transitLinesRepository.getCoreLines()
    return if (response is ResultHandler.Success) {
      val list =
        MetroLineMapper.mapLines(response.data).filter {
          it.transitNamespace == TransitNamespaceTypeBO.metro
        }.toMutableList()
      val sorted = MetroBO.sortList(list)
      val sortedData = sorted ?: list
      // This call's Success becomes the method's result. So once the lines load, an alert failure
      // cannot turn the result into an error.
      attachMetroAlerts(sortedData)
    } else {
      AppResultHandler.GenericError()
    }
  }

  override suspend fun getMetroStationWaitingTimes(stopCode: String): AppResultHandler<*> {
    val response = transitLinesRepository.getMetroStationWaitingTimes(stopCode)

    return if (response is ResultHandler.Success) {
      val metroTimeBO = MetroTimeMapper.mapTimeResponse(response.data)
      val data = metroTimeBO.lines
      // The response timestamp is read from the raw DTO and copied into every next train below.
      // That gives all trains in one response the same reference time.
      val timeStamp = (response.data as MetroTimeResponseDTO).timestamp

      data.forEach { line ->
        line.stations.forEach { station ->
          station.metroTimeJourneys?.forEach { journey ->
            journey.color = transitLinesRepository.getLineDetail(journey.lineCode.toString())
            journey.textColor = transitLinesRepository.getLineStops(journey.lineCode.toString())
            journey.nextTrains?.forEach { train ->
              train.globalTimeStamp = timeStamp
            }
          }
        }
      }

      AppResultHandler.Success(data)
    } else {
      AppResultHandler.GenericError()
    }
  }

  override suspend fun getRodaliesCoreLines(): AppResultHandler<List<LineBO>> {
    val response = transitLinesRepository.getCoreLines()
    if (response is ResultHandler.Success) {
      val rodaliesFiltered =
        response.data.filter {
          // Keeps the rodalies namespace only, then sorts with a fallback to the unsorted list.
          it.transitNamespace == TransitNamespaceTypeDTO.rodalies
        }
      val sortedData = rodaliesFiltered.toLineBOList()
      val sorted = LineBO.sortList(sortedData)

      return AppResultHandler.Success(sorted ?: sortedData)
    } else {
      return AppResultHandler.GenericError()
    }
  }

  override suspend fun getStopDetailFromObriNia(obriNia: String): AppResultHandler<*> {
    val response = transitLinesRepository.getStopDetailFromObriNia(obriNia)

    return if (response is ResultHandler.Success) {
      val dto = response.data as ObriNiaStopDTO
      val bo = dto.toObriNiaStopBO()
      AppResultHandler.Success(bo)
    } else if (response is ResultHandler.HttpError && response.code == HttpURLConnection.HTTP_NOT_FOUND) {
      AppResultHandler.GenericError(
        code = ResultErrorEnum.API_ERROR_404,
        message = "Stop not found",
      )
    } else {
      AppResultHandler.GenericError()
    }
  }

  override suspend fun getTramBaixCoreLines(): AppResultHandler<List<LineBO>> {
    val response = transitLinesRepository.getCoreLines()
    if (response is ResultHandler.Success) {
      val tramBaixFiltered =
        response.data.filter {
          // Keeps the tbaix namespace only, then sorts with a fallback to the unsorted list.
          it.transitNamespace == TransitNamespaceTypeDTO.tbaix
        }
      val sortedData = tramBaixFiltered.toLineBOList()
      val sorted = LineBO.sortList(sortedData)

      return AppResultHandler.Success(sorted ?: sortedData)
    } else {
      return AppResultHandler.GenericError()
    }
  }

  override suspend fun getTramBesosCoreLines(): AppResultHandler<List<LineBO>> {
    val response = transitLinesRepository.getCoreLines()
    if (response is ResultHandler.Success) {
      val tramBaixFiltered =
        response.data.filter {
          // Keeps the tbesos namespace only. The local name is reused from the method above.
          it.transitNamespace == TransitNamespaceTypeDTO.tbesos
        }
      val sortedData = tramBaixFiltered.toLineBOList()
      val sorted = LineBO.sortList(sortedData)

      return AppResultHandler.Success(sorted ?: sortedData)
    } else {
      return AppResultHandler.GenericError()
    }
  }

  override suspend fun getTransitWaitingTimes(
    language: String,
    type: String,
  ): AppResultHandler<*> {
    val response = transitLinesRepository.getTransitWaitingTimes(language, type)

    if (response is ResultHandler.Success) {
      // The data is cast to TransitTimeResponseDTO and mapped to train times. Each train time then
      // gets its line colour and text colour from the repository by its line code.
      val list = TrainTimeMapper.toTrainTimes(dto = response.data as TransitTimeResponseDTO)

      list.forEach { trainTime ->
        trainTime.lineColor = transitLinesRepository.getLineDetail(trainTime.lineCode)
        trainTime.lineTextColor = transitLinesRepository.getLineStops(trainTime.lineCode)
      }

      // An empty mapped list gives SuccessEmpty. Only a failed call reaches the GenericError
      // below.
      return if (list.isNotEmpty()) AppResultHandler.Success(list) else AppResultHandler.SuccessEmpty
    }

    return AppResultHandler.GenericError()
  }

  override suspend fun getLineDetails(
    latitud: String,
    longitud: String?,
  ): AppResultHandler<*> {
    // Unlike getCoreLineStops, these stops are mapped without any day filter. An empty result is
    // still returned as Success, not SuccessEmpty.
    val response = transitLinesRepository.getSoldaTixStop(latitud, longitud)
    if (response is ResultHandler.Success) {
      val list = response.data.map { it.toLineStopBO() }
      return AppResultHandler.Success(list)
    } else {
      return AppResultHandler.GenericError()
    }
  }
}
