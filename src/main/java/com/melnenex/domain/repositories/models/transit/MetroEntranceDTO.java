/*
 * Models one entrance record: a property block with access id and name, line code and name, lift
 * count, station code and an accessibility type, plus a point position. The outer getters read the
 * inherited property block and return null when it is missing, boxing int fields to Integer.
 * getLocation reads the inherited geometry instead and returns its point. getLiftsNumber exposes
 * the numAscensors field under a different name.
 */
package com.melnenex.domain.repositories.models.transit;

import com.melnenex.domain.repositories.models.commonsResponse.FeatureGeometryDTO;
import com.melnenex.domain.repositories.models.commonsResponse.LocationDTO;
import com.melnenex.domain.repositories.models.jotmbe.FeatureResponseDTO;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class MetroEntranceDTO extends FeatureResponseDTO<MetroEntranceDTO.MetroEntranceProperties> implements Serializable {


    /**
     * Inner property block with a getter and setter per field. The int fields stay 0 when their
     * key is absent from the JSON.
     */
    public final class MetroEntranceProperties implements Serializable {

        /**
         * The accessibility type is kept as a String here, while the line-route model stores its
         * accessibility value as an int.
         */
        @SerializedName("ID_TIPUS_ACCESSIBILITAT")
        private String adapted;
        @SerializedName("ID_ACCES")
        private String id;
        @SerializedName("CODI_LINIA")
        private int lineCode;
        @SerializedName("NOM_LINIA")
        private String lineName;
        @SerializedName("NOM_ACCES")
        private String name;
        /**
         * Lift count, read as an int. It is reached from outside through getLiftsNumber, not
         * getNumAscensors.
         */
        @SerializedName("NUM_ASCENSORS")
        private int numAscensors;
        @SerializedName("CODI_ESTACIO")
        private int stationCode;

        public final String getAdapted() {
            return this.adapted;
        }

        public final void setAdapted(String adapted) {
            this.adapted = adapted;
        }

        public final String getId() {
            return this.id;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final int getLineCode() {
            return this.lineCode;
        }

        public final void setLineCode(int lineCode) {
            this.lineCode = lineCode;
        }

        public final String getLineName() {
            return this.lineName;
        }

        public final void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public final String getName() {
            return this.name;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final int getNumAscensors() {
            return this.numAscensors;
        }

        public final void setNumAscensors(int numAscensors) {
            this.numAscensors = numAscensors;
        }

        public final int getStationCode() {
            return this.stationCode;
        }

        public final void setStationCode(int stationCode) {
            this.stationCode = stationCode;
        }


    }

    /**
     * Returns the raw ID_TIPUS_ACCESSIBILITAT string, with null for a missing block or key.
     */
    public final String getAdapted() {
        MetroEntranceProperties properties = getProperties();
        return properties != null ? properties.getAdapted() : null;
    }

    /**
     * Uses geometry, not properties. It is null when there is no geometry; otherwise it returns
     * whatever getPoint gives.
     */
    public final LocationDTO getLocation() {
        FeatureGeometryDTO geometry = getGeometry();
        return geometry != null ? geometry.getPoint() : null;
    }

    public final String getId() {
        MetroEntranceProperties properties = getProperties();
        return properties != null ? properties.getId() : null;
    }

    /**
     * Boxed line code, with null only when the block is missing.
     */
    public final Integer getLineCode() {
        MetroEntranceProperties properties = getProperties();
        return properties != null ? properties.getLineCode() : null;
    }

    public final String getLineName() {
        MetroEntranceProperties properties = getProperties();
        return properties != null ? properties.getLineName() : null;
    }

    /**
     * Renamed forwarder for numAscensors. It gives 0 when the block exists but NUM_ASCENSORS was
     * absent.
     */
    public final Integer getLiftsNumber() {
        MetroEntranceProperties properties = getProperties();
        return properties != null ? properties.getNumAscensors() : null;
    }

    public final String getName() {
        MetroEntranceProperties properties = getProperties();
        return properties != null ? properties.getName() : null;
    }

    /**
     * Boxed station code, which can be matched against MetroStationDTO.getCode, since both read
     * CODI_ESTACIO.
     */
    public final Integer getStationCode() {
        MetroEntranceProperties properties = getProperties();
        return properties != null ? properties.getStationCode() : null;
    }
}
