/*
 * Describes a grouped metro entrance as parallel per-entry lists; the two derived flags read only
 * the first element of liftsNumber and adapted.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import java.io.Serializable

@Keep
data class MetroEntranceGroupedByAccessBO (
    var id: String?,
    var adapted: List<String>,
    var name: List<String>,
    var location: List<LocationBO>,
    var lineCode: List<Int>,
    var lineName: List<String>,
    val liftsNumber: List<Int>,
    val lineDescription: List<String>,
    val lineColor: List<Int>,
    val textColor: List<Int>
) : Serializable {

    /**
     * Throws NoSuchElementException when liftsNumber is empty; a first count of 2 gives true, 0
     * gives false.
     */
    val hasElevators : Boolean
        get() = liftsNumber.first() > 0

    /**
     * An empty adapted list yields false rather than throwing.
     */
    val isAdapted : Boolean
        get() = adapted.firstOrNull()?.let {
            MetroEntranceAdaptedTypesBO.fromIdentifier(it).isAdapted()
        } ?: false
}
