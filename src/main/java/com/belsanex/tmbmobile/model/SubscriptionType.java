/*
 * Lists the kinds of subscription that getRequestAddSubscription maps onto transports.
 */
package com.belsanex.tmbmobile.model;

public enum SubscriptionType {
    BUS_LINE,
    METRO_LINE,
    BUS_STOP,
    METRO_STATION,
    BAD_LINE
}
