/*
 * Models one station-on-line record: a property block of station code, group code, line code and
 * name, colours, order, a station-line id and an accessibility type, plus a point position. The
 * outer getters read the inherited property block and return null when it is missing, with int
 * fields boxed to Integer. getLocation reads the inherited geometry and returns its point. The
 * nested properties class has a getter and setter per field for Gson to fill.
 */
package com.melnenex.domain.repositories.models.transit;

import com.melnenex.domain.repositories.models.commonsResponse.FeatureGeometryDTO;
import com.melnenex.domain.repositories.models.commonsResponse.LocationDTO;
import com.melnenex.domain.repositories.models.jotmbe.FeatureResponseDTO;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class MetroStationDTO extends FeatureResponseDTO<MetroStationDTO.MetroStationProperties> implements Serializable {


    /**
     * Inner property block. Its int fields default to 0 when the JSON lacks the key.
     */
    public final class MetroStationProperties implements Serializable {


        /**
         * Accessibility type kept as a String, the same as in the entrance model.
         */
        @SerializedName("ID_TIPUS_ACCESSIBILITAT")
        private String adapted;
        /**
         * code comes from CODI_ESTACIO and lineCode from CODI_LINIA, so getCode identifies the
         * station, not the line.
         */
        @SerializedName("CODI_ESTACIO")
        private int code;
        @SerializedName("COLOR_LINIA")
        private String colorLine;
        @SerializedName("COLOR_TEXT_LINIA")
        private String colorText;
        /**
         * Group code read from its own key, distinct from the per-station code above.
         */
        @SerializedName("CODI_GRUP_ESTACIO")
        private int groupCode;
        @SerializedName("CODI_LINIA")
        private int lineCode;
        @SerializedName("NOM_LINIA")
        private String lineName;
        @SerializedName("NOM_ESTACIO")
        private String name;
        @SerializedName("ORDRE_ESTACIO")
        private int order;
        /**
         * Id read from ID_ESTACIO_LINIA, kept apart from both the station code and the line code.
         */
        @SerializedName("ID_ESTACIO_LINIA")
        private int stationLineId;

        public final String getAdapted() {
            return this.adapted;
        }

        public final void setAdapted(String adapted) {
            this.adapted = adapted;
        }

        public final int getCode() {
            return this.code;
        }

        public final void setCode(int code) {
            this.code = code;
        }

        public final String getColorLine() {
            return this.colorLine;
        }

        public final void setColorLine(String colorLine) {
            this.colorLine = colorLine;
        }

        public final String getColorText() {
            return this.colorText;
        }

        public final void setColorText(String colorText) {
            this.colorText = colorText;
        }

        public final int getGroupCode() {
            return this.groupCode;
        }

        public final void setGroupCode(int groupCode) {
            this.groupCode = groupCode;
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

        public final int getOrder() {
            return this.order;
        }

        public final void setOrder(int order) {
            this.order = order;
        }

        public final int getStationLineId() {
            return this.stationLineId;
        }

        public final void setStationLineId(int stationLineId) {
            this.stationLineId = stationLineId;
        }

    }



    /**
     * Raw accessibility string, with null for a missing block or key.
     */
    public final String getAdapted() {
        MetroStationProperties properties = getProperties();
        return properties != null ? properties.getAdapted() : null;
    }

    /**
     * Boxes the station code. A block with no CODI_ESTACIO key yields 0, not null.
     */
    public final Integer getCode() {
        MetroStationProperties properties = getProperties();
        return properties != null ? properties.getCode() : null;
    }

    /**
     * Reads the inherited geometry rather than the properties, returning null when there is none.
     */
    public final LocationDTO getLocation() {
        FeatureGeometryDTO geometry = getGeometry();
        return geometry != null ? geometry.getPoint() : null;
    }

    /**
     * Line colour string, passed through as stored.
     */
    public final String getColorLine() {
        MetroStationProperties properties = getProperties();
        return properties != null ? properties.getColorLine() : null;
    }

    public final String getColorText() {
        MetroStationProperties properties = getProperties();
        return properties != null ? properties.getColorText() : null;
    }

    /**
     * Boxed group code, with null only when the whole block is missing.
     */
    public final Integer getGroupCode() {
        MetroStationProperties properties = getProperties();
        return properties != null ? properties.getGroupCode() : null;
    }

    /**
     * Boxed CODI_LINIA value, the same key that MetroDTO.getCode reads.
     */
    public final Integer getLineCode() {
        MetroStationProperties properties = getProperties();
        return properties != null ? properties.getLineCode() : null;
    }

    public final String getLineName() {
        MetroStationProperties properties = getProperties();
        return properties != null ? properties.getLineName() : null;
    }

    public final String getName() {
        MetroStationProperties properties = getProperties();
        return properties != null ? properties.getName() : null;
    }

    /**
     * Boxed ORDRE_ESTACIO value. No sorting happens here.
     */
    public final Integer getOrder() {
        MetroStationProperties properties = getProperties();
        return properties != null ? properties.getOrder() : null;
    }

    /**
     * Boxed ID_ESTACIO_LINIA value, and the last accessor. It follows the same
     * null-for-missing-block rule as the rest.
     */
    public final Integer getStationLineId() {
        MetroStationProperties properties = getProperties();
        return properties != null ? properties.getStationLineId() : null;
    }



}
