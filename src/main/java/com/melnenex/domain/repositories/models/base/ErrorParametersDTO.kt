/*
 * Gson model holding one nullable parameter read from the JSON key codi.
 */
package com.melnenex.domain.repositories.models.base

import com.google.gson.annotations.SerializedName as c_2

data class ErrorParametersDTO(
    @field:c_2("codi") val codi: String?
)
