package com.belsanex.tmbmobile.model.api;

import w8.c_2;

public class StopSubscriptionUpdateResponse {

    @c_2("stop")
    private int id;

    /**
     * Primitive int, so an absent stop id reads as 0.
     */
    public int getId() {
        return id;
    }
}
