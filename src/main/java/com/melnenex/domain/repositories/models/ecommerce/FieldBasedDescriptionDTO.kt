/*
 * A pair of code and value strings that implements java.io.Serializable.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FieldBasedDescriptionDTO(
        val code: String,
        val value: String
) : Serializable
