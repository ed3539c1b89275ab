package app.remote;

import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalSendReportDTO;

import kotlin.coroutines.Continuation;

/**
 * Methods taking a Continuation return either their result or a suspension marker. The result then
 * arrives through the continuation.
 */
public interface CaldatroRentalApi {
    Object getRentalStatus(String rentalId, Continuation continuation);

    Object getRentalHistory(Continuation continuation);

    Object getRentalPage(int page, int pageSize, Continuation continuation);

    Object getCurrentRental(Continuation continuation);

    /**
     * Takes the rental id as an int, unlike the String ids taken by getRentalStatus and
     * getQuaroDor.
     */
    Object cancelRental(int rentalId, Continuation continuation);

    Object getRentalByCode(String code, Continuation continuation);

    Object getCaldatroTerms(Continuation continuation);

    Object getCaldaTroCreditCard(Continuation continuation);

    Object getOrdersByPath(String path, Continuation continuation);

    Object getQuaroDor(String rentalId, Continuation continuation);

    Object getRentalReports(int page, int pageSize, Continuation continuation);

    Object sendRentalReport(CaldaTroRentalSendReportDTO report, Continuation continuation);

    Object getRentalSummaries(int page, int pageSize, Continuation continuation);
}
