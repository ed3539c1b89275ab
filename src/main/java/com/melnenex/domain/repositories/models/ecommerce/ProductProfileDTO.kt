/*
 * Profile code and agency id of a product; both default to null, so ProductProfileDTO() builds an
 * empty one.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class ProductProfileDTO(
    val profileCode: Int? = null,
    val agencyId: Int? = null
) : Serializable
