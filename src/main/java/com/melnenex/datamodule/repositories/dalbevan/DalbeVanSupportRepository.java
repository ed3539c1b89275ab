/*
 * Exposes the support API by forwarding each method to one call on the portlet DalbeVanRepository,
 * with its arguments and continuation unchanged, and returning that call's result, which may be
 * the suspension marker. The class holds no state beyond that reference and adds no validation,
 * caching or mapping. Results and errors pass through as the API produces them.
 */
package com.melnenex.datamodule.repositories.dalbevan;

import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.LocaleHistoricRequestDTO;
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.SupportPinRequestDTO;

import kotlin.coroutines.Continuation;

import app.portlet.repository.DalbeVanRepository;

import app.remote.DalbeVanSupportApi;

import kotlin.jvm.internal.Intrinsics;

public final class DalbeVanSupportRepository implements DalbeVanSupportApi {
    private final DalbeVanRepository api;

    public DalbeVanSupportRepository(DalbeVanRepository api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Object getSupportInfo(Continuation continuation) {
        // Takes no arguments and maps onto getDefaultMediumProductCode.
        return this.api.getDefaultMediumProductCode(continuation);
    }

    @Override
    public Object getMediumHistoricByDate(String customerCode, LocaleHistoricRequestDTO request, Continuation continuation) {
        // customerCode and request go to getCustomerPendingRequest in the same order.
        return this.api.getCustomerPendingRequest(customerCode, request, continuation);
    }

    @Override
    public Object getSupportHistoric(String supportCode, LocaleHistoricRequestDTO request, Continuation continuation) {
        // supportCode is the first argument of getPendingRequestStatus. None of these strings is
        // null-checked here.
        return this.api.getPendingRequestStatus(supportCode, request, continuation);
    }

    @Override
    public Object getSupportStatus(String request, Continuation continuation) {
        return this.api.getSupportsPendingRequest(request, continuation);
    }

    @Override
    public Object existDalbeVanCompleteInvoice(String customerId, String cardNumber, Continuation continuation) {
        return this.api.existDalbeVanCompleteInvoice(customerId, cardNumber, continuation);
    }

    @Override
    public Object getMediumHistoric(LocaleHistoricRequestDTO request, String customer, String reason, String profileCode, Continuation continuation) {
        return this.api.getMediumHistoric(request, customer, reason, profileCode, continuation);
    }

    @Override
    public Object getSupportOwner(String supportCode, Continuation continuation) {
        return this.api.getSupportOwner(supportCode, continuation);
    }

    @Override
    public Object getSupportPin(String supportCode, Continuation continuation) {
        return this.api.getSupportPin(supportCode, continuation);
    }

    @Override
    public Object resendSupportPin(String supportCodeBody, SupportPinRequestDTO request, Continuation continuation) {
        // supportCodeBody and request are passed in that order to resendSupportPin.
        return this.api.resendSupportPin(supportCodeBody, request, continuation);
    }

    @Override
    public Object sendFailedPinActivationNotification(String supportCode, String reason, Continuation continuation) {
        return this.api.sendFailedPinActivationNotification(supportCode, reason, continuation);
    }
}
