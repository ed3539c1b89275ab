/*
 * Holds one password string, which Gson writes and reads under the key password.
 */
package com.melnenex.domain.repositories.models.auth

import com.google.gson.annotations.SerializedName

data class ChangePasswordDTO(
    @SerializedName("password")
    val password: String
)
