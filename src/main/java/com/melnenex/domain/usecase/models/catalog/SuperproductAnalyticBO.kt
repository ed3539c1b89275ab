/*
 * Serializable id, name and category of a superproduct; @Keep stops shrinkers from stripping it.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SuperproductAnalyticBO(
    val id: String,
    val name: String,
    val category: String,
) : Serializable
