package com.melnenex.domain.usecase.models.transportInfo

import java.io.Serializable

/**
 * A period of a metro alert, as epoch milliseconds.
 */
data class DisruptionDateBO(
    val begin_date: Long?,
    val end_date: Long?
) : Serializable
