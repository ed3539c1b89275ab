/*
 * Turns metro repository and alterations API results into AppResultHandler values for the
 * TransitStopApi operations. Each method makes one repository call, except getBusLineStatus, which
 * makes two. It casts the untyped Success payload to the expected DTO type, maps it through the
 * mapper objects, and returns Success, SuccessEmpty or GenericError. Any result other than Success
 * becomes a plain GenericError, so callers cannot tell failure kinds apart. The class holds no
 * state of its own beyond the injected collaborators.
 */
package transit

import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.portlet.MetroScheduleDTO
import com.melnenex.domain.repositories.models.transit.MetroDTO
import com.melnenex.domain.repositories.models.transit.MetroEntranceDTO
import com.melnenex.domain.repositories.models.transit.MetroEquipmentsDTO
import com.melnenex.domain.repositories.models.transit.MetroStationDTO
import com.melnenex.domain.repositories.models.ws.MetroStationElevatorsResponseDTO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.transportInfo.MetroEntranceBO
import com.melnenex.domain.usecase.models.transportInfo.MetroEquipmentsLinesBO
import com.melnenex.domain.usecase.models.transportInfo.MetroEquipmentsStationEquipmentsBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsKt.hasElevators
import language.LanguageUseCase
import app.transit.mapping2.MetroElevatorMapper
import app.transit.mapping2.MetroEquipmentsMapper
import app.transit.mapping2.MetroLineMapper
import app.transit.mapping2.MetroStationMapper
import app.transit.mapping2.MetroAlertMapperKt.toMetroDataBO
import app.transit.mapping2.MetroEntranceMapperKt.toMetroEntranceBOList
import app.remote.MetroAlterationsApi
import app.remote.TransitLineCatalog
import app.remote.MetroCatalogApi

