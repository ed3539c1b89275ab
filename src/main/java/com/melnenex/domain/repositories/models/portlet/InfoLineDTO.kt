/*
 * Describes an info line as four optional strings. Each is bound through Gson's SerializedName to
 * the JSON key of the same name.
 */
package com.melnenex.domain.repositories.models.portlet

import com.google.gson.annotations.SerializedName as c_2

data class InfoLineDTO(
        @c_2("tooltip")
        val tooltip: String?,
        @c_2("lineName")
        val lineName: String?,
        @c_2("html")
        val html: String?,
        @c_2("title")
        val title: String?
)
