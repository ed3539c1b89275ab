/*
 * A line a bus alert affects, by numeric id, with the ways affected on it.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

@Keep
data class LinesAffectedDTO(
    val lineId: Int?,
    val ways: List<WayDTO>
)
