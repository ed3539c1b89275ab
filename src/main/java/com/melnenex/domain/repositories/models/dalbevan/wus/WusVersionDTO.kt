package com.melnenex.domain.repositories.models.dalbevan.wus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The WUS app versions the service asks for: the lowest allowed and the recommended one.
 */
@Keep
data class WusVersionDTO(
    @SerializedName("mandatoryVersion") val mandatoryVersion: Int,
    @SerializedName("recommendedVersion") val recomendedVersion: Int
)
