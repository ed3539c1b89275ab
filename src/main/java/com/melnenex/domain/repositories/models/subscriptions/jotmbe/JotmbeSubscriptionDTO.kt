/*
 * Models a subscription to one element, with optional alerts, element type and transport;
 * companion constants give the request type strings.
 */
package com.melnenex.domain.repositories.models.subscriptions.jotmbe

import androidx.annotation.Keep

@Keep
data class JotmbeSubscriptionDTO(
    val alerts: List<JotmbeSubscriptionAlertDTO>?,
    val code: String?,
    val description: String?,
    val element: String?,
    val elementType: JotmbeSubscriptionElementTypeDTO?,
    val transport: JotmbeSubscriptionTransportElementTypeDTO?,
) {
    companion object {
        /**
         * A line request is typed as "route", not "line".
         */
        const val REQUEST_LINE_TYPE = "route"
        const val REQUEST_STOP_TYPE = "stop"
    }
}
