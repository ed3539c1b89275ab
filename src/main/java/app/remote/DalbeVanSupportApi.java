package app.remote;

import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.LocaleHistoricRequestDTO;
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.SupportPinRequestDTO;

import kotlin.coroutines.Continuation;

/**
 * Every call here suspends through a Continuation, and most are keyed by a String support id.
 */
public interface DalbeVanSupportApi {
    Object getSupportInfo(Continuation continuation);

    Object getMediumHistoricByDate(String supportId, LocaleHistoricRequestDTO request, Continuation continuation);

    Object getSupportHistoric(String supportId, LocaleHistoricRequestDTO request, Continuation continuation);

    Object getSupportStatus(String supportId, Continuation continuation);

    Object existDalbeVanCompleteInvoice(String supportId, String operationId, Continuation continuation);

    /**
     * The request comes before the support id here, the reverse of getMediumHistoricByDate. Dates
     * are passed as Strings.
     */
    Object getMediumHistoric(LocaleHistoricRequestDTO request, String supportId, String startDate, String endDate, Continuation continuation);

    Object getSupportOwner(String supportId, Continuation continuation);

    Object getSupportPin(String supportId, Continuation continuation);

    Object resendSupportPin(String supportId, SupportPinRequestDTO request, Continuation continuation);

    Object sendFailedPinActivationNotification(String supportId, String message, Continuation continuation);
}
