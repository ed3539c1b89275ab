/*
 * Implements the account API mostly by forwarding each call and its continuation to the injected
 * portlet DalbeVanRepository and returning whatever that call returns, including a suspension
 * marker. Two methods instead read JSON arrays from remote config and parse them locally with
 * Gson: getDalbeVanBalance for bonification entries and getDalbeVanCards for payment methods.
 * Those two never touch the API, and they return an empty list when the config string is empty.
 */
package com.melnenex.datamodule.repositories.dalbevan;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melnenex.domain.repositories.models.dalbevan.customer.UserAuthorizedNameDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.UserEditAdditionalInfoRequestDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.UserRegistrationRequestDTO;
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.LocaleHistoricRequestDTO;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import java.lang.reflect.Type;
import java.util.List;


import app.remote.DalbeVanAccountApi;

import com.melnenex.datamodule.datasources.contentProvider.remoteCofig.RemoteConfigSource;

import kotlin.jvm.internal.Intrinsics;

public final class DalbeVanRepository implements DalbeVanAccountApi {
    /**
     * Fully qualified because this class has the same simple name as the portlet type it wraps.
     */
    private final app.portlet.repository.DalbeVanRepository api;
    private final RemoteConfigSource remoteConfig;

    public DalbeVanRepository(app.portlet.repository.DalbeVanRepository api, RemoteConfigSource remoteConfigDataSource) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(remoteConfigDataSource, "remoteConfigDataSource");
        this.api = api;
        this.remoteConfig = remoteConfigDataSource;
    }

    /**
     * Captures List<UserAuthorizedNameDTO> for Gson at runtime. With a raw List, Gson would build
     * generic maps instead of DTOs.
     */
    public static final class BonificationsTypeToken extends TypeToken<List<? extends UserAuthorizedNameDTO>> {
    }

    public static final class PaymentMethodsTypeToken extends TypeToken<List<? extends com.melnenex.domain.repositories.models.dalbevan.customer.PaymentMethodItemDTO>> {
    }

    @Override
    public Object getDalbeVanProfile(Continuation continuation) {
        return this.api.getDependents(continuation);
    }

    @Override
    public Object setDalbeVanPromotions(boolean accepted, Continuation continuation) {
        // The boolean is forwarded unchanged to getCustomerDalbeVan along with the continuation.
        return this.api.getCustomerDalbeVan(accepted, continuation);
    }

    @Override
    public Object getDalbeVanStatus(Continuation continuation) {
        return this.api.getCustomerDalbeVanWithProfiles(continuation);
    }

    @Override
    public Object getDalbeVanTerms(Continuation continuation) {
        return this.api.getAuthorizeds(continuation);
    }

    @Override
    public Object deleteDalbeVanAccount(Continuation continuation) {
        return this.api.deleteDalbeVanAccount(continuation);
    }

    @Override
    public Object editAdditionalInfo(UserEditAdditionalInfoRequestDTO request, Continuation continuation) {
        return this.api.editAdditionalCustomerInfo(request, continuation);
    }

    @Override
    public Object getDalbeVanBalance(Continuation continuation) {
        // Reads the source's public remoteConfig field directly and fresh on every call, so a
        // fetched config update is seen on the next call.
        String bonifications = remoteConfig.remoteConfig.getString("dalbevan_bonifications");
        // A null from the config makes this throw, rather than being treated as empty.
        Intrinsics.checkNotNullExpressionValue(bonifications, "getString(...)");
        // An empty string short-circuits to a read-only empty list without invoking Gson. For
        // example, "" gives [] directly, while "[]" is parsed by Gson into an empty mutable list.
        if (bonifications.length() == 0) {
            return CollectionsKt.emptyList();
        }
        Type token = new BonificationsTypeToken().getType();
        Intrinsics.checkNotNullExpressionValue(token, "getType(...)");
        // A new Gson is built per call, so settings of any Gson instance injected elsewhere do not
        // apply to this parse.
        Object result = new Gson().fromJson(bonifications, token);
        // Gson returns null for whitespace-only input such as " ", and this check makes that case
        // throw. Malformed JSON already throws from fromJson.
        Intrinsics.checkNotNull(result);
        // Returned synchronously even though the signature takes a continuation, which stays
        // unused.
        return (List) result;
    }

    @Override
    public Object getBonusHistoric(LocaleHistoricRequestDTO request, Continuation continuation) {
        return this.api.getBonusHistoric(request, continuation);
    }

    @Override
    public List getDalbeVanCards() {
        // Same pattern as getDalbeVanBalance but non-suspending: the "dalbevan_payment_methods"
        // key is parsed into a list of PaymentMethodItemDTO, with the same empty and null
        // handling.
        String paymentJson = remoteConfig.remoteConfig.getString("dalbevan_payment_methods");
        Intrinsics.checkNotNullExpressionValue(paymentJson, "getString(...)");
        if (paymentJson.length() == 0) {
            return CollectionsKt.emptyList();
        }
        Type token = new PaymentMethodsTypeToken().getType();
        Intrinsics.checkNotNullExpressionValue(token, "getType(...)");
        Object objResult = new Gson().fromJson(paymentJson, token);
        Intrinsics.checkNotNull(objResult);
        return (List) objResult;
    }

    @Override
    public Object requestDataUpdate(UserRegistrationRequestDTO request, Continuation continuation) {
        return this.api.requestDataUpdate(request, continuation);
    }

    @Override
    public Object unlinkDalbeVanAccount(Continuation continuation) {
        return this.api.unlinkDalbeVanAccount(continuation);
    }
}