class TransitInfoUseCaseImpl2(
    private val metroRepository: MetroCatalogApi,
    private val busRepository: TransitLineCatalog,
    private val alterationsRepository: MetroAlterationsApi,
    private val languageUseCase: LanguageUseCase
) : TransitStopApi {

    override suspend fun getStopInfo(code: String): AppResultHandler<*> {
        return when (val result = metroRepository.getMetroLineByCode(code)) {
            is ResultHandler.Success<*> -> {
                // Because of type erasure, this cast checks at runtime only that the payload is a
                // List. A wrong element type surfaces as a ClassCastException when the first
                // element is read as a MetroScheduleDTO.
                val response = result.data as List<MetroScheduleDTO>
                val response1 = response.firstOrNull()
                val response2 = response1?.metroScheduleList
                val first = response2?.firstOrNull()
                // Each missing link in the chain falls through to an empty string: an empty outer
                // list, a null schedule list, an empty inner list or null content. So a response
                // with no content still returns Success("").
                val content = first?.content?.contentData ?: ""
                AppResultHandler.Success(content)
            }
            else -> AppResultHandler.GenericError()
        }
    }

    override suspend fun getBusLineStatus(lineId: Int): AppResultHandler<*> {
        val stationResult = metroRepository.getMetroStationById(lineId)
        return when (stationResult) {
            is ResultHandler.Success<*> -> {
                val data = stationResult.data as List<MetroEntranceDTO>
                // Entrances are mapped before the station catalog is fetched. A failure in that
                // second request discards them and returns GenericError.
                val list = toMetroEntranceBOList(data)
                // The station catalog is requested with an empty list argument.
                val metroResult = metroRepository.getMetroStations(ArrayList())
                when (metroResult) {
                    is ResultHandler.Success<*> -> {
                        val metroData = MetroLineMapper.mapMetros(metroResult.data as List<MetroDTO>)
                        // Every metro is compared with every entrance. If several metros share a
                        // code, the last one visited overwrites the entrance's description and
                        // colors.
                        metroData.forEach { metro ->
                            list.forEach { entrance ->
                                // Entrances are matched to their metro line by the numeric line code
                                if (metro.code?.toInt() == entrance.lineCode) {
                                    entrance.lineDescription = metro.name
                                    // Both colors are looked up from the entrance's lineName
                                    // rather than its code, and an empty string is passed when
                                    // lineName is null.
                                    entrance.lineColor = metroRepository.indexOfMetroLine(entrance.lineName ?: "")
                                    entrance.textColor = metroRepository.indexOfMetroStation(entrance.lineName ?: "")
                                    // The ramp list is fetched again for each matched entrance.
                                    // Membership is decided by equals between the entrance id and
                                    // the list elements.
                                    entrance.hasRamp = getRampIds().contains(entrance.id)
                                }
                            }
                        }
                        // SuccessEmpty is returned when the first request yielded no entrances,
                        // even though both requests succeeded.
                        if (list.isNotEmpty()) {
                            AppResultHandler.Success(list)
                        } else {
                            AppResultHandler.SuccessEmpty
                        }
                    }
                    else -> AppResultHandler.GenericError()
                }
            }
            else -> AppResultHandler.GenericError()
        }
    }

    override suspend fun getRouteByCode(code: String): AppResultHandler<*> {
        return when (val result = metroRepository.getMetroStationByName(code)) {
            is ResultHandler.Success<*> -> {
                // This follows the same extraction as getStopInfo, but reads the result of the
                // station-by-name request.
                val subList = result.data as List<MetroScheduleDTO>
                val first = subList.firstOrNull()
                val metroList = first?.metroScheduleList
                val first2 = metroList?.firstOrNull()
                val contentData = first2?.content?.contentData ?: ""
                AppResultHandler.Success(contentData)
            }
            else -> AppResultHandler.GenericError()
        }
    }

    override suspend fun getNearbyStops(): AppResultHandler<*> {
        return when (val result = alterationsRepository.getMetroAlterations()) {
            is ResultHandler.Success -> {
                val data = result.data
                // The alterations payload is typed, so no cast is needed. Only its nested data
                // field reaches the mapper.
                val data2 = data.data
                val resultData = toMetroDataBO(data2)
                AppResultHandler.Success(resultData)
            }
            else -> AppResultHandler.GenericError()
        }
    }

    override suspend fun getStopArrivals(stopCode: String, lineCode: String): AppResultHandler<*> {
        return when (val result = metroRepository.getMetroEquipments(stopCode, lineCode)) {
            is ResultHandler.Success<*> -> {
                val mapped = MetroEquipmentsMapper.mapEquipments(result.data as MetroEquipmentsDTO)
                val lines = mapped.lines
                if (!lines.isNullOrEmpty()) {
                    // Only the first line's first station is inspected, and any further lines or
                    // stations are ignored.
                    val equipment = lines.first().stations.firstOrNull()?.equipment
                    if (!equipment.isNullOrEmpty()) {
                        AppResultHandler.Success(equipment)
                    } else {
                        // A missing first station or an empty equipment list still counts as
                        // Success, carrying an empty list.
                        AppResultHandler.Success(emptyList<MetroEquipmentsStationEquipmentsBO>())
                    }
                } else {
                    // Both empty branches return an empty list at runtime. The element type
                    // differs only in the declaration, so callers see no difference.
                    AppResultHandler.Success(emptyList<MetroEquipmentsLinesBO>())
                }
            }
            else -> AppResultHandler.GenericError()
        }
    }

    override suspend fun getLineDisruptions(lineId: Int): AppResultHandler<*> {
        return when (val result = metroRepository.getMetroLineById(lineId)) {
            is ResultHandler.Success<*> -> {
                // There is no emptiness check here, so an empty station list is still returned as
                // Success.
                val mapped = MetroStationMapper.mapStations(result.data as List<MetroStationDTO>)
                AppResultHandler.Success(mapped)
            }
            else -> AppResultHandler.GenericError()
        }
    }

    override suspend fun getStopByCode(code: String): AppResultHandler<*> {
        // The current language is read before the request and sent with it, so the elevator data
        // comes back in that language.
        val lang = languageUseCase.getLanguage()
        return when (val result = metroRepository.getMetroStationElevators(code, lang)) {
            is ResultHandler.Success<*> -> {
                // Only the first station of the first line can be returned.
                val mapped = MetroElevatorMapper.mapElevators(result.data as MetroStationElevatorsResponseDTO)
                val lines = mapped.lines
                if (!lines.isNullOrEmpty()) {
                    val stations = lines.first().stations
                    if (!stations.isNullOrEmpty()) {
                        // Success requires all of the following: at least one line, at least one
                        // station, hasElevators true for that station, and a non-empty track list.
                        // Any other case yields the same GenericError as a failed request.
                        if (hasElevators(stations.first())) {
                            val tracks = stations.first().tracks
                            if (!tracks.isNullOrEmpty()) {
                                AppResultHandler.Success(stations.first())
                            } else {
                                AppResultHandler.GenericError()
                            }
                        } else {
                            AppResultHandler.GenericError()
                        }
                    } else {
                        AppResultHandler.GenericError()
                    }
                } else {
                    AppResultHandler.GenericError()
                }
            }
            else -> AppResultHandler.GenericError()
        }
    }

    /** Ids of the entrances that have a ramp; empty when the repository returns none. */
    fun getRampIds(): List<*> {
        // A null result from the repository becomes an empty list, so callers can always call
        // contains on it.
        return metroRepository.getMetroLines() ?: emptyList<MetroEntranceBO>()
    }
}
