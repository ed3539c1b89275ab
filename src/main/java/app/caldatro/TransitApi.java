/*
 * Declares transit and bike data operations as coroutine-style methods. Each method takes a
 * Continuation as its last argument and returns Object. Under the Kotlin coroutine convention,
 * that Object is either the finished result or the suspension marker, and in the second case the
 * result is later delivered through the continuation.
 */
package app.caldatro;

import com.melnenex.domain.usecase.models.AppResultHandler;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroBlockedAccountBO;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalSendReportBO;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TransitApi {
    Object getBikeFleets(Continuation<? super AppResultHandler<List<CaldaTroRentalBO>>> $completion);
    Object getBikeStations(Continuation<? super AppResultHandler<CaldaTroBlockedAccountBO>> $completion);
    /**
     * From here on the Continuation is raw, so the signature does not state the result type and
     * callers must know what is resumed through it.
     */
    Object getBusStopById(int stopCode, Continuation $completion);
    Object getBusTimesByStop(int stopCode, Continuation $completion);
    Object getBusTimesByLine(String lineCode, Continuation $completion);
    Object getBusLines(Continuation $completion);
    Object getBusLineById(int lineId, Continuation $completion);
    Object getBusStopsNearby(int tolerance, int radius, Continuation $completion);
    Object getBusSchedules(Continuation $completion);
    Object getBusAlerts(Continuation<? super AppResultHandler<Boolean>> $completion);
    Object sendBikeRentalReport(CaldaTroRentalSendReportBO dto, Continuation $completion);
    Object searchPlaces(String text, Continuation $completion);

}
