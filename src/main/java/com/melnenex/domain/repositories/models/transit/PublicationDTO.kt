/*
 * One published text of a metro alert: header and body in Catalan, English and Spanish, with
 * optional begin and end.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

@Keep
data class PublicationDTO(
    val begin_date: Long?,
    val end_date: Long?,
    val headerCa: String?,
    val headerEn: String?,
    val headerEs: String?,
    val textCa: String?,
    val textEn: String?,
    val textEs: String?
)
