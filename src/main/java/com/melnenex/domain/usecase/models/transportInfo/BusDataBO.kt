/*
 * Serializable snapshot of bus alerts tagged with a version, offering lookups of the alerts that
 * affect a given line or stop.
 */
package com.melnenex.domain.usecase.models.transportInfo

import java.io.Serializable
import com.melnenex.domain.usecase.models.transportInfo.BusAlertDataBOKt.filterValidPubDates

data class BusDataBO(
    val alerts: List<BusAlertBO>?,
    val version: Long
) : Serializable {
    /**
     * A non-numeric lineCode such as "N1" gives an empty list; otherwise affecting alerts come
     * newest startDate first, without those lacking channelInfo or failing filterValidPubDates.
     */
    fun getAlterationsForLineCode(lineCode: String): List<BusAlertBO> {
        val lineCodeInt: Int = lineCode.toIntOrNull() ?: return listOf()
        return alerts.orEmpty()
            .filter { alert -> alert.affectsLineCode(lineCodeInt) }
            .sortedByDescending { it.startDate }
            .filter { acc -> alerts?.any { it.code == acc.code } == true }
            .filter { acc ->
                acc.channelInfo != null && filterValidPubDates(acc.channelInfo!!)
            }
    }

    /**
     * Null alerts give an empty list; the original order is kept and no channel or date filtering
     * applies.
     */
    fun getAlterationsForStopCode(stopCode: Int): List<BusAlertBO> {
        return alerts.orEmpty().filter { alert -> alert.affectsStopCode(stopCode) }
    }

}
