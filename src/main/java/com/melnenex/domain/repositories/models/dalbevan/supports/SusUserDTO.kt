/*
 * The holder data of a support: identification status, language and sensory aids. Each comes as a
 * code and a descriptive text, and all are strings that may be null.
 */
package com.melnenex.domain.repositories.models.dalbevan.supports

import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class SusUserDTO(
    @c_2("identification_status") val identificationStatus: String?,
    @c_2("identification_status_text") val identificationStatusText: String?,
    @c_2("language") val language: String?,
    @c_2("language_desc") val languageDesc: String?,
    @c_2("sensory_aids") val sensoryAids: String?,
    @c_2("sensory_aids_desc") val sensoryAidsDesc: String?
)
