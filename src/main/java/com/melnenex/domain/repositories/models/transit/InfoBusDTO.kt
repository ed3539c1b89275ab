package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

/** What is known about the bus of an arrival; so far only its accessibility. */
@Keep
data class InfoBusDTO(
    val infoBus: InfoBusAccessibilityDTO?
)
