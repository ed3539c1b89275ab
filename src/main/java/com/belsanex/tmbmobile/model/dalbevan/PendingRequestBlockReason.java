/*
 * Reasons a pending request can be blocked, from a first emission to a failed shipment.
 */
package com.belsanex.tmbmobile.model.dalbevan;

public enum PendingRequestBlockReason {
    FIRST_EMISSION,
    INCIDENT,
    EXCHANGE,
    DUPLICATION_FOR_DETERIORATED,
    DUPLICATION_FOR_LOSE_OR_ROBBERY,
    FAILED_SHIPMENT
}
