package com.melnenex.domain.usecase.models.nearby

import androidx.annotation.Keep
import java.io.Serializable


/** Where the operator app is installed from and the link that opens it. */
@Keep
data class NearbyBikeRentalAndroidBO(
    val storeUri: String?,
    val discoveryUri: String?
) : Serializable
