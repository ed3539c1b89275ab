/*
 * Holds a place-autocomplete response as Gson maps it from JSON: a list of predictions plus a
 * status string. Each prediction carries its text, identifiers and an optional
 * structured-formatting block with main and secondary text. getMainText on a prediction reaches
 * into that block, so callers need not check it for null themselves. There are no setters, so the
 * fields are filled only by Gson reflection or else stay null.
 */
package com.melnenex.domain.repositories.models.googlePlaces;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class GooglePlaceResultDTO {

    /**
     * When the JSON has no "predictions" key this stays null, and getPredictions returns it as is
     * rather than an empty list.
     */
    @SerializedName("predictions")
    private List<GooglePlacePrediction> predictions;
    @SerializedName("status")
    private String status;

    public final List<GooglePlacePrediction> getPredictions() {
        return predictions;
    }

    public final String getStatus() {
        return status;
    }

    public static final class GooglePlacePrediction {
        @SerializedName("description")
        private String description;
        /**
         * id and reference have no SerializedName, so Gson matches them to the JSON keys "id" and
         * "reference" by field name.
         */
        private String id;
        @SerializedName("place_id")
        private String placeId;
        private String reference;
        @SerializedName("structured_formatting")
        private GooglePlaceSuggestionDetails structuredFormatting;

        public final String getDescription() {
            return this.description;
        }

        public final String getId() {
            return this.id;
        }

        /**
         * Returns null when structured_formatting was absent; otherwise it returns main_text,
         * which may itself be null.
         */
        public final String getMainText() {
            GooglePlaceSuggestionDetails googlePlaceSuggestionDetails = this.structuredFormatting;
            if (googlePlaceSuggestionDetails != null) {
                return googlePlaceSuggestionDetails.getMainText();
            }
            return null;
        }

        public final String getPlaceId() {
            return this.placeId;
        }

        public final String getReference() {
            return this.reference;
        }

        public final GooglePlaceSuggestionDetails getStructuredFormatting() {
            return this.structuredFormatting;
        }

        public static final class GooglePlaceSuggestionDetails {
            @SerializedName("main_text")
            private String mainText;
            @SerializedName("secondary_text")
            private String secondaryText;

            public final String getMainText() {
                return this.mainText;
            }

            public final String getSecondaryText() {
                return this.secondaryText;
            }

            @Override
            public String toString() {
                return "GooglePlaceSuggestionDetails{mainText='" + this.mainText + "', secondaryText='" + this.secondaryText + "'}";
            }
        }

        @Override
        public String toString() {
            // String concatenation prints "null" for an absent structured_formatting; otherwise it
            // embeds the nested toString output.
            return "GooglePlacePrediction{description='" + this.description + "', id='" + this.id + "', place_id='" + this.placeId + "', reference='" + this.reference + "', structured_formatting=" + this.structuredFormatting + "}";
        }
    }
}
