/*
 * Pairs a month label with the list of historic items grouped under it.
 */
package com.belsanex.tmbmobile.models.dalbevan.historic

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.MediumHistoricItemBO

@Keep
data class MediumHistoricGroupVO(
    val month: String,
    val historic: List<MediumHistoricItemBO>,
)
