/*
 * A label code with its translations, one LanguageDTO per language.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class LabelDTO(
    val code: String,
    val language: List<LanguageDTO>
) : Serializable
