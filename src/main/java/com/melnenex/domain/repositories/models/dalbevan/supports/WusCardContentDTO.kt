/*
 * The card content of a WUS: a result code, the active support's id and the supports, each a
 * SupportDTO. The support list may be null.
 */
package com.melnenex.domain.repositories.models.dalbevan.supports

import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class WusCardContentDTO(
    @c_2("active_sus_id") val activeSusId: Int,
    @c_2("result_code") val resultCode: Int,
    @c_2("support_list") val supportList: List<SupportDTO>?
)
