package com.melnenex.domain.repositories.models.dalbevan.customer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One bonification of the remote config's "dalbevan_bonifications" list: the profile it names
 * (agency and profile code, compared as text with the user's profiles) and its name in Spanish,
 * Catalan and by default.
 */
@Keep
class UserAuthorizedNameDTO(
    val agencyId: String?,
    val profileCode: String?,
    @SerializedName("bonification_name_es") val bonificationNameEs: String?,
    @SerializedName("bonification_name_ca") val bonificationNameCa: String?,
    @SerializedName("bonification_name_default") val bonificationNameDefault: String?
)
