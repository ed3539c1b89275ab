/*
 * Describes one level by id, code and name, with an optional description and a minPoints to
 * maxPoints span.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep

@Keep
data class LevelDTO(
    val id: Int,
    val code: String,
    val name: String,
    val description: String?,
    val minPoints: Int,
    val maxPoints: Int
)
