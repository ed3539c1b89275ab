package com.melnenex.domain.repositories.models.jotmbe

import com.google.gson.annotations.SerializedName

/**
 * The push token to drop; dispositiu defaults to ANDROID as in InsertGCMTokenRequestDTO.
 */
data class DeleteGCMTokenRequestDTO(
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("dispositiu")
    var dispositiu: String? = "ANDROID"
)
