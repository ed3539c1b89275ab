/*
 * Declares coroutine queries for lines, stops, timetables, alerts, waiting times and per-network
 * core data. Calls whose continuation is typed wrap their result in AppResultHandler; the
 * raw-typed ones leave the result type undeclared.
 */
package transit;

import com.melnenex.domain.usecase.models.transportInfo.LineFilterBO;
import com.melnenex.domain.usecase.models.AppResultHandler;
import com.melnenex.domain.usecase.models.transportInfo.BusBO;
import com.melnenex.domain.usecase.models.transportInfo.BusStopTimePredictionBO;
import com.melnenex.domain.usecase.models.transportInfo.InfoLineBO;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroBO;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TransportInfoApi {

    Object getTransportLines(Continuation continuation);

    Object getFilteredLines(LineFilterBO lineFilterBO, List<String> values, Continuation continuation);

    Object getLineDetails(String lineCode, String routeCode, Continuation continuation);

    /**
     * The second parameter is a list of BusStopTimePredictionBO objects, not code strings.
     */
    Object getStopsFiltered(String lineCode, List<BusStopTimePredictionBO> stopCodes, Continuation continuation);

    Object getStopsForLines(String stopCode, List<String> lineCodes, Continuation continuation);

    Object getLineTimetable(String lineCode, String stopCode, String date, Continuation continuation);

    /**
     * The continuation type fixes the result as an AppResultHandler over a list of InfoLineBO.
     */
    Object getTransitAlerts(String lineCode, Continuation<? super AppResultHandler<List<InfoLineBO>>> continuation);

    Object getStopDetailFromObriNia(String tag, Continuation continuation);

    Object getMetroStationWaitingTimes(String stationCode, Continuation continuation);

    Object getTransitWaitingTimes(String stopCode, String lineCode, Continuation continuation);

    Object getStopAlerts(String stopCode, String lineCode, Continuation continuation);

    /**
     * The getCore calls take only Strings in differing orders: line first for line transfers, stop
     * first for schedules and stop transfers. A swapped argument therefore still compiles.
     */
    Object getCoreLineTransfers(String transportType, String lineCode, String routeCode, String stopCode, Continuation continuation);

    Object getCoreStopSchedule(String transportType, String stopCode, String lineCode, Continuation continuation);

    Object getCoreStopTransfers(String transportType, String stopCode, String lineCode, String routeCode, Continuation continuation);

    /**
     * This call and the next five take no arguments and return lists. Only the metro variant
     * yields MetroBO and the bus variant BusBO; the others yield LineBO.
     */
    Object getFGCCoreLines(Continuation<? super AppResultHandler<List<LineBO>>> continuation);

    Object getMetroCoreLines(Continuation<? super AppResultHandler<List<MetroBO>>> continuation);

    Object getRodaliesCoreLines(Continuation<? super AppResultHandler<List<LineBO>>> continuation);

    Object getTramBesosCoreLines(Continuation<? super AppResultHandler<List<LineBO>>> continuation);

    Object getTramBaixCoreLines(Continuation<? super AppResultHandler<List<LineBO>>> continuation);

    Object getBusCoreLines(Continuation<? super AppResultHandler<List<BusBO>>> continuation);

    Object getBaDZones(Continuation<? super AppResultHandler<List<BusBO>>> continuation);

    Object getSoldaTix(String zoneId, Continuation continuation);

    Object getCoreLineRoutes(String transportType, String lineCode, Continuation continuation);

    Object getCoreLineStops(String transportType, String lineCode, Continuation continuation);
}
