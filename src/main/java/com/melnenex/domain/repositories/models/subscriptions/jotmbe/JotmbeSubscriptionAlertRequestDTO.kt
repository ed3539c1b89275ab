/*
 * Wraps the list of alerts in a single object under the JSON key alerts.
 */
package com.melnenex.domain.repositories.models.subscriptions.jotmbe

import androidx.annotation.Keep

@Keep
data class JotmbeSubscriptionAlertRequestDTO(val alerts: List<JotmbeSubscriptionAlertDTO>)
