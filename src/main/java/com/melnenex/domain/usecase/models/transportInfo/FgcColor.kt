/*
 * Background and text colours for a line; Gson fills each field from its annotated JSON key.
 */
package com.melnenex.domain.usecase.models.transportInfo

import com.google.gson.annotations.SerializedName as c_2

data class FgcColor(
    @field:c_2("background_color")
    val backgroundColor: String,
    @field:c_2("fgc_line")
    val fgcLine: String,
    @field:c_2("text_color")
    val textColor: String
)
