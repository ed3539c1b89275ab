/*
 * The sus block of a support's data: its number, its issuer and the issuer's name, the template's
 * id and name, the validity dates and a validity flag. All of these may be null.
 */
package com.melnenex.domain.repositories.models.dalbevan.supports

import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class SusDTO(
    @c_2("number") val number: Long?,
    @c_2("issuer") val issuer: Long?,
    @c_2("issuer_name") val issuerName: String?,
    @c_2("template_name") val templateName: String?,
    @c_2("init_date") val initDate: Date?,
    @c_2("end_date") val endDate: Date?,
    @c_2("is_valid") val isValid: Boolean?,
    @c_2("template_id") val templateId: Long?
)
