/*
 * Holds one metro arrival with its line, journey and optional occupation, and is Serializable so
 * it can be passed whole.
 */
package com.melnenex.domain.usecase.models.transportInfo

import java.io.Serializable
import java.util.Date

data class MetroTimeOccupationBO(
        private val serviceCode: String?,
        val timeApproach: Long,
        private val lineCode: Int,
        val lineName: String?,
        val journeyCode: String?,
        val journeyDestiny: String? = null,
        val metroTimeOccupationInfo: MetroTimeOccupationInfoBO?
) : Serializable {

    /**
     * These fields are declared outside the constructor, so the generated equals, hashCode, copy
     * and toString ignore them, and they start null until assigned.
     */
    var color: Int? = null
    var textColor: Int? = null
    var globalTimeStamp: Date? = null
}
