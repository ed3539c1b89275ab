/*
 * A translated product value with its translation type code and description and its activation
 * period; every field is nullable.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class ValueTranslateProductLanguageBO(
    val typeTranslationProductCode: String?,
    val typeTranslationProductCodeDescription: String?,
    val value: String?,
    val activationDatetime: Date?,
    val endActivationDatetime: Date?
) : Serializable
