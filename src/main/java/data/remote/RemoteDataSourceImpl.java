/*
 * Serves the rental API from two repositories. Most calls go to mainApi, while card, order,
 * renewal and report-listing calls go to ecommerceApi. Each pairing is set by the method body, not
 * by matching names; for example, getRentalStatus calls getCaldaTroVehicleInfo. Every method takes
 * a Continuation and returns Object, following the Kotlin coroutine calling form.
 */
package data.remote;

import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalSendReportDTO;

import app.portlet.repository.EcommerceRepository;
import app.portlet.repository.JotmbeApiRepository;

import app.remote.CaldatroRentalApi;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements CaldatroRentalApi by forwarding each call to one of two repositories. Arguments and the
 * continuation pass through unchanged, and the repository's return value is returned as is.
 */
public final class RemoteDataSourceImpl implements CaldatroRentalApi {

    private final JotmbeApiRepository mainApi;
    private final EcommerceRepository ecommerceApi;

    /**
     * A null repository throws here, at construction, so the forwarding methods can use both
     * fields without checks.
     */
    public RemoteDataSourceImpl(JotmbeApiRepository mainApi, EcommerceRepository ecommerceApi) {
        Intrinsics.checkNotNullParameter(mainApi, "mainApi");
        Intrinsics.checkNotNullParameter(ecommerceApi, "ecommerceApi");
        this.mainApi = mainApi;
        this.ecommerceApi = ecommerceApi;
    }

    /**
     * This method and the six after it, through getCaldatroTerms, use mainApi. Arguments are not
     * checked here, so null strings reach the repository as given.
     */
    @Override
    public Object getRentalStatus(String vehicleId, Continuation continuation) {
        return mainApi.getCaldaTroVehicleInfo(vehicleId, continuation);
    }

    @Override
    public Object getRentalHistory(Continuation continuation) {
        return mainApi.getCaldaTroActiveRental(continuation);
    }

    /**
     * page and limit go through in the same order, with no range check, so zero or negative values
     * pass unchanged.
     */
    @Override
    public Object getRentalPage(int page, int limit, Continuation continuation) {
        return mainApi.rentCaldaTroOpenLock(page, limit, continuation);
    }

    @Override
    public Object getCurrentRental(Continuation continuation) {
        return mainApi.getCaldatroBlockedAccountStatus(continuation);
    }

    @Override
    public Object cancelRental(int rentalId, Continuation continuation) {
        return mainApi.rentCaldaTroVehicle(rentalId, continuation);
    }

    @Override
    public Object getRentalByCode(String reference, Continuation continuation) {
        return mainApi.getReportCategories(reference, continuation);
    }

    @Override
    public Object getCaldatroTerms(Continuation continuation) {
        return mainApi.getAmbBiciUserSubscriptions(continuation);
    }

    /**
     * This method and the next three use ecommerceApi. The last two methods go back to mainApi.
     */
    @Override
    public Object getCaldaTroCreditCard(Continuation continuation) {
        return ecommerceApi.getCaldaTroCreditCard(continuation);
    }

    @Override
    public Object getOrdersByPath(String orderCode, Continuation continuation) {
        return ecommerceApi.getOrdersByPath(orderCode, continuation);
    }

    @Override
    public Object getQuaroDor(String rentalId, Continuation continuation) {
        return ecommerceApi.getRenewalStatusCaldatro(rentalId, continuation);
    }

    /**
     * The page and pageSize arguments keep their order. Only the fixed type argument is added.
     */
    @Override
    public Object getRentalReports(int page, int pageSize, Continuation continuation) {
        // The third argument is always the literal "CALDATRO". Callers cannot choose another value.
        return ecommerceApi.getOrdersPagination(page, pageSize, "CALDATRO", continuation);
    }

    /**
     * The DTO is passed without a null check, unlike the constructor arguments.
     */
    @Override
    public Object sendRentalReport(CaldaTroRentalSendReportDTO reportRequest, Continuation continuation) {
        return mainApi.sendCaldaTroReport(reportRequest, continuation);
    }

    @Override
    public Object getRentalSummaries(int page, int pageSize, Continuation continuation) {
        return mainApi.getCaldaTroRentals(page, pageSize, continuation);
    }
}
