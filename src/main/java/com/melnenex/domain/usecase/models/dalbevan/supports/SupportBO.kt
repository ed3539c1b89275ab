package com.melnenex.domain.usecase.models.dalbevan.supports

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class SupportBO(
    val susData: SusDataBO,
    val susExpiration: Long,
    val susLocation: SusLocationEnumBO,
    val susUid: Long
) : Serializable {
    /** Whether this is the WUS card's active support (WusSupportState.setSupports sets it). */
    var isTheActiveSus: Boolean = false
}
