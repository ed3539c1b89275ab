/*
 * Declares the suspending Caldatro rental calls, each delivering a ResultHandler-wrapped payload
 * through its continuation. They cover status and history reads, paged listings that take a page
 * index and a page size, actions on one rental keyed by id or code, and account data such as
 * terms, the stored credit card and orders. Under Kotlin's suspend convention, each Object return
 * is either the value itself or the suspension marker, and in the second case the value reaches
 * the continuation later.
 */
package app.remote;

import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalSendReportDTO;

import com.melnenex.domain.repositories.models.base.ResultHandler;
import com.melnenex.domain.repositories.models.caldatro.CaldaTroBlockedAccountDTO;
import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalDTO;
import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalReportIssueDTO;
import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalResponseDTO;
import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalServiceResponseDTO;
import com.melnenex.domain.repositories.models.caldatro.CaldaTroVehicleInfoDTO;
import com.melnenex.domain.repositories.models.caldatro.CustomerAmbBiciSubscriptionDTO;
import com.melnenex.domain.repositories.models.ecommerce.CreditCardDTO;
import com.melnenex.domain.repositories.models.ecommerce.OrderListDTO;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface CaldatroRentalApi {
    Object getRentalStatus(String rentalId, Continuation<? super ResultHandler<CaldaTroVehicleInfoDTO>> continuation);

    Object getRentalHistory(Continuation<? super ResultHandler<List<CaldaTroRentalDTO>>> continuation);

    /**
     * getRentalPage, getRentalReports and getRentalSummaries all take page before pageSize. They
     * differ only in their payload type, and this one leaves its payload open as a wildcard.
     */
    Object getRentalPage(int page, int pageSize, Continuation<? super ResultHandler<?>> continuation);

    /**
     * The payload here is a CaldaTroBlockedAccountDTO, so callers read the current rental result
     * as that type.
     */
    Object getCurrentRental(Continuation<? super ResultHandler<CaldaTroBlockedAccountDTO>> continuation);

    /**
     * Takes the rental id as an int, unlike the String ids taken by getRentalStatus and
     * getQuaroDor.
     */
    Object cancelRental(int rentalId, Continuation<? super ResultHandler<CaldaTroRentalServiceResponseDTO>> continuation);

    Object getRentalByCode(String code, Continuation<? super ResultHandler<CaldaTroRentalReportIssueDTO>> continuation);

    Object getCaldatroTerms(Continuation<? super ResultHandler<List<CustomerAmbBiciSubscriptionDTO>>> continuation);

    Object getCaldaTroCreditCard(Continuation<? super ResultHandler<CreditCardDTO>> continuation);

    /**
     * Takes a path string and yields an OrderListDTO, with the same signature as the path-based
     * order call in ECommerceOrdersApi.
     */
    Object getOrdersByPath(String path, Continuation<? super ResultHandler<OrderListDTO>> continuation);

    Object getQuaroDor(String rentalId, Continuation<? super ResultHandler<?>> continuation);

    Object getRentalReports(int page, int pageSize, Continuation<? super ResultHandler<OrderListDTO>> continuation);

    /**
     * The report goes in as a CaldaTroRentalSendReportDTO. The reply payload is a wildcard, so
     * callers cannot use its contents without a cast.
     */
    Object sendRentalReport(CaldaTroRentalSendReportDTO report, Continuation<? super ResultHandler<?>> continuation);

    Object getRentalSummaries(int page, int pageSize, Continuation<? super ResultHandler<CaldaTroRentalResponseDTO>> continuation);
}
