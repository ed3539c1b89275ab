/*
 * Persists two ordered string lists as JSON in a preference store, one under
 * "lines_suscriptions_order" and one under "suscriptions_order". Each send method serializes the
 * whole list and overwrites its key. The matching get method reads that key back and parses it,
 * falling back to an empty list when nothing usable is stored. All four methods complete without
 * suspending and ignore the continuation.
 */
package com.melnenex.datamodule.repositories.subscriptions;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.Unit;

import preferences.PreferenceStore;

import app.remote.StopSubscriptionsRepository;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionOrderStorage implements StopSubscriptionsRepository {
    private final PreferenceStore preferences;

    public SubscriptionOrderStorage(PreferenceStore sp) {
        Intrinsics.checkNotNullParameter(sp, "sp");
        this.preferences = sp;
    }

    public static final class LinesOrderTypeToken extends TypeToken<List<? extends String>> {
        LinesOrderTypeToken() {
        }
    }

    public static final class OrderTypeToken extends TypeToken<List<? extends String>> {
        OrderTypeToken() {
        }
    }

    @Override
    public Object sendSuggestions(List list, Continuation continuation) {
        // Gson writes a null list as the string "null", so toJson does not return null and the key
        // is overwritten. Reading "null" back makes fromJson return null, which getSuggestions
        // turns into an empty list.
        String linesOrderJson = new Gson().toJson(list);
        if (linesOrderJson != null) {
            preferences.putString("lines_suscriptions_order", linesOrderJson);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object sendHistory(List list, Continuation continuation) {
        String orderJson = new Gson().toJson(list);
        if (orderJson != null) {
            preferences.putString("suscriptions_order", orderJson);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getSuggestions(Continuation continuation) {
        String linesOrderJson = preferences.getString("lines_suscriptions_order");
        // Null or empty means nothing is stored yet. For example, before any sendSuggestions call
        // this returns an empty list without touching Gson.
        if (linesOrderJson == null || linesOrderJson.length() == 0) {
            return CollectionsKt.emptyList();
        }
        Type typeToken = new LinesOrderTypeToken().getType();
        List linesOrderList = (List) new Gson().fromJson(linesOrderJson, typeToken);
        return linesOrderList == null ? CollectionsKt.emptyList() : linesOrderList;
    }

    @Override
    public Object getHistory(Continuation continuation) {
        String orderJson = preferences.getString("suscriptions_order");
        if (orderJson == null || orderJson.length() == 0) {
            return CollectionsKt.emptyList();
        }
        Type typeToken = new OrderTypeToken().getType();
        List orderList = (List) new Gson().fromJson(orderJson, typeToken);
        return orderList == null ? CollectionsKt.emptyList() : orderList;
    }
}
