/*
 * Identifies a stop by transit namespace and stop code; line code and route id are mutable and
 * optional.
 */
package com.belsanex.tmbmobile.models.transportInfo

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import java.io.Serializable

@Keep
data class StopDetailVO constructor(
        val transitNameSpace: TransitNamespaceTypeBO,
        val stopCode: String,
        var lineCode: String = "",
        var routeId: String = "") : Serializable {

    /**
     * Each factory only fixes the namespace, bus or metro, so lineCode and routeId keep their
     * defaults until assigned.
     */
    companion object StopDetailFactory {
        fun createBusStop(stopCode: String): StopDetailVO {
            return StopDetailVO(TransitNamespaceTypeBO.bus, stopCode)
        }
        fun createMetroStop(stopCode: String): StopDetailVO {
            return StopDetailVO(TransitNamespaceTypeBO.metro, stopCode)
        }
    }
}
