/*
 * Carries only the customer's email, which may be null.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CustomerInformationBO(
    val email: String?
) : Serializable
