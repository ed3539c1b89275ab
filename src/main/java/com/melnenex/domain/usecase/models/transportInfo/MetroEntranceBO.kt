/*
 * Describes one metro entrance with its line and accessibility data, deriving elevator and adapted
 * status from the lift count and adapted identifier.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import java.io.Serializable

@Keep
data class MetroEntranceBO(

    var adapted: String?,

    var id: String?,

    var name: String?,

    var location: LocationBO?,

    var lineCode: Int?,

    var lineName: String?,

    val liftsNumber: Int?

) : Serializable {

    /**
     * These fields are outside the constructor, so data-class equals, hashCode and copy ignore
     * them.
     */
    var hasRamp: Boolean = false

    var lineColor: Int? = null

    var lineDescription: String? = null

    var textColor: Int? = null

    val hasElevators: Boolean
        get() {
            // A null or zero lift count both mean no elevators.
            return liftsNumber != null && liftsNumber > 0
        }

    fun isAdapted() : Boolean {
        return if (adapted == null) {
            false
        } else {
            MetroEntranceAdaptedTypesBO.fromIdentifier(adapted!!).isAdapted()
        }
    }
}
