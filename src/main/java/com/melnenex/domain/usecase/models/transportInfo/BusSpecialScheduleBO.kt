/*
 * Optional title and HTML text of a special bus schedule.
 */
package com.melnenex.domain.usecase.models.transportInfo

data class BusSpecialScheduleBO(
    val title: String?,
    val textHtml: String?
)
