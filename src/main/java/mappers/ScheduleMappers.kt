package mappers

import app.transit2.LineScheduleMappingsKt
import app.transit2.TransitTimeMapper
import com.belsanex.tmbmobile.models.transportInfo.LineStopScheduleVO
import com.belsanex.tmbmobile.models.transportInfo.TrainTimeJourneyVO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeJourneyBO

// The Kotlin forms of the schedule mappers (TransitTimeMapper, LineScheduleMappingsKt: Java files)
// as the metro station schedule's view model calls them.

/** One row per next train, theoretical ones included. */
fun List<MetroTimeJourneyBO>.flattenJourneys(): List<TrainTimeJourneyVO> = TransitTimeMapper.flattenJourneys(this)

/** One row per next train with a real (not theoretical) time. */
fun List<MetroTimeJourneyBO>.flattenRealJourneys(): List<TrainTimeJourneyVO> = TransitTimeMapper.flattenRealJourneys(this)

/** The schedule rows of the stops on the given direction (track), timed on the given day. */
@Suppress("UNCHECKED_CAST")
fun toScheduleVOsByDirection(transits: List<LineStopBO>, orientation: Int, compareDateKey: String): List<LineStopScheduleVO> =
    LineScheduleMappingsKt.toScheduleVOsByDirection(transits, orientation.toLong(), compareDateKey) as List<LineStopScheduleVO>
