/*
 * Names the two payment gateway kinds that the ticket payment code distinguishes.
 */
package com.belsanex.tmbmobile.model.api.ticket;

public enum PaymentGatewayType {
    ADDON_PAYMENTS,
    LORLAVAN_PAYMENTS
}
