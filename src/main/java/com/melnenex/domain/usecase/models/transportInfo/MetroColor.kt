/*
 * Gson maps the JSON keys background_color, metro_line and text_color onto this line colour
 * record.
 */
package com.melnenex.domain.usecase.models.transportInfo

import com.google.gson.annotations.SerializedName as c_2

data class MetroColor(
    @c_2("background_color")
    val backgroundColor: String,
    @c_2("metro_line")
    val metroLine: String,
    @c_2("text_color")
    val textColor: String
)
