/*
 * Gson-mapped colours for one bus group, read from snake_case JSON keys into three strings.
 */
package com.melnenex.domain.usecase.models.transportInfo

import com.google.gson.annotations.SerializedName

data class BusColor(

    @SerializedName("background_color")
    val backgroundColor: String,

    @SerializedName("bus_group")
    val busGroup: String,

    @SerializedName("text_color")
    val textColor: String
)
