package com.melnenex.domain.repositories.models.ws

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Class that represents the information of the occupation in a metro line.
 *
 * @property percentageOccupation Percentage occupation of the next metro.
 * @property percentageOccupationByWaggon Percentage occupation of the next metro by waggon.
 */
data class MetroTimeOccupationInfoDTO(
    @c_2("percentatge_ocupacio")
    val percentageOccupation: Int = 0,
    @c_2("percentatge_ocupacio_cotxes")
    val percentageOccupationByWaggon: IntArray
): Serializable {

    /**
     * A generated equals would compare the array by reference, so this override compares the
     * per-waggon percentages by content: two instances with equal values are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MetroTimeOccupationInfoDTO

        if (percentageOccupation != other.percentageOccupation) return false
        if (!percentageOccupationByWaggon.contentEquals(other.percentageOccupationByWaggon)) return false

        return true
    }

    /**
     * Must agree with equals, hence contentHashCode for the array.
     */
    override fun hashCode(): Int {
        var result = percentageOccupation.hashCode()
        result = 31 * result + percentageOccupationByWaggon.contentHashCode()
        return result
    }
}
