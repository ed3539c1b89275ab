/*
 * One communication channel of a customer with its type and status, as three non-null strings.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CustomerCommunicationsChannelDTO(
    val type: String,
    val status: String,
    val channel: String
) : Serializable
