@file:JvmName("TransitMapperExtensions")

package app.transit.mapping2

import com.melnenex.domain.repositories.models.portlet.InfoLineDTO
import com.melnenex.domain.repositories.models.transit.BusDataDTO
import com.melnenex.domain.repositories.models.transit.BusTimeResponseDTO
import com.melnenex.domain.repositories.models.transit.CoreLineTransfersResponseDTO
import com.melnenex.domain.repositories.models.transit.CoreStopTransfersResponseDTO
import com.melnenex.domain.repositories.models.transit.LineDTO
import com.melnenex.domain.repositories.models.transit.LineRouteDTO
import com.melnenex.domain.repositories.models.transit.LineStopDTO
import com.melnenex.domain.repositories.models.transit.MetroDataDTO
import com.melnenex.domain.repositories.models.transit.ObriNiaStopDTO
import com.melnenex.domain.repositories.models.transit.TransitTimeResponseDTO
import com.melnenex.domain.usecase.models.transportInfo.BusStopTimePredictionBO
import com.melnenex.domain.usecase.models.transportInfo.LineFilterBO
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO

// The Kotlin (extension) form of the transit mappers' members (TransitLineMapperKt, BusLineMapperKt,
// BusAlertMapperKt, MetroAlertMapperKt, BusTimeMapperKt, CoreTransferMapperKt, InfoLineMapperKt,
// ObriNiaStopMapperKt), which the Kotlin use cases import by these names.

fun List<LineDTO>.toLineBOList() = TransitLineMapperKt.toLineBOList(this)

fun List<LineDTO>.toBusBOList() = BusLineMapperKt.toBusBOList(this)

fun LineStopDTO.toLineStopBO() = TransitLineMapperKt.toLineStopBO(this)

fun LineRouteDTO.toLineRouteBO() = TransitLineMapperKt.toLineRouteBO(this)

fun LineFilterBO.toLineFilterDTO() = TransitLineMapperKt.toLineFilterDTO(this)

fun BusDataDTO.toBusDataBO() = BusAlertMapperKt.toBusDataBO(this)

fun MetroDataDTO.toMetroDataBO() = MetroAlertMapperKt.toMetroDataBO(this)

fun BusTimeResponseDTO.toBusTimeResponseBO() = BusTimeMapperKt.toBusTimeResponseBO(this)

fun CoreLineTransfersResponseDTO.toCoreLineTransferBOList(iconBaseUrl: String) =
    CoreTransferMapperKt.toCoreLineTransferBOList(this, iconBaseUrl)

fun CoreStopTransfersResponseDTO.toCoreStopTransferBOList(iconBaseUrl: String) =
    CoreTransferMapperKt.toCoreStopTransferBOList(this, iconBaseUrl)

fun InfoLineDTO.toInfoLineBO() = InfoLineMapperKt.toInfoLineBO(this)

fun ObriNiaStopDTO.toObriNiaStopBO() = ObriNiaStopMapperKt.toObriNiaStopBO(this)

/**
 * Fills each requested prediction (a stop code and a line, as the trip planner asks) with the
 * waiting times the bus stops' response gives for that stop and line: the minutes to each of the
 * next two buses, comma-separated ("0" is a bus arriving, as BusAlertFormatter.formatPredictions
 * reads it), and whether each of them is a timetable (teoric) time. Only the predictions the
 * response answers are returned.
 */
fun BusTimeResponseDTO.applyBusTimes(predictions: List<BusStopTimePredictionBO>): List<BusStopTimePredictionBO> =
    predictions.mapNotNull { prediction ->
        val stop = busStops.firstOrNull { it.stopCode.toString() == prediction.busStopCode } ?: return@mapNotNull null
        val line = stop.lines.firstOrNull { it.lineName == prediction.busLine || it.lineCode == prediction.busLine }
            ?: return@mapNotNull null
        val next = line.times.take(2)
        if (next.isEmpty()) return@mapNotNull null
        prediction.predictions = next.joinToString(",") {
            ((it.arrivalTime.time - timestamp.time) / 60000L).coerceAtLeast(0L).toString()
        }
        prediction.firstTeoricTime = next[0].teoricTime ?: false
        prediction.secondTeoricTime = next.getOrNull(1)?.teoricTime ?: false
        prediction
    }

/** The trains' waiting times of the transit (non-metro) stations, one entry per coming train. */
object TrainTimeMapper {
    fun toTrainTimes(dto: TransitTimeResponseDTO): List<TrainTimeBO> =
        dto.stations.flatMap { station ->
            station.tracks.flatMap { track ->
                track.lines.orEmpty().map { train ->
                    TrainTimeBO(
                        timestamp = dto.timestamp,
                        stationCode = station.stationCode,
                        lineCode = track.code,
                        lineName = track.lineName ?: track.code,
                        timeDeparture = train.timeDeparture,
                        timeApproach = train.timeApproach,
                        journeyDestiny = train.journeyDestiny ?: "",
                        lineColor = null,
                        lineTextColor = null,
                        // The response names each track by its direction only.
                        trackCode = track.direction.toString(),
                        direction = track.direction,
                    )
                }
            }
        }
}
