package com.melnenex.domain.usecase.models.subscriptions

import androidx.annotation.Keep
import java.io.Serializable

/** A notification channel of a subscription and its status ("ENABLED"/"DISABLED"). */
@Keep
data class ChannelNotificationBO(
    val channel: String,
    var status: String
) : Serializable
