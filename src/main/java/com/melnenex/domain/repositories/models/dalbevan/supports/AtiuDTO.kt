/*
 * The atiu block of a support's data: a status code, its description and a validity flag, each of
 * which may be null.
 */
package com.melnenex.domain.repositories.models.dalbevan.supports

import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class AtiuDTO(
    @c_2("status") val status: Int?,
    @c_2("status_desc") val statusDescription: String?,
    @c_2("is_valid") val isValid: Boolean?
)
