/*
 * Pairs a message text with the language code it belongs to.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep

@Keep
data class LanguageSaleChannelDTO(
    val languageCode: String,
    val message: String
)
