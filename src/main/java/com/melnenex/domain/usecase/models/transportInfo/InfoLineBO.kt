/*
 * Non-null tooltip, name, HTML and title strings for one line.
 */
package com.melnenex.domain.usecase.models.transportInfo

data class InfoLineBO(
    val tooltip: String,
    val lineName: String,
    val html: String,
    val title: String
)
