/*
 * Holds a publication's optional date range and its header and body text in Catalan, English and
 * Spanish variants.
 */
package com.melnenex.domain.usecase.models.transportInfo

import java.io.Serializable
import java.util.Date

data class PublicationBO(val beginDate: Long?, val endDate: Long?, val headerCa: String?, val headerEn: String?,
                         val headerEs: String?, val textCa: String?, val textEn: String?, val textEs: String?) : Serializable {
    /**
     * Built once at construction as a Date from milliseconds; a null date stays null.
     */
    val beginDateText = beginDate?.let { Date(it) }
    val endDateText = endDate?.let { Date(it) }
}
