/*
 * Describes a tax by code, description, family, numeric value and application type, with an
 * optional activation window.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class TaxDTO(
    val code: String,
    val description: String,
    val family: FamilyDTO,
    val value: Double,
    val applicationType: ApplicationTypeDTO,
    val activationDateTime: Date?,
    val endActivationDatetime: Date?
) : Serializable
