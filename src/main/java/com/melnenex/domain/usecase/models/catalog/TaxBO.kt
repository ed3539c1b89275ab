/*
 * A serializable tax with code, family, numeric value and application type. Both activation dates
 * may be null, so callers must check them before comparing.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class TaxBO(
    val code: String,
    val description: String,
    val family: FamilyBO,
    val value: Double,
    val applicationType: ApplicationTypeBO,
    val activationDateTime: Date?,
    val endActivationDatetime: Date?
) : Serializable
