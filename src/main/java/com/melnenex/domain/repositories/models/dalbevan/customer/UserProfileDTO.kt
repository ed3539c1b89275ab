/*
 * One customer profile, keyed by numeric profile and agency codes, with optional validity dates;
 * UserAuthorizedNameDTO holds the same codes as text.
 */
package com.melnenex.domain.repositories.models.dalbevan.customer

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class UserProfileDTO(
    val profileCode: Int,
    val agencyId: Int,
    val startValidity: Date?,
    val endValidity: Date?
) : Serializable
