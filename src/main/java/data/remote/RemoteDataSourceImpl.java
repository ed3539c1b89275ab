package data.remote;

import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalSendReportDTO;

import app.portlet.repository.EcommerceRepository;
import app.portlet.repository.MainApiRepository;

import app.remote.CaldatroRentalApi;

import j10.e_2;

import t10.p_2;

/**
 * Implements CaldatroRentalApi by forwarding each call to one of two repositories. Arguments and the
 * continuation pass through unchanged, and the repository's return value is returned as is.
 */
public final class RemoteDataSourceImpl implements CaldatroRentalApi {

    private final MainApiRepository mainApi;
    private final EcommerceRepository ecommerceApi;

    public RemoteDataSourceImpl(MainApiRepository mainApi, EcommerceRepository ecommerceApi) {
        p_2.j(mainApi, "mainApi");
        p_2.j(ecommerceApi, "ecommerceApi");
        this.mainApi = mainApi;
        this.ecommerceApi = ecommerceApi;
    }

    /**
     * The interface method names differ from the repository calls they forward to. The call in
     * each body decides what is requested, so check it before reusing a method.
     */
    @Override
    public Object getRentalStatus(String vehicleId, e_2 continuation) {
        return mainApi.getCaldaTroVehicleInfo(vehicleId, continuation);
    }

    @Override
    public Object getRentalHistory(e_2 continuation) {
        return mainApi.getCaldaTroActiveRental(continuation);
    }

    @Override
    public Object getRentalPage(int page, int limit, e_2 continuation) {
        return mainApi.rentCaldaTroOpenLock(page, limit, continuation);
    }

    @Override
    public Object getCurrentRental(e_2 continuation) {
        return mainApi.getCaldatroBlockedAccountStatus(continuation);
    }

    @Override
    public Object cancelRental(int rentalId, e_2 continuation) {
        return mainApi.rentCaldaTroVehicle(rentalId, continuation);
    }

    @Override
    public Object getRentalByCode(String reference, e_2 continuation) {
        return mainApi.getReportCategories(reference, continuation);
    }

    @Override
    public Object getCaldatroTerms(e_2 continuation) {
        return mainApi.getAmbBiciUserSubscriptions(continuation);
    }

    /**
     * These four methods use the ecommerce repository; every other method uses the main API
     * repository.
     */
    @Override
    public Object getCaldaTroCreditCard(e_2 continuation) {
        return ecommerceApi.getCaldaTroCreditCard(continuation);
    }

    @Override
    public Object getOrdersByPath(String orderCode, e_2 continuation) {
        return ecommerceApi.getOrdersByPath(orderCode, continuation);
    }

    @Override
    public Object getQuaroDor(String rentalId, e_2 continuation) {
        return ecommerceApi.getRenewalStatusCaldatro(rentalId, continuation);
    }

    @Override
    public Object getRentalReports(int page, int pageSize, e_2 continuation) {
        // The third argument is always the literal "CALDATRO". Callers cannot choose another value.
        return ecommerceApi.getOrdersPagination(page, pageSize, "CALDATRO", continuation);
    }

    @Override
    public Object sendRentalReport(CaldaTroRentalSendReportDTO reportRequest, e_2 continuation) {
        return mainApi.sendCaldaTroReport(reportRequest, continuation);
    }

    @Override
    public Object getRentalSummaries(int page, int pageSize, e_2 continuation) {
        return mainApi.getCaldaTroRentals(page, pageSize, continuation);
    }
}
