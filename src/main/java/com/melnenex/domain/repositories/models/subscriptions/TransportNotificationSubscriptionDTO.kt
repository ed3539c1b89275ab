/*
 * A serializable transport notification subscription: a status string, the per-channel
 * notification settings and an optional unplanned-notification subscription.
 */
package com.melnenex.domain.repositories.models.subscriptions

import androidx.annotation.Keep
import com.melnenex.domain.repositories.models.jotmbe.UnplannedNotificationSubscriptionDTO
import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class TransportNotificationSubscriptionDTO(
    var status: String,
    var channelNotifications: List<ChannelNotificationDTO>,
    @c_2("unplannedNotification")
    var unplannedNotificationSubscription: UnplannedNotificationSubscriptionDTO?
) : Serializable
