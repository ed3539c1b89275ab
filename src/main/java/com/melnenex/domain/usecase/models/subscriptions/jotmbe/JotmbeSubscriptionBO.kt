/*
 * Describes a Serializable subscription to one element, with its element type, transport and
 * optional alerts.
 */
package com.melnenex.domain.usecase.models.subscriptions.jotmbe

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Code, description and alerts are var and can be reassigned after construction, and alerts may be
 * null.
 */
@Keep
data class JotmbeSubscriptionBO(
    var code: String,
    var description: String,
    val element: String,
    val elementType: JotmbeSubscriptionElementTypeBO,
    val transport: JotmbeSubscriptionTransportElementTypeBO,
    var alerts: List<JotmbeSubscriptionAlertBO>?
) : Serializable
