/*
 * A single stop in an alert's affected list, identified by an optional id.
 */
package com.melnenex.domain.usecase.models.transportInfo

import java.io.Serializable

data class AffectedStopBO (
    val stopId: Int?,

) : Serializable {


}
