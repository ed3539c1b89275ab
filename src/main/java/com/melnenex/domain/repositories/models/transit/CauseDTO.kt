/*
 * Wraps an optional cause code; Serializable so it can pass through Java serialization.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CauseDTO(val code: String?): Serializable
