/*
 * Gson request body carrying a token, dispositiu and idioma; all fields are nullable and mutable,
 * and dispositiu is "ANDROID" unless the caller sets it.
 */
package com.melnenex.domain.repositories.models.jotmbe

import com.google.gson.annotations.SerializedName

data class InsertGCMTokenRequestDTO(
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("dispositiu")
    var dispositiu: String? = "ANDROID",
    @SerializedName("idioma")
    var idioma: String? = null
)
