/*
 * Turns two bike availability lookups on the remote bike API into domain results. Each method
 * passes the street name and code straight to the API. On a Success result it casts the data to
 * the expected DTO and maps it to a business object. Any other result becomes a GenericError, and
 * the API's own error content is not kept.
 */
package transit

import app.remote.BikeApi
import app.transit.mapping2.BikeMapperKt.toBikeFleetsBO
import app.transit.mapping2.BikeStationMapperKt.toBikeStationDisponibilityBO
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.transit.BikeFleetsDTO
import com.melnenex.domain.repositories.models.transit.BikeStationDisponibilityDTO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.transportInfo.BikeFleetsBO
import com.melnenex.domain.usecase.models.transportInfo.BikeStationDisponibilityBO

class BikeTransitInfoRepository(
    private val transitBikeRepository: BikeApi,
) : BikeStationApi {

    override suspend fun fetchBikeStationDisponibility(
        streetName: String,
        streetCode: String
    ): AppResultHandler<BikeFleetsBO> {
        val response =  transitBikeRepository.getBikeFleetDisponibility(
            streetName, streetCode
        )
        return when(response) {
            is ResultHandler.Success<*> -> {
                // The cast throws if data is not a BikeFleetsDTO or is null, and nothing here
                // catches it, so that error reaches the caller rather than becoming GenericError.
                AppResultHandler.Success(toBikeFleetsBO(response.data as BikeFleetsDTO))
            }
            else -> {
                AppResultHandler.GenericError()
            }
        }
    }

    override suspend fun getBikeStationDisponibility(
        streetName: String,
        streetCode: String
    ): AppResultHandler<BikeStationDisponibilityBO> {
        val response =  transitBikeRepository.getBikeStationDisponibility(
            streetName, streetCode
        )
        return when(response) {
            is ResultHandler.Success<*> -> {
                // Same rule as the fleet lookup: any data that is not a
                // BikeStationDisponibilityDTO, including null, throws out of this method.
                AppResultHandler.Success(toBikeStationDisponibilityBO(response.data as BikeStationDisponibilityDTO))
            }
            else -> {
                AppResultHandler.GenericError()
            }
        }
    }
}
