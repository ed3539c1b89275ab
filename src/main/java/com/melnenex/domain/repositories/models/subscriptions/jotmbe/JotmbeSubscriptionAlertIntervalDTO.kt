/*
 * The start and end of one alert time window, both kept as nullable strings.
 */
package com.melnenex.domain.repositories.models.subscriptions.jotmbe

import androidx.annotation.Keep

@Keep
data class JotmbeSubscriptionAlertIntervalDTO(
    var startInterval: String?,
    var endInterval: String?
)
