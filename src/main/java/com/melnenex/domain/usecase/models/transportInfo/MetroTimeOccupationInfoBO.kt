package com.melnenex.domain.usecase.models.transportInfo

import java.io.Serializable

/**
 * Data class holding the occupation info
 *
 * @param percentageOccupation percentage occupation
 * @param percentageOccupationByWaggon Optional percentage occupation by waggon
 */
data class MetroTimeOccupationInfoBO(
        val percentageOccupation: Int = 0,
        val percentageOccupationByWaggon: IntArray? = null
) : Serializable {

    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MetroTimeOccupationInfoBO

        if (percentageOccupation != other.percentageOccupation) return false
        // A null waggon array equals only another null one, while two separate arrays both holding
        // [40, 60] compare equal.
        if (percentageOccupationByWaggon != null) {
            if (other.percentageOccupationByWaggon == null) return false
            if (!percentageOccupationByWaggon.contentEquals(other.percentageOccupationByWaggon)) return false
        } else if (other.percentageOccupationByWaggon != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = percentageOccupation
        // Must stay consistent with equals: contentHashCode gives equal arrays the same hash, and
        // a null array adds 0.
        result = 31 * result + (percentageOccupationByWaggon?.contentHashCode() ?: 0)
        return result
    }
}
