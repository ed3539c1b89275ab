/*
 * Models one route of a line as a feature: LineRouteProperties holds its attributes, which Gson
 * reads from upper-case JSON keys. Every outer getter calls getProperties() from the
 * FeatureResponseDTO base and forwards to the matching property getter. Each getter returns null
 * when the block is missing and the stored value otherwise. Unlike LineDTO, there are no "" or
 * enum defaults: strings pass through as they are, ints are boxed, and two ints are widened to
 * Long.
 */
package com.melnenex.domain.repositories.models.transit;

import com.melnenex.domain.repositories.models.jotmbe.FeatureResponseDTO;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * The type argument makes the base class's getProperties() return LineRouteProperties, and
 * Serializable lets a route be written together with its properties.
 */
public final class LineRouteDTO extends FeatureResponseDTO<LineRouteDTO.LineRouteProperties> implements Serializable {

    // Properties
    public final String getData() {
        // Without a properties block, this getter and every getter below return null, so callers
        // must null-check each result.
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            // DATA is kept as a raw string, and nothing here parses it.
            return lineRouteProperties.getData();
        }
        return null;
    }

    public final String getDestination() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return lineRouteProperties.getDestination();
        }
        return null;
    }

    public final String getDirectionDescription() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return lineRouteProperties.getDirectionDescription();
        }
        return null;
    }

    /**
     * Casts the int to long before boxing, so callers get a Long although the field is an int. A
     * properties object without ID_SENTIT gives 0L, and no properties gives null.
     */
    public final Long getDirectionId() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return Long.valueOf((long) lineRouteProperties.getDirectionid());
        }
        return null;
    }

    public final String getDirectionName() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return lineRouteProperties.getDirectionName();
        }
        return null;
    }

    /**
     * LONGITUD gets the same widening to Long, but the field is an int, so a distance outside int
     * range cannot be held here.
     */
    public final Long getDistance() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return Long.valueOf((long) lineRouteProperties.getDistance());
        }
        return null;
    }

    /**
     * Integer getters box primitive fields, so they are null only without properties. Family code,
     * family order, both day-type ids, line order, operator id and transport type read 0 when
     * their key was absent.
     */
    public final Integer getFamilyCode() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return lineRouteProperties.getFamilyCode();
        }
        return null;
    }

    public final String getFamilyName() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return lineRouteProperties.getFamilyName();
        }
        return null;
    }

    public final Integer getFamilyOrder() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return lineRouteProperties.getFamilyOrder();
        }
        return null;
    }

    /**
     * ID_TIPUS_DIA_REPRESENTATIU and ID_TIPUS_DIA are read independently, and neither falls back
     * to the other.
     */
    public final Integer getIdDayRepresentedType() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return lineRouteProperties.getIdDayRepresentedType();
        }
        return null;
    }

    public final Integer getIdDayType() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return lineRouteProperties.getIdDayType();
        }
        return null;
    }

    /**
     * Line code, id and name come from three distinct keys. The name reads NOM_LINIA, the key
     * LineDTO stores as its number.
     */
    public final String getLineCode() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return lineRouteProperties.getLineCode();
        }
        return null;
    }

    public final String getLineId() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return lineRouteProperties.getLineId();
        }
        return null;
    }

    public final String getLineName() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return lineRouteProperties.getLineName();
        }
        return null;
    }

    public final Integer getLineOrder() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return lineRouteProperties.getLineOrder();
        }
        return null;
    }

    /**
     * Returns ID_RECORREGUT, which differs from getRouteId() (CODI_TRAJECTE) and getRouteCode()
     * (CODI_PAQUET). Choose the getter by the key it reads.
     */
    public final String getLineRouteId() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return lineRouteProperties.getLineRouteId();
        }
        return null;
    }

    public final String getOperatorCode() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return lineRouteProperties.getOperatorCode();
        }
        return null;
    }

    /**
     * The operator id is a boxed int, while the operator code and name are strings from separate
     * keys.
     */
    public final Integer getOperatorId() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return lineRouteProperties.getOperatorId();
        }
        return null;
    }

    public final String getOperatorName() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return lineRouteProperties.getOperatorName();
        }
        return null;
    }

    public final String getRouteCode() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return lineRouteProperties.getRouteCode();
        }
        return null;
    }

    /**
     * The route color string passes through unchecked and is null if absent, with no fallback to
     * any line color.
     */
    public final String getRouteColor() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return lineRouteProperties.getRouteColor();
        }
        return null;
    }

    public final String getRouteDescription() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return lineRouteProperties.getRouteDescription();
        }
        return null;
    }

    public final String getRouteId() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return lineRouteProperties.getRouteId();
        }
        return null;
    }

    public final String getRouteType() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return lineRouteProperties.getRouteType();
        }
        return null;
    }

    /**
     * Reads ORIGEN_TRAJECTE, and the value is null when missing.
     */
    public final String getSource() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return lineRouteProperties.getSource();
        }
        return null;
    }

    public final String getTransitGroup() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return lineRouteProperties.getTransitGroup();
        }
        return null;
    }

    /**
     * Note the capital S in NameSpace. It returns TRANSIT_NAMESPACE as a raw string, with no
     * mapping to TransitNamespaceTypeDTO and no default, unlike LineDTO.getTransitNamespace().
     */
    public final String getTransitNameSpace() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return lineRouteProperties.getTransitNamespace();
        }
        return null;
    }

    /**
     * The numeric transport type and its text description come from separate keys, and nothing
     * here checks that they agree.
     */
    public final Integer getTransportType() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return lineRouteProperties.getTransportType();
        }
        return null;
    }

    public final String getTransportTypeDescription() {
        LineRouteProperties lineRouteProperties = getProperties();
        if (lineRouteProperties != null) {
            return lineRouteProperties.getTransportTypeDescription();
        }
        return null;
    }

    /**
     * Declared without static, so each instance is an inner-class instance that holds a reference
     * to an enclosing LineRouteDTO.
     */
    public final class LineRouteProperties implements Serializable {
        @SerializedName("DATA")
        private String data;
        @SerializedName("DESTI_TRAJECTE")
        private String destination;
        @SerializedName("DESC_SENTIT")
        private String directionDescription;
        @SerializedName("SENTIT")
        private String directionName;
        /**
         * Field and inner getter are spelled directionid and getDirectionid(), while the outer
         * getter is getDirectionId().
         */
        @SerializedName("ID_SENTIT")
        private int directionid;
        /**
         * Stored as an int, and the outer getDistance() widens it to Long.
         */
        @SerializedName("LONGITUD")
        private int distance;
        @SerializedName("CODI_FAMILIA")
        private int familyCode;
        @SerializedName("NOM_FAMILIA")
        private String familyName;
        @SerializedName("ORDRE_FAMILIA")
        private int familyOrder;
        @SerializedName("ID_TIPUS_DIA_REPRESENTATIU")
        private int idDayRepresentedType;
        @SerializedName("ID_TIPUS_DIA")
        private int idDayType;
        @SerializedName("CODI_LINIA")
        private String lineCode;
        @SerializedName("ID_LINIA")
        private String lineId;
        @SerializedName("NOM_LINIA")
        private String lineName;
        @SerializedName("ORDRE_LINIA")
        private int lineOrder;
        @SerializedName("ID_RECORREGUT")
        private String lineRouteId;
        @SerializedName("CODI_OPERADOR")
        private String operatorCode;
        @SerializedName("ID_OPERADOR")
        private int operatorId;
        @SerializedName("NOM_OPERADOR")
        private String operatorName;
        @SerializedName("CODI_PAQUET")
        private String routeCode;
        @SerializedName("COLOR_REC")
        private String routeColor;
        @SerializedName("DESC_PAQUET")
        private String routeDescription;
        @SerializedName("CODI_TRAJECTE")
        private String routeId;
        @SerializedName("TIPUS_PAQUET")
        private String routeType;
        @SerializedName("ORIGEN_TRAJECTE")
        private String source;
        @SerializedName("TRANSIT_GRUP")
        private String transitGroup;
        /**
         * A plain String here, whereas LineDTO maps the same key to an enum.
         */
        @SerializedName("TRANSIT_NAMESPACE")
        private String transitNamespace;
        @SerializedName("TIPUS_TRANSPORT")
        private int transportType;
        @SerializedName("NOM_TIPUS_TRANSPORT")
        private String transportTypeDescription;

        public final String getData() {
            return this.data;
        }

        public final String getDestination() {
            return this.destination;
        }

        public final String getDirectionDescription() {
            return this.directionDescription;
        }

        public final String getDirectionName() {
            return this.directionName;
        }

        public final int getDirectionid() {
            return this.directionid;
        }

        public final int getDistance() {
            return this.distance;
        }

        public final int getFamilyCode() {
            return this.familyCode;
        }

        public final String getFamilyName() {
            return this.familyName;
        }

        public final int getFamilyOrder() {
            return this.familyOrder;
        }

        public final int getIdDayRepresentedType() {
            return this.idDayRepresentedType;
        }

        public final int getIdDayType() {
            return this.idDayType;
        }

        public final String getLineCode() {
            return this.lineCode;
        }

        public final String getLineId() {
            return this.lineId;
        }

        public final String getLineName() {
            return this.lineName;
        }

        public final int getLineOrder() {
            return this.lineOrder;
        }

        public final String getLineRouteId() {
            return this.lineRouteId;
        }

        public final String getOperatorCode() {
            return this.operatorCode;
        }

        public final int getOperatorId() {
            return this.operatorId;
        }

        public final String getOperatorName() {
            return this.operatorName;
        }

        public final String getRouteCode() {
            return this.routeCode;
        }

        public final String getRouteColor() {
            return this.routeColor;
        }

        public final String getRouteDescription() {
            return this.routeDescription;
        }

        public final String getRouteId() {
            return this.routeId;
        }

        public final String getRouteType() {
            return this.routeType;
        }

        public final String getSource() {
            return this.source;
        }

        public final String getTransitGroup() {
            return this.transitGroup;
        }

        public final String getTransitNamespace() {
            return this.transitNamespace;
        }

        public final int getTransportType() {
            return this.transportType;
        }

        /**
         * The class defines no setters, so its fields change only through deserialization or
         * reflection.
         */
        public final String getTransportTypeDescription() {
            return this.transportTypeDescription;
        }
    }
}
