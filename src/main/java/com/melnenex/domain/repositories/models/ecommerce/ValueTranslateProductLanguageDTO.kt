/*
 * A translated product text: its translation type code and description, the translated value, and
 * the optional dates between which it is active.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class ValueTranslateProductLanguageDTO(
    val typeTranslationProductCode: String?,
    val typeTranslationProductCodeDescription: String?,
    val value: String?,
    val activationDatetime: Date?,
    val endActivationDatetime: Date?
) : Serializable
