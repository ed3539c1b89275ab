/*
 * Pairs an id with a type code, PLACE or ROUTE, and compares instances by both fields.
 */
package com.melnenex.domain.usecase.models.tripPlanner

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PlacesOrderBO(var id: String, var type: Int) : Serializable {

    companion object{
        const val PLACE = 1
        const val ROUTE = 2
    }


    /**
     * Equal only when the other object has exactly this class and the same type and id; the
     * generated hashCode uses the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || PlacesOrderBO::class.java != other.javaClass) return false
        val that = other as PlacesOrderBO
        return that.type == type && that.id == id
    }
}
