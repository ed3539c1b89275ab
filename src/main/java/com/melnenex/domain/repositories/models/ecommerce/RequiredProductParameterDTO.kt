/*
 * Serializable product parameter that must be supplied, with its code, description, type and
 * optional activation time.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class RequiredProductParameterDTO(
    val code: String,
    val description: String,
    val type: TypeDTO,
    val activationDatetime: Date?
) : Serializable
