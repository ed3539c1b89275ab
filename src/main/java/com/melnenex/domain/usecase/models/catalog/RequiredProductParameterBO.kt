/*
 * Describes a required product parameter by its code, description, type and an optional activation
 * date.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class RequiredProductParameterBO(
        val code: String,
        val description: String,
        val type: TypeBO,
        val activationDateTime: Date?
) : Serializable
