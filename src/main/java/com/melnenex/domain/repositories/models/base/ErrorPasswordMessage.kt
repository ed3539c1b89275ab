/*
 * Gson model of a password error body, read from the keys error and error_description.
 */
package com.melnenex.domain.repositories.models.base

import com.google.gson.annotations.SerializedName as c_2

data class ErrorPasswordMessage(
    @field:c_2("error") val error: String,
    @field:c_2("error_description") val errorDescription: String
)
