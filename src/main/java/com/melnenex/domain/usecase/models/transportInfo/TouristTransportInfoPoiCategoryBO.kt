/*
 * Describes a point-of-interest category with a selection flag that starts as true.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TouristTransportInfoPoiCategoryBO(val id: String, val imageCategory: String, val nameCategory: String):Serializable{
    /**
     * Outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isChecked = true
}
