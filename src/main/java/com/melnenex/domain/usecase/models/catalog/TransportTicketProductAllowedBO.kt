/*
 * An allowed product code with a required start date, an optional end date and a default flag that
 * is false unless given.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class TransportTicketProductAllowedBO(
    val productCode: String,
    val activationDatetime: Date,
    val endActivationDatetime: Date?,
    val default: Boolean = false
) : Serializable
