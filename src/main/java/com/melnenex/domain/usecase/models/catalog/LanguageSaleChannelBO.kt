/*
 * A message text for one language code; both fields are non-null.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LanguageSaleChannelBO(
    val languageCode: String,
    val message: String
) : Serializable
