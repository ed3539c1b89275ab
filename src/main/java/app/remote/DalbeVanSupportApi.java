/*
 * Declares suspending calls about a DalbeVan support, nearly all keyed by a supportId string:
 * info, status, owner, PIN handling, history queries and an invoice check.
 */
package app.remote;

import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.LocaleHistoricRequestDTO;
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.SupportPinRequestDTO;

import com.melnenex.domain.repositories.models.base.ResultHandler;

import kotlin.coroutines.Continuation;

public interface DalbeVanSupportApi {
    Object getSupportInfo(Continuation<? super ResultHandler<?>> continuation);

    /**
     * getMediumHistoricByDate and getSupportHistoric take supportId before the request.
     * getMediumHistoric takes the request first, then supportId, then a start date and an end
     * date.
     */
    Object getMediumHistoricByDate(String supportId, LocaleHistoricRequestDTO request, Continuation<? super ResultHandler<?>> continuation);

    Object getSupportHistoric(String supportId, LocaleHistoricRequestDTO request, Continuation<? super ResultHandler<?>> continuation);

    Object getSupportStatus(String supportId, Continuation<? super ResultHandler<?>> continuation);

    /**
     * The payload is a Boolean that answers, for the given support and operation ids, whether a
     * complete invoice exists.
     */
    Object existDalbeVanCompleteInvoice(String supportId, String operationId, Continuation<? super ResultHandler<Boolean>> continuation);

    Object getMediumHistoric(LocaleHistoricRequestDTO request, String supportId, String startDate, String endDate, Continuation<? super ResultHandler<?>> continuation);

    Object getSupportOwner(String supportId, Continuation<? super ResultHandler<?>> continuation);

    Object getSupportPin(String supportId, Continuation<? super ResultHandler<?>> continuation);

    Object resendSupportPin(String supportId, SupportPinRequestDTO request, Continuation<? super ResultHandler<?>> continuation);

    /**
     * The payload is Unit, so nothing comes back beyond what the ResultHandler itself holds.
     */
    Object sendFailedPinActivationNotification(String supportId, String message, Continuation<? super ResultHandler<kotlin.Unit>> continuation);
}
