/*
 * Describes one banner as Gson reads it; every field is nullable, so a key missing from the JSON
 * leaves that field null.
 */
package com.melnenex.domain.repositories.models.banner

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BannerItemDTO(
    @SerializedName("image") val imageUrl: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("typeLink") val typeLink: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("order") val orderApp: String?,
    @SerializedName("altImage") val altImage: String?,
    @SerializedName("hideContent") val hideContent: String?
)
