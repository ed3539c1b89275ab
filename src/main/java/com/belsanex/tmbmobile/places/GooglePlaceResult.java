/*
 * Gson model for a Google Places autocomplete reply: a status string and a list of predictions.
 * Each prediction holds a description, ids and a nested structured_formatting block that is split
 * into main and secondary text. A prediction's getMainText and getSecondaryText hand off to that
 * nested block, and toString on both classes builds a string of all their fields.
 */
package com.belsanex.tmbmobile.places;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GooglePlaceResult {
    @SerializedName("predictions")
    private List<GooglePlacePrediction> predictions;
    @SerializedName("status")
    private String status;

    public List<GooglePlacePrediction> getPredictions() {
        return this.predictions;
    }

    /**
     * Returns the API status string as received, without checking it. The predictions list may be
     * null if the reply leaves it out.
     */
    public String getStatus() {
        return this.status;
    }

    public static class GooglePlacePrediction {
        @SerializedName("description")
        private String description;
        /**
         * These unannotated fields keep the API's snake_case names, so Gson binds them to the JSON
         * keys of the same name.
         */
        private String id;
        private String place_id;
        private String reference;
        private GooglePlaceSuggestionDetails structured_formatting;

        public String getDescription() {
            return this.description;
        }

        public String getId() {
            return this.id;
        }

        /**
         * Reads structured_formatting without a null check, so a prediction that lacks that block
         * throws NullPointerException here and in getSecondaryText.
         */
        public String getMainText() {
            return this.structured_formatting.getMainText();
        }

        public String getPlaceId() {
            return this.place_id;
        }

        public String getReference() {
            return this.reference;
        }

        public String getSecondaryText() {
            return this.structured_formatting.getSecondaryText();
        }

        @Override
        public String toString() {
            return "GooglePlacePrediction{description='" + this.description + "', id='" + this.id
                    + "', place_id='" + this.place_id + "', reference='" + this.reference
                    + "', structured_formatting=" + this.structured_formatting + "}";
        }

        public static class GooglePlaceSuggestionDetails {
            @SerializedName("main_text")
            private String mainText;
            @SerializedName("secondary_text")
            private String secondaryText;

            public String getMainText() {
                return this.mainText;
            }

            public String getSecondaryText() {
                return this.secondaryText;
            }

            @Override
            public String toString() {
                return "GooglePlaceSuggestionDetails{mainText='" + this.mainText + "', secondaryText='"
                        + this.secondaryText + "'}";
            }
        }
    }
}
