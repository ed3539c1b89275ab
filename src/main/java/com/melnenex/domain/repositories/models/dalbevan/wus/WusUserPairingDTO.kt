package com.melnenex.domain.repositories.models.dalbevan.wus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The WUS the user is paired with: its id, the user and when.
 */
@Keep
data class WusUserPairingDTO(
    @SerializedName("wusId") val wusId: String?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("date") val date: Date?
)
