/*
 * Sits between AppVersionDTO and VersionDTO, holding only the version object.
 */
package com.melnenex.domain.repositories.models.appversion

import androidx.annotation.Keep

@Keep
data class DataDTO(
    val version: VersionDTO
)
