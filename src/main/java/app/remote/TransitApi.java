package app.remote;

import com.melnenex.domain.repositories.models.transit.LineFilterDTO;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TransitApi {
    /**
     * The line filter is a raw List and is passed alongside the query text.
     */
    Object searchStops(String query, List lines, Continuation continuation);

    Object getStopByCode(String code, Continuation continuation);

    Object filterLines(LineFilterDTO filter, List lines, Continuation continuation);

    Object getLineByCode(String code, Continuation continuation);

    Object getLineRoutes(String lineCode, Continuation continuation);

    Object getLineStops(String lineCode, Continuation continuation);

    Object getLineDetail(String lineCode, Continuation continuation);

    /**
     * Zone lookups keep their mixed-case names as they stand: getBaDZones, getSoldaTixStop and
     * getSoldaTixStopsWithFilter.
     */
    Object getBaDZones(Continuation continuation);

    Object getSoldaTixStop(String zoneId, String stopId, Continuation continuation);

    Object getSoldaTixStopsWithFilter(String filter, Continuation continuation);

    /**
     * The refresh flag is the only boolean parameter across these transit calls.
     */
    Object getBusStopWaitingTimes(String stopCode, String lineCode, boolean refresh, Continuation continuation);

    /**
     * The core calls take the transport as their first argument, ahead of the line code.
     */
    Object getCoreLineRoutes(String transport, String lineCode, Continuation continuation);

    Object getCoreLineStops(String transport, String lineCode, Continuation continuation);

    /**
     * Takes the same argument order as getCoreStopTransfers, so callers can swap between the two
     * without reordering.
     */
    Object getCoreLineTransfers(String transport, String lineCode, String direction, String stopCode, Continuation continuation);

    Object getCoreLines(Continuation continuation);

    Object getCoreStopSchedule(String transport, String stopCode, String date, Continuation continuation);

    Object getCoreStopTransfers(String transport, String lineCode, String direction, String stopCode, Continuation continuation);

    Object getLineInfo(String transport, String lineCode, Continuation continuation);

    Object getMetroStationWaitingTimes(String stationCode, Continuation continuation);

    Object getStopDetailFromObriNia(String tag, Continuation continuation);

    Object getTransitWaitingTimes(String stopCode, String lineCode, Continuation continuation);

    Object getStopByName(String name, Continuation continuation);
}
