/*
 * Outer layer of version data, pairing a status string with DataDTO.
 */
package com.melnenex.domain.repositories.models.appversion

import androidx.annotation.Keep

@Keep
data class AppVersionDTO(
    val data: DataDTO,
    val status: String
)
