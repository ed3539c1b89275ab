/*
 * Serializable holder of one nullable code string and nothing else.
 */
package com.melnenex.domain.usecase.models.transportInfo

import java.io.Serializable

data class CauseBO(
        val code: String?
) : Serializable
