package app.caldatro;

import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalSendReportBO;

import kotlin.coroutines.Continuation;

/**
 * Each method is a suspend-style call: the last argument is the coroutine continuation, and the
 * returned Object is either the result or a suspension marker.
 */
public interface TransitApi {
    Object getBikeFleets(Continuation $completion);
    Object getBikeStations(Continuation $completion);
    Object getBusStopById(int stopCode, Continuation $completion);
    Object getBusTimesByStop(int stopCode, Continuation $completion);
    Object getBusTimesByLine(String lineCode, Continuation $completion);
    Object getBusLines(Continuation $completion);
    Object getBusLineById(int lineId, Continuation $completion);
    Object getBusStopsNearby(int tolerance, int radius, Continuation $completion);
    Object getBusSchedules(Continuation $completion);
    Object getBusAlerts(Continuation $completion);
    Object sendBikeRentalReport(CaldaTroRentalSendReportBO dto, Continuation $completion);
    Object searchPlaces(String text, Continuation $completion);

}
