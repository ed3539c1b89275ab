package com.belsanex.tmbmobile.models.caldatro

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO

/**
 * Unlike CaldaTroOrdersGroupVO, this is not Serializable, so it cannot be put in a Bundle as one.
 */
@Keep
data class CaldaTroTravelsGroupVO(
    val month: String,
    val hastNextPage: Boolean,
    val rentals: List<CaldaTroRentalBO>
)
