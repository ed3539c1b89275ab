package com.melnenex.domain.usecase.models.nearby

import androidx.annotation.Keep
import java.io.Serializable


/** The rental systems a bike operator publishes (GBFS system information). */
@Keep
data class NearbyBikeRentalBO(
    val timeStamp: Long?,
    val info: List<NearbyBikeRentalInfoBO>
) : Serializable
