/*
 * The sus part of SusDataBO: number, issuer, template and a validity flag; only initDate and
 * endDate may be null.
 */
package com.melnenex.domain.usecase.models.dalbevan.supports

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class SusBO(
    val number: Long,
    val issuer: Long,
    val issuerName: String,
    val templateName: String,
    val initDate: Date?,
    val endDate: Date?,
    val isValid: Boolean,
    val templateId: Long
) : Serializable
