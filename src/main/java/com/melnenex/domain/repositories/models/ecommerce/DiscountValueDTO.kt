/*
 * Groups a float value, optional minimum and maximum volumes, and a start and end date-time, all
 * defaulting to null.
 */
package com.melnenex.domain.repositories.models.ecommerce

import java.time.LocalDateTime

data class DiscountValueDTO(
        val value: Float? = null,
        val minimumVolumeActivation: Int? = null,
        val maximumVolumeActivation: Int? = null,
        val activationDateTime: LocalDateTime? = null,
        val endActivationDatetime: LocalDateTime? = null
)
