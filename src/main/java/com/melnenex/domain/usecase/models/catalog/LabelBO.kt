/*
 * Groups one label code with its per-language entries in a mutable ArrayList.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep

@Keep
data class LabelBO(
    val code: String,
    val language: ArrayList<LanguageBO>
)
