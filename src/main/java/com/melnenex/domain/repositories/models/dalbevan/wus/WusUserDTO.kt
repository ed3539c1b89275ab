package com.melnenex.domain.repositories.models.dalbevan.wus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.belsanex.tmbmobile.model.dalbevan.Pairing
import com.belsanex.tmbmobile.model.dalbevan.Registration
import com.belsanex.tmbmobile.model.dalbevan.SusItem

/**
 * The user's WUS subscription: its registration, its pairing and the supports it holds.
 */
@Keep
data class WusUserDTO(
    @SerializedName("registration") val registration: Registration?,
    @SerializedName("pairing") val pairing: Pairing?,
    @SerializedName("susList") val susList: List<SusItem>?
)
