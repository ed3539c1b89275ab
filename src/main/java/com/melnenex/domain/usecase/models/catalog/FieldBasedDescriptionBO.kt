/*
 * Pairs a code with its value as a Serializable value object.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FieldBasedDescriptionBO(
    val code: String,
    val value: String
) : Serializable{
}
