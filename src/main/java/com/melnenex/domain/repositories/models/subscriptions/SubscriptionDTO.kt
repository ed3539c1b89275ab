/*
 * Serializable subscription record as it is received, with every field nullable; @Keep keeps it
 * from being removed by code shrinking.
 */
package com.melnenex.domain.repositories.models.subscriptions

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SubscriptionDTO(
    var id: Int?,
    var transport: String?,
    var description: String?,
    var code: String?,
    val transportNotification: TransportNotificationSubscriptionDTO?
) : Serializable
