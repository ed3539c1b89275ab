/*
 * A product's texts for one non-null languageCode; every other field may be null, including the
 * field-based descriptions of the kind CatalogTextBO picks values from.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class LanguageProductBO(
    val languageCode: String,
    val name: String?,
    val shortName: String?,
    val description: String?,
    val fieldBasedDescriptions: List<FieldBasedDescriptionBO>?,
    val orderOfAppearance: Int?,
    val valuesTranslateProductLanguage: List<ValueTranslateProductLanguageBO>?
) : Serializable
