/*
 * Wraps one occupation feature and exposes a few of its per-station values, so callers need not
 * unwrap the properties object. Each outer getter fetches getProperties() from the
 * FeatureResponseDTO base and delegates to the nested properties class. It returns null when the
 * feature carries no properties. The nested class holds every field of the payload, each bound to
 * its JSON key through a Gson SerializedName annotation, and offers read access only. @Keep stops
 * code shrinking from removing or renaming the class, which Gson's reflection-based mapping
 * depends on.
 */
package com.melnenex.domain.repositories.models.transit;

import androidx.annotation.Keep;

import com.melnenex.domain.repositories.models.jotmbe.FeatureResponseDTO;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * A Data object which represent the stations estimated occupation
 *
 * @constructor Create empty Metro station estimated occupation dto
 */
@Keep
public final class MetroStationEstimatedOccupationDTO extends FeatureResponseDTO<MetroStationEstimatedOccupationDTO.MetroStationOccupationPropertiesDTO> implements Serializable {

    /**
     * When properties are present, the int line code is boxed to an Integer. A null result
     * therefore means only that properties are absent. A key missing from the payload comes back
     * as 0, because the int field keeps its default.
     */
    public final Integer getLineCode() {
        MetroStationEstimatedOccupationDTO.MetroStationOccupationPropertiesDTO properties = getProperties();
        if (properties != null) {
            return properties.getLineCode();
        }
        return null;
    }

    /**
     * The occupation field is already an Integer. Unlike the int-backed getters here, a null
     * result can mean either no properties or no value for that key.
     */
    public final Integer getOccupation() {
        MetroStationEstimatedOccupationDTO.MetroStationOccupationPropertiesDTO properties = getProperties();
        if (properties != null) {
            return properties.getOccupation();
        }
        return null;
    }

    public final Integer getStationCode() {
        MetroStationEstimatedOccupationDTO.MetroStationOccupationPropertiesDTO properties = getProperties();
        if (properties != null) {
            return properties.getStationCode();
        }
        return null;
    }

    /**
     * Can return the empty string set in the properties constructor if nothing replaced it.
     */
    public final String getStationName() {
        MetroStationEstimatedOccupationDTO.MetroStationOccupationPropertiesDTO properties = getProperties();
        if (properties != null) {
            return properties.getStationName();
        }
        return null;
    }

    /**
     * Boxed like getLineCode: if properties are present but the key is missing, the result is 0,
     * not null.
     */
    public final Integer getStationOrder() {
        MetroStationEstimatedOccupationDTO.MetroStationOccupationPropertiesDTO properties = getProperties();
        if (properties != null) {
            return properties.getStationOrder();
        }
        return null;
    }

    /**
     * A Data object which represent the properties which
     * contains a station estimated occupation
     *
     * @constructor Create empty Metro station occupation properties dto
     */
    public final class MetroStationOccupationPropertiesDTO implements Serializable {

        /**
         * The int and double fields below stay 0 when never assigned, so a real 0 cannot be told
         * apart from missing data. Only occupation and the String fields other than stationName
         * start as null.
         */
        @SerializedName("CODI_LINIA")
        private int lineCode;

        @SerializedName("CODI_ESTACIO_LINIA")
        private int stationLineCode;

        @SerializedName("CODI_ESTACIO")
        private int stationCode;

        @SerializedName("ORDRE_ESTACIO")
        private int stationOrder;

        @SerializedName("DESTI_TRAJECTE")
        private String destinyJourney;

        @SerializedName("NOM_ESTACIO")
        private final String stationName;

        @SerializedName("HORA")
        private String hour;

        @SerializedName("INDEX_HORA")
        private int indexHour;

        @SerializedName("DIA_SETMANA")
        private int dayOfWeek;

        @SerializedName("CODI_TRAJECTE")
        private String journeyCode;

        @SerializedName("ID_SENTIT")
        private int idDirection;

        /**
         * Both percentage fields are doubles, and no scaling is applied between the stored value
         * and what the getters return.
         */
        @SerializedName("PERCENTATGE_OCUPACIO")
        private double percentOccupation;

        @SerializedName("PERCENTATGE_PAX_M2")
        private double percentOccupationM2;

        @SerializedName("NIVELL_OCUPACIO")
        private Integer occupation;

        // Assigned here rather than at the declaration so reads are not inlined as a constant
        public MetroStationOccupationPropertiesDTO() {
            stationName = "";
        }

        public final int getDayOfWeek() {
            return this.dayOfWeek;
        }

        public final String getDestinyJourney() {
            return this.destinyJourney;
        }

        public final String getHour() {
            return this.hour;
        }

        public final int getIdDirection() {
            return this.idDirection;
        }

        public final int getIndexHour() {
            return this.indexHour;
        }

        public final String getJourneyCode() {
            return this.journeyCode;
        }

        public final int getLineCode() {
            return this.lineCode;
        }

        public final Integer getOccupation() {
            return this.occupation;
        }

        public final double getPercentOccupation() {
            return this.percentOccupation;
        }

        public final double getPercentOccupationM2() {
            return this.percentOccupationM2;
        }

        public final int getStationCode() {
            return this.stationCode;
        }

        public final int getStationLineCode() {
            return this.stationLineCode;
        }

        public final String getStationName() {
            return this.stationName;
        }

        public final int getStationOrder() {
            return this.stationOrder;
        }
    }
}
