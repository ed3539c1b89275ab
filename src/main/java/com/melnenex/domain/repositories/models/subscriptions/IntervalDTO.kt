/*
 * Holds start and end bounds as changeable strings, and is Serializable.
 */
package com.melnenex.domain.repositories.models.subscriptions

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class IntervalDTO(
    var startInterval: String,
    var endInterval: String
) : Serializable
