/*
 * Display colors for each network; Gson reads them from the snake_case JSON keys given in
 * SerializedName.
 */
package com.melnenex.domain.usecase.models.transportInfo

import com.google.gson.annotations.SerializedName

data class BikeColor(
    @SerializedName("network") val network: String,
    @SerializedName("background_color") val backgroundColor: String,
    @SerializedName("text_color") val textColor: String
)
