package com.melnenex.domain.usecase.models.subscriptions

import androidx.annotation.Keep
import java.io.Serializable

/** A time window "HH:mm"-"HH:mm" in which alerts are sent. */
@Keep
data class IntervalBO(
    var startInterval: String,
    var endInterval: String
) : Serializable
