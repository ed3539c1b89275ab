/*
 * A product's texts in one language: name, short name, description, field-based descriptions,
 * order of appearance and translated values. Only the language code is required.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class LanguageProductDTO(
    val languageCode: String,
    val name: String?,
    val shortName: String?,
    val description: String?,
    val fieldBasedDescriptions: List<FieldBasedDescriptionDTO>?,
    val orderOfAppearance: Int?,
    val valuesTranslateProductLanguage: List<ValueTranslateProductLanguageDTO>?
) : Serializable
