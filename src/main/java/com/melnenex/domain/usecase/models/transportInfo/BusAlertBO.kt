/*
 * Describes a bus service alert and answers whether it touches a given line or stop, and how
 * severe it is. Line checks compare only line ids. Stop checks walk from lines to ways to stops
 * through the nested affectsStopCode methods. Severity is worked out from typeId each time it is
 * read.
 */
package com.melnenex.domain.usecase.models.transportInfo

import java.io.Serializable
import java.util.Date

data class BusAlertBO(
    val code: String?,
    val startDate: Long?,
    val endDate: Long?,
    val typeId: Int?,
    val typeName: String?,
    val channelInfo: ChannelInfoBO?,
    val affectedLines: List<AffectedLineBO>?

) : Serializable {

    /**
     * Both dates are epoch milliseconds, converted once at construction; a null timestamp leaves
     * the Date null.
     */
    val beginDateText: Date? = if ( startDate == null ) null else  Date(startDate)
    val endDateText: Date? = if ( endDate == null ) null else  Date(endDate)


    /**
     * Matches on line id alone and ignores ways; lines with a null id are skipped, and a null
     * affectedLines gives false.
     */
    fun affectsLineCode(lineId: Int): Boolean {
        affectedLines?.forEach { lineBO ->
            if (lineBO.lineId == null) {
            }
            else if (lineId == lineBO.lineId) {
                return true
            }
        }
        return false
    }

    /**
     * Returns true as soon as any line reports the stop.
     */
    fun affectsStopCode(stopId: Int): Boolean {
        affectedLines?.forEach { lineBO ->
            if (lineBO.affectsStopCode(stopId)) {
                return true
            }
        }
        return false
    }

    // Maps the alert type id to its alteration severity.
    val alterationLevel: AlterationLevelBO
        get() = when {
            // A null typeId yields INFORMATION, as does any id not listed below, such as 9; 7
            // yields DEVIATION.
            typeId == null -> AlterationLevelBO.INFORMATION
            typeId == 1 -> AlterationLevelBO.STOP
            typeId == 2 -> AlterationLevelBO.STOP
            typeId == 3 -> AlterationLevelBO.STOP
            typeId == 4 -> AlterationLevelBO.STOP
            typeId == 14 -> AlterationLevelBO.STOP
            typeId == 5 -> AlterationLevelBO.DEVIATION
            typeId == 6 -> AlterationLevelBO.DEVIATION
            typeId == 7 -> AlterationLevelBO.DEVIATION
            typeId == 8 -> AlterationLevelBO.DEVIATION
            typeId == 15 -> AlterationLevelBO.DEVIATION
            typeId == 16 -> AlterationLevelBO.DEVIATION
            typeId == 10 -> AlterationLevelBO.WARNING
            typeId == 11 -> AlterationLevelBO.WARNING
            typeId == 12 -> AlterationLevelBO.WARNING
            typeId == 13 -> AlterationLevelBO.WARNING
            typeId == 30 -> AlterationLevelBO.WARNING
            typeId == 40 -> AlterationLevelBO.WARNING
            typeId == 50 -> AlterationLevelBO.WARNING
            else -> AlterationLevelBO.INFORMATION
        }

}
