package com.melnenex.domain.usecase.models.customer

import androidx.annotation.Keep
import java.io.Serializable

/** One communication the customer agreed to (type), by which channel, and its status. */
@Keep
data class CustomerCommunicationsChannelBO(
    val type: String,
    var status: String,
    val channel: String
) : Serializable
