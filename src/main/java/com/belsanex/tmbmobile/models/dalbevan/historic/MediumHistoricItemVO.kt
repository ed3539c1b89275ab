/*
 * Pairs a month label with that month's historic items; @Keep stops shrinking tools removing it.
 */
package com.belsanex.tmbmobile.models.dalbevan.historic

import androidx.annotation.Keep

import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.MediumHistoricItemBO

@Keep
data class MediumHistoricItemVO(
    val month: String,
    val historic: List<MediumHistoricItemBO>,
)
