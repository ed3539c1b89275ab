/*
 * Describes one language entry; mainCode starts null and can be set after construction.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep

@Keep
data class LanguageBO(
    val description: String,
    val languageCode: String,
    val name: String,
    var mainCode: String? = null
)
