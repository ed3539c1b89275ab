/*
 * Pairs a status string with a non-null list of LevelDTO entries.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep

@Keep
data class MasterLevelsDTO(val status: String, val data: List<LevelDTO>)
