/*
 * Describes one trip-planner place (a named point with coordinates and optional stop, bike-share
 * and namespace data) that can be serialized. The stopId it receives is only exposed through three
 * parsed views. Equality and hashing cover every constructor value but leave out networks.
 */
package com.melnenex.domain.usecase.models.tripPlanner

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import java.io.Serializable

@Keep
data class PlanItinararyPlaceBO(
    val name: String? = null,
    val longitude: Double = 0.0,
    val latitude: Double = 0.0,
    val stopIndex: Int? = null,
    private val stopId: String? = null,
    val bikeShareId: String? = null,
    val bikeShareStopCode: String? = null,
    val stopCode: String? = null,
    val transitNamespaceElement: NearbyTransitNamespaceBO = NearbyTransitNamespaceBO.NONE
) : Serializable {
    /**
     * Takes the text after the first ':' and strips leading zeros before parsing. For example,
     * "X:00123" gives 123. A null stopId gives 0.
     */
    val AMBStopId: Int
        get() = if (stopId != null) stopId.split(":")[1].trimStart('0').toInt() else 0

    /**
     * Same split and trim as AMBStopId but keeps the text, so "X:0A1" gives "A1". A null stopId
     * gives "0".
     */
    val fgcStopId: String
        get() = if (stopId != null) stopId.split(":")[1].trimStart('0') else "0"


    /**
     * Declared in the body, so the data-class equals, copy and toString ignore it, and copy starts
     * it empty.
     */
    var networks = emptyList<LegNetworkBO>()
    /**
     * Reads the part after the first '.', so "A.42" gives 42. With no dot, or a null stopId, the
     * result is 0.
     */
    fun getStopId(): Int {
        if (stopId != null) {
            val result = stopId.split(Regex("\\."))
            return if (result.size > 1) result[1].toInt() else 0
        }
        return 0
    }
    /**
     * Doubles are compared with compareTo, which treats NaN as equal to NaN and 0.0 as different
     * from -0.0. This matches Double.hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PlanItinararyPlaceBO) return false

        if (name != other.name) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (latitude.compareTo(other.latitude) != 0) return false
        if (stopIndex != other.stopIndex) return false
        if (stopId != other.stopId) return false
        if (bikeShareId != other.bikeShareId) return false
        if (bikeShareStopCode != other.bikeShareStopCode) return false
        if (stopCode != other.stopCode) return false
        if (transitNamespaceElement != other.transitNamespaceElement) return false

        return true
    }

    /**
     * Folds the same nine values as equals, in the same order, with the multiplier 31. Keep it in
     * step with equals.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + longitude.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + (stopIndex ?: 0)
        result = 31 * result + (stopId?.hashCode() ?: 0)
        result = 31 * result + (bikeShareId?.hashCode() ?: 0)
        result = 31 * result + (bikeShareStopCode?.hashCode() ?: 0)
        result = 31 * result + (stopCode?.hashCode() ?: 0)
        result = 31 * result + transitNamespaceElement.hashCode()
        return result
    }

}
