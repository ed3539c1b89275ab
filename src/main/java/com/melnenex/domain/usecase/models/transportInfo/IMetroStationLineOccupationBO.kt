/*
 * Wraps a single integer occupation percentage in a Serializable value.
 */
package com.melnenex.domain.usecase.models.transportInfo

import java.io.Serializable

data class IMetroStationLineOccupationBO(
        val percentageOccupation: Int) : Serializable
