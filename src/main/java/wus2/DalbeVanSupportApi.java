/*
 * Operations on one support, named by its String supportId, each as a coroutine-style call; only
 * getSupportInfo takes no id. Typed results include a Boolean for existDalbeVanCompleteInvoice and
 * a CustomerDalbeVanBO for getSupportOwner.
 */
package wus2;

import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.LocaleHistoricRequestBO;

import kotlin.coroutines.Continuation;

public interface DalbeVanSupportApi {
    Object getSupportInfo(Continuation continuation);

    Object saveSupportLocale(String supportId, LocaleHistoricRequestBO localeHistoricRequestBO, Continuation continuation);

    /**
     * Unlike saveSupportLocale and sendSupportLocale, this call takes the locale first and
     * supportId second, followed by two more Strings. Those three Strings compile in any order, so
     * their positions must be kept.
     */
    Object updateSupportLocale(LocaleHistoricRequestBO localeHistoricRequestBO, String supportId, String firstCode, String secondCode, Continuation continuation);

    Object getSupportDocument(String supportId, Continuation continuation);

    Object getSupportTicket(String supportId, Continuation continuation);

    Object getSupportStatus(String supportId, Continuation<? super com.melnenex.domain.usecase.models.AppResultHandler<com.melnenex.domain.usecase.models.dalbevan.supportsRequest.SupportPinEmailBO>> continuation);

    Object sendSupportLocale(String supportId, LocaleHistoricRequestBO localeHistoricRequestBO, Continuation continuation);

    Object existDalbeVanCompleteInvoice(String supportId, String invoiceId, Continuation<? super com.melnenex.domain.usecase.models.AppResultHandler<Boolean>> continuation);

    Object getSupportOwner(String supportId, Continuation<? super com.melnenex.domain.usecase.models.AppResultHandler<com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO>> continuation);

    Object getSupportPin(String supportId, Continuation<? super com.melnenex.domain.usecase.models.AppResultHandler<com.melnenex.domain.usecase.models.dalbevan.supportsRequest.SupportPinBO>> continuation);
}
