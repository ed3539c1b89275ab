/*
 * A status code with its description and a validity flag, all non-null.
 */
package com.melnenex.domain.usecase.models.dalbevan.supports

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class AtiuBO(
    val status: Int,
    val statusDescription: String,
    val isValid: Boolean
) : Serializable
