/*
 * Customer information that holds only an email, which may be null.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CustomerInformationDTO(
    val email: String?
) : Serializable
