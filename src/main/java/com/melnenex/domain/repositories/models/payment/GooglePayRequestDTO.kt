/*
 * Wraps the Google Pay paymentData as one non-null string, sent under the paymentData key.
 */
package com.melnenex.domain.repositories.models.payment

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

@Keep
data class GooglePayRequestDTO(
    @c_2("paymentData")
    val paymentData: String
)
