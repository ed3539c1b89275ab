package place.mapping

import com.melnenex.domain.repositories.models.googlePlaces.GooglePlaceResultDTO.GooglePlacePrediction
import com.melnenex.domain.usecase.models.tripPlanner.GooglePlaceResultBO.GooglePlacePredictionBO
import com.melnenex.domain.usecase.models.tripPlanner.GooglePlaceResultBO.GooglePlacePredictionBO.GooglePlaceSuggestionDetailsBO

/**
 * Place search suggestions as the lookup returns them, turned into the predictions the search
 * screen lists and hands back for a details lookup.
 */
object TransitPlaceMapper {

    fun toPlaceBOs(predictions: List<GooglePlacePrediction>): List<GooglePlacePredictionBO> = predictions.map {
        GooglePlacePredictionBO(
            it.description, it.id, it.placeId, it.reference,
            it.structuredFormatting?.let { s -> GooglePlaceSuggestionDetailsBO(s.mainText, s.secondaryText) }
        )
    }
}
