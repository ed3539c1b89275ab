/*
 * Carries version and publication codes with activation dates; every field may be null.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.util.Date

/**
 * The Keep annotation stops code shrinking from removing or renaming this class.
 */
@Keep
data class ParametersVersionDTO(
    val activationDate: Date?,
    val activationDateSubversion: Date?,
    val mainVersionCode: String?,
    val publicationCode: String?,
    val versionCode: String?
)
