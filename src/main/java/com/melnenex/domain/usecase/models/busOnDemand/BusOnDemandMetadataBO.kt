package com.melnenex.domain.usecase.models.busOnDemand

import androidx.annotation.Keep
import java.io.Serializable

/** The on-demand bus lines serving the start (from) and the end (to) of a planned trip. */
@Keep
data class BusOnDemandMetadataBO(
    val from: BusOnDemandMetadataDetailsBO?,
    val to: BusOnDemandMetadataDetailsBO?
) : Serializable
