/*
 * Holds a place-autocomplete response as a status plus an optional list of predictions; each
 * prediction can carry a nested pair of main and secondary texts that its own getters read
 * through.
 */
package com.melnenex.domain.usecase.models.tripPlanner

import java.io.Serializable

data class GooglePlaceResultBO(
    var status: String? = null,
    var predictions: List<GooglePlacePredictionBO>? = null
) : Serializable {

    data class GooglePlacePredictionBO(
        var description: String? = null,
        var id: String? = null,
        var placeId: String? = null,
        var reference: String? = null,
        var structuredFormatting: GooglePlaceSuggestionDetailsBO? = null
    ) : Serializable {
        /**
         * Uses a non-null assertion, so reading mainText or secondaryText throws a
         * NullPointerException whenever structuredFormatting is null.
         */
        val mainText: String?
            get() = structuredFormatting!!.mainText

        val secondaryText: String?
            get() = structuredFormatting!!.secondaryText

        data class GooglePlaceSuggestionDetailsBO(
            var mainText: String? = null,
            var secondaryText: String? = null
        )
    }
}
