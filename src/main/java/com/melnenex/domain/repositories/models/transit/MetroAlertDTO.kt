package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

/**
 * One metro service alert: its effect, when it applies, what it affects and its published texts.
 */
@Keep
data class MetroAlertDTO(
    val id: Int?,
    val effect: EffectDTO?,
    val disruption_dates: List<DisruptionDateDTO>?,
    val entities: List<EntityDTO>?,
    val publications: List<PublicationDTO>?,
    val cause: CauseDTO?,
    val tstamp: Long?,
    val urlCa: String?,
    val urlEn: String?,
    val urlEs: String?
)
