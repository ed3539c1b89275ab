/*
 * Identifies a transit line by code, name and namespace; the factories build lines known only by
 * name.
 */
package com.belsanex.tmbmobile.models.transportInfo

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import java.io.Serializable

@Keep
data class LineDetailVO(
    val lineCode:String,
    var lineName:String = "",
    val namespace: TransitNamespaceTypeBO
): Serializable{
    companion object {
        /**
         * Builds a bus line from a name alone, leaving lineCode empty.
         */
        fun createBus(lineName:String): LineDetailVO {
            return LineDetailVO("",lineName, TransitNamespaceTypeBO.bus)
        }
        /**
         * Same as createBus, but the line goes in the metro namespace.
         */
        fun createMetro(lineName:String): LineDetailVO {
            return LineDetailVO("",lineName, TransitNamespaceTypeBO.metro)
        }
    }
}
