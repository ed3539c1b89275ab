/*
 * Holds the app and device details sent with an order. Gson writes each property under the JSON
 * key in its SerializedName, so a Kotlin property can be renamed while its key stays the same.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class and its fields, which Gson reads
 * by reflection.
 */
@Keep
data class DeviceInfoOrderDTO(
    @SerializedName("applicationVersion")
    val versionApp : String,
    @SerializedName("applicationName")
    val nameApp : String,
    @SerializedName("userLocaleCode")
    val userLocaleCode : String,
    @SerializedName("osName")
    val osName : String,
    @SerializedName("osVersion")
    val osVersion : String,
    @SerializedName("userAgent")
    val userAgent : String
) :Serializable
