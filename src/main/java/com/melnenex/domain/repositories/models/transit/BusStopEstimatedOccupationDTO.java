/*
 * Holds an estimated occupation reading for a bus stop at a given hour slot and day of week,
 * together with the stop, line and journey it refers to, filled by Gson from the JSON keys. The
 * nested properties class turns a missing occupation level into 0. The outer class exposes only
 * stop code, occupation level, station name and line code, each returning null when the properties
 * object is missing.
 */
package com.melnenex.domain.repositories.models.transit;

import com.melnenex.domain.repositories.models.jotmbe.FeatureResponseDTO;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Model data to the estimated occupation of the bus stop, by the time called.
 */

public final class BusStopEstimatedOccupationDTO extends FeatureResponseDTO<BusStopEstimatedOccupationDTO.BusStopOccupationPropertiesDTO> {

    /**
     * Inner class with the raw reading. occupationLevel is the only boxed field, so it alone can
     * be held as missing, while the other ints and doubles read as 0 or 0.0 when absent.
     */
    public final class BusStopOccupationPropertiesDTO implements Serializable {
        @SerializedName("CODI_PARADA")
        private int stopCode;

        @SerializedName("ID_SENTIT")
        private int idDirection;

        @SerializedName("DIA_SETMANA")
        private int dayOfWeek;

        @SerializedName("INDEX_HORA")
        private int indexHour;

        /**
         * Kept as Integer so that a null or missing level in the JSON stays null until
         * getOccupationLevel maps it.
         */
        @SerializedName("NIVELL_OCUPACIO")
        private Integer occupationLevel;

        @SerializedName("PERCENTATGE_OCUPACIO")
        private double percentOccupation;

        @SerializedName("PERCENTATGE_PAX_M2")
        private double percentOccupationM2;

        @SerializedName("HORA")
        private String hour;

        @SerializedName("NOM_PARADA")
        private String stationName;

        @SerializedName("ORDRE_PARADA")
        private int stationOrder;

        @SerializedName("DESTI_TRAJECTE")
        private String destinyJourney;

        @SerializedName("CODI_LINIA")
        private int lineCode;

        @SerializedName("CODI_TRAJECTE")
        private String journeyCode;

        public final int getStopCode() {
            return this.stopCode;
        }

        public final int getIdDirection() {
            return this.idDirection;
        }

        public final int getDayOfWeek() {
            return this.dayOfWeek;
        }

        public final int getIndexHour() {
            return this.indexHour;
        }

        /**
         * Unboxes with a fallback: a null level becomes 0 and a level of 3 stays 3, so the caller
         * cannot tell a missing level from a real 0.
         */
        public final int getOccupationLevel() {
            Integer occupationLevel = this.occupationLevel;
            return occupationLevel != null ? occupationLevel : 0;
        }

        public final double getPercentOccupation() {
            return this.percentOccupation;
        }

        public final double getPercentOccupationM2() {
            return this.percentOccupationM2;
        }

        public final String getHour() {
            return this.hour;
        }

        public final String getStationName() {
            return this.stationName;
        }

        public final int getStationOrder() {
            return this.stationOrder;
        }

        public final String getDestinyJourney() {
            return this.destinyJourney;
        }

        public final int getLineCode() {
            return this.lineCode;
        }

        public final String getJourneyCode() {
            return this.journeyCode;
        }

    }

    /**
     * Boxes the int stop code. Returns null only when properties are missing, otherwise for
     * example 0 for an absent key.
     */
    public final Integer getStopCode() {
        BusStopOccupationPropertiesDTO busStopOccupationPropertiesDTO = getProperties();
        if (busStopOccupationPropertiesDTO != null) {
            return busStopOccupationPropertiesDTO.getStopCode();
        }
        return null;
    }

    /**
     * Null only when the whole properties object is missing; a present object with no level gives
     * 0 through the nested getter.
     */
    public final Integer getOccupationLevel() {
        BusStopOccupationPropertiesDTO busStopOccupationPropertiesDTO = getProperties();
        if (busStopOccupationPropertiesDTO != null) {
            return busStopOccupationPropertiesDTO.getOccupationLevel();
        }
        return null;
    }

    public final String getStationName() {
        BusStopOccupationPropertiesDTO busStopOccupationPropertiesDTO = getProperties();
        if (busStopOccupationPropertiesDTO != null) {
            return busStopOccupationPropertiesDTO.getStationName();
        }
        return null;
    }

    public final Integer getLineCode() {
        BusStopOccupationPropertiesDTO busStopOccupationPropertiesDTO = getProperties();
        if (busStopOccupationPropertiesDTO != null) {
            return busStopOccupationPropertiesDTO.getLineCode();
        }
        return null;
    }

}
