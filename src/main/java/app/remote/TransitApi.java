/*
 * Declares transit lookups for stops, lines, routes, transfers, zones and waiting times. The
 * getCore* calls take a transport string and a line code, and the two transfer calls also take a
 * direction and a stop code, in that order. getStopByCode, getLineByCode, getLineRoutes,
 * getLineStops, getLineDetail and getStopByName yield a bare String or Integer instead of a
 * ResultHandler.
 */
package app.remote;

import com.melnenex.domain.repositories.models.base.ResultHandler;
import com.melnenex.domain.repositories.models.portlet.InfoLineDTO;
import com.melnenex.domain.repositories.models.transit.BusTimeResponseDTO;
import com.melnenex.domain.repositories.models.transit.CoreLineTransfersResponseDTO;
import com.melnenex.domain.repositories.models.transit.CoreStopTransfersResponseDTO;
import com.melnenex.domain.repositories.models.transit.LineDTO;
import com.melnenex.domain.repositories.models.transit.LineFilterDTO;
import com.melnenex.domain.repositories.models.transit.LineRouteDTO;
import com.melnenex.domain.repositories.models.transit.LineStopDTO;
import com.melnenex.domain.repositories.models.transit.MetroTimeResponseDTO;
import com.melnenex.domain.repositories.models.transit.ObriNiaStopDTO;
import com.melnenex.domain.repositories.models.transit.TransitTimeResponseDTO;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TransitApi {
    /**
     * Takes a query and a raw list of lines. searchStops and filterLines both accept an untyped
     * lines list, so element types are not checked.
     */
    Object searchStops(String query, List lines, Continuation<? super ResultHandler<List<LineStopDTO>>> continuation);

    Object getStopByCode(String code, Continuation<? super String> continuation);

    Object filterLines(LineFilterDTO filter, List lines, Continuation<? super ResultHandler<List<LineDTO>>> continuation);

    Object getLineByCode(String code, Continuation<? super String> continuation);

    /**
     * getLineRoutes, getLineStops and getLineDetail each take a line code and yield an Integer,
     * not route, stop or detail objects.
     */
    Object getLineRoutes(String lineCode, Continuation<? super Integer> continuation);

    Object getLineStops(String lineCode, Continuation<? super Integer> continuation);

    Object getLineDetail(String lineCode, Continuation<? super Integer> continuation);

    /**
     * Zone lookups keep their mixed-case names as they stand: getBaDZones, getSoldaTixStop and
     * getSoldaTixStopsWithFilter.
     */
    Object getBaDZones(Continuation<? super ResultHandler<List<LineDTO>>> continuation);

    Object getSoldaTixStop(String zoneId, String stopId, Continuation<? super ResultHandler<List<LineStopDTO>>> continuation);

    Object getSoldaTixStopsWithFilter(String filter, Continuation<? super ResultHandler<List<LineStopDTO>>> continuation);

    /**
     * Only the bus waiting-time call has a refresh flag. The metro and general transit
     * waiting-time calls have none.
     */
    Object getBusStopWaitingTimes(String stopCode, String lineCode, boolean refresh, Continuation<? super ResultHandler<BusTimeResponseDTO>> continuation);

    Object getCoreLineRoutes(String transport, String lineCode, Continuation<? super ResultHandler<List<LineRouteDTO>>> continuation);

    Object getCoreLineStops(String transport, String lineCode, Continuation<? super ResultHandler<List<LineStopDTO>>> continuation);

    /**
     * getCoreLineTransfers and getCoreStopTransfers take the same four strings in the same order
     * (transport, lineCode, direction, stopCode) but yield different response DTOs.
     */
    Object getCoreLineTransfers(String transport, String lineCode, String direction, String stopCode, Continuation<? super ResultHandler<CoreLineTransfersResponseDTO>> continuation);

    Object getCoreLines(Continuation<? super ResultHandler<List<LineDTO>>> continuation);

    /**
     * The schedule date goes in as a plain String, after transport and stop code.
     */
    Object getCoreStopSchedule(String transport, String stopCode, String date, Continuation<? super ResultHandler<List<LineStopDTO>>> continuation);

    Object getCoreStopTransfers(String transport, String lineCode, String direction, String stopCode, Continuation<? super ResultHandler<CoreStopTransfersResponseDTO>> continuation);

    Object getLineInfo(String transport, String lineCode, Continuation<? super ResultHandler<List<InfoLineDTO>>> continuation);

    Object getMetroStationWaitingTimes(String stationCode, Continuation<? super ResultHandler<MetroTimeResponseDTO>> continuation);

    /**
     * Takes a tag rather than a stop code, and yields an ObriNiaStopDTO payload.
     */
    Object getStopDetailFromObriNia(String tag, Continuation<? super ResultHandler<ObriNiaStopDTO>> continuation);

    Object getTransitWaitingTimes(String stopCode, String lineCode, Continuation<? super ResultHandler<TransitTimeResponseDTO>> continuation);

    Object getStopByName(String name, Continuation<? super Integer> continuation);
}
