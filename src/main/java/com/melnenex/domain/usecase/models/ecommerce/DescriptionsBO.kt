/*
 * ApiEcommerceErrorBO's texts per language: default, English, Spanish and Catalan; each may be
 * null.
 */
package com.melnenex.domain.usecase.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DescriptionsBO(
    val defaultLang: String?,
    val en: String?,
    val esES: String?,
    val caES: String?
) : Serializable
