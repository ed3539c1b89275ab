package com.belsanex.tmbmobile.model.api;

import com.belsanex.tmbmobile.model.Subscription;

import java.util.List;

import w8.c_2;

public class StopsSubscriptionResponse {

    @c_2("stops")
    private List<Subscription> stops;

    /**
     * Null when no stops list was supplied; there is no empty default.
     */
    public List<Subscription> getStops() {
        return stops;
    }
}
