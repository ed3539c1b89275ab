/*
 * One translation of a label: the language code, a name and a description, all required.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class LanguageDTO(
    val description: String,
    val languageCode: String,
    val name: String
) : Serializable
