package com.melnenex.domain.usecase.models.subscriptions

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TransportNotificationSubscriptionBO(
    var status: String,
    var channelNotifications: List<ChannelNotificationBO>,
    var unplannedNotificationSubscription: UnplannedNotificationSubscriptionBO?
) : Serializable
