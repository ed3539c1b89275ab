/*
 * Pairs a fixed channel name with a changeable status string, and is Serializable.
 */
package com.melnenex.domain.repositories.models.subscriptions

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChannelNotificationDTO(
    val channel: String,
    var status: String
) : Serializable
