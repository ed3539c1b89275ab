/*
 * One alert rule: a required channel and type, nullable flags for each weekday and optional time
 * intervals. JotmbeSubscriptionAlertRequestDTO sends a list of these.
 */
package com.melnenex.domain.repositories.models.subscriptions.jotmbe

import androidx.annotation.Keep

@Keep
data class JotmbeSubscriptionAlertDTO(
    val channel: JotmbeSubscriptionAlertChannelDTO,
    val type: JotmbeSubscriptionAlertTypeDTO,
    val monday: Boolean?,
    val tuesday: Boolean?,
    val wednesday: Boolean?,
    val thursday: Boolean?,
    val friday: Boolean?,
    val saturday: Boolean?,
    val sunday: Boolean?,
    val intervals: List<JotmbeSubscriptionAlertIntervalDTO>?
)
