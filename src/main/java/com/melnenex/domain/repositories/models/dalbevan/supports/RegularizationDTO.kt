/*
 * A regularization, holding only an integer balance that may be null.
 */
package com.melnenex.domain.repositories.models.dalbevan.supports

import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class RegularizationDTO(
    @c_2("balance") val balance: Int?
)
