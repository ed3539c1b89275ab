/*
 * Models the detail of one stop feature, combining line, route, direction, operator and
 * transport-type fields from a Gson-mapped payload. Each outer getter pulls getProperties() from
 * the FeatureResponseDTO base, returns null when it is absent, and otherwise delegates to the
 * nested StopDetailProperties. Int-backed values are boxed, so when properties are present they
 * are never null and read 0 when their key was never assigned. Callers thus need one null check
 * for the whole feature, and the properties class stays read-only. @Keep prevents code shrinking
 * from removing or renaming the class, which Gson's field reflection relies on.
 */
package com.melnenex.domain.repositories.models.transit;

import androidx.annotation.Keep;

import com.melnenex.domain.repositories.models.jotmbe.FeatureResponseDTO;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@Keep
public final class StopDetailDTO extends FeatureResponseDTO<StopDetailDTO.StopDetailProperties> implements Serializable {

    /**
     * Returns the DATA value as a raw string, with no parsing.
     */
    public final String getData() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return properties.getData();
        }
        return null;
    }

    /**
     * Destination and source come from the DESTI_TRAJECTE and ORIGEN_TRAJECTE keys and are
     * independent strings; either may be null while the other is set.
     */
    public final String getDestination() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return properties.getDestination();
        }
        return null;
    }

    /**
     * Direction is exposed three ways: a description, a name from SENTIT and a numeric id from
     * getDirectionId. Nothing here keeps them consistent with each other.
     */
    public final String getDirectionDescription() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return properties.getDirectionDescription();
        }
        return null;
    }

    /**
     * The only getter that returns Long. The int directionid is widened, so an ID_SENTIT of 2
     * comes back as 2L. A missing key with properties present gives 0L rather than null. Compare
     * it with equals against a Long, because Long.equals of an Integer is false.
     */
    public final Long getDirectionId() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return Long.valueOf(properties.getDirectionid());
        }
        return null;
    }

    public final String getDirectionName() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return properties.getDirectionName();
        }
        return null;
    }

    /**
     * Element code, id and name are separate strings. The element id is not numeric in this model,
     * although the direction and operator ids are ints.
     */
    public final String getElementCode() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return properties.getElementCode();
        }
        return null;
    }

    public final String getElementId() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return properties.getElementId();
        }
        return null;
    }

    public final String getElementName() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return properties.getElementName();
        }
        return null;
    }

    /**
     * Boxes familyCode with Integer.valueOf. Values from -128 to 127 come from a shared cache, so
     * compare results with equals, not ==, to get correct results for larger codes too.
     */
    public final Integer getFamilyCode() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return Integer.valueOf(properties.getFamilyCode());
        }
        return null;
    }

    public final String getFamilyName() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return properties.getFamilyName();
        }
        return null;
    }

    /**
     * The family, line and ORDRE order values are ints that default to 0. In an ascending sort,
     * entries missing the key sit with any real 0 values, ahead of positive ones.
     */
    public final Integer getFamilyOrder() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return Integer.valueOf(properties.getFamilyOrder());
        }
        return null;
    }

    /**
     * Two separate day-type ids are kept: ID_TIPUS_DIA_REPRESENTATIU here and ID_TIPUS_DIA in
     * getIdDayType. This class maps neither to OccupationDayTypeDTO.
     */
    public final Integer getIdDayRepresentedType() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return Integer.valueOf(properties.getIdDayRepresentedType());
        }
        return null;
    }

    public final Integer getIdDayType() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return Integer.valueOf(properties.getIdDayType());
        }
        return null;
    }

    /**
     * CODI_LINIA is a String in this model, while MetroStationEstimatedOccupationDTO maps the same
     * key to an int and returns an Integer. The two cannot be compared without conversion.
     */
    public final String getLineCode() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return properties.getLineCode();
        }
        return null;
    }

    /**
     * Line id and line route id are distinct strings, from ID_LINIA and ID_RECORREGUT.
     */
    public final String getLineId() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return properties.getLineId();
        }
        return null;
    }

    public final String getLineName() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return properties.getLineName();
        }
        return null;
    }

    public final Integer getLineOrder() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return Integer.valueOf(properties.getLineOrder());
        }
        return null;
    }

    public final String getLineRouteId() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return properties.getLineRouteId();
        }
        return null;
    }

    /**
     * Operator code is a String, while getOperatorId boxes an int. An operator lacking ID_OPERADOR
     * yields 0 from getOperatorId, but null from getOperatorCode if CODI_OPERADOR is also missing.
     */
    public final String getOperatorCode() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return properties.getOperatorCode();
        }
        return null;
    }

    public final Integer getOperatorId() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return Integer.valueOf(properties.getOperatorId());
        }
        return null;
    }

    public final String getOperatorName() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return properties.getOperatorName();
        }
        return null;
    }

    public final Integer getOrder() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return Integer.valueOf(properties.getOrder());
        }
        return null;
    }

    /**
     * Holds the PICTO string, the same key that NearbyPoiDTO exposes as getIcon.
     */
    public final String getPicture() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return properties.getPicture();
        }
        return null;
    }

    /**
     * Route code and description come from the CODI_PAQUET and DESC_PAQUET keys, route type from
     * TIPUS_PAQUET, and route id from CODI_TRAJECTE. Match keys by these mappings, not by the
     * getter names.
     */
    public final String getRouteCode() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return properties.getRouteCode();
        }
        return null;
    }

    /**
     * Route colour is the raw COLOR_REC string, with no parsing.
     */
    public final String getRouteColor() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return properties.getRouteColor();
        }
        return null;
    }

    public final String getRouteDescription() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return properties.getRouteDescription();
        }
        return null;
    }

    public final String getRouteId() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return properties.getRouteId();
        }
        return null;
    }

    public final String getRouteType() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return properties.getRouteType();
        }
        return null;
    }

    public final String getSource() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return properties.getSource();
        }
        return null;
    }

    /**
     * Transit group and namespace are separate strings, from TRANSIT_GRUP and TRANSIT_NAMESPACE;
     * NearbyPoiDTO shares only the namespace key.
     */
    public final String getTransitGroup() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return properties.getTransitGroup();
        }
        return null;
    }

    /**
     * Spelled getTransitNameSpace here, but it delegates to getTransitNamespace on the properties.
     * Renaming either side breaks callers that use that exact name.
     */
    public final String getTransitNameSpace() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return properties.getTransitNamespace();
        }
        return null;
    }

    /**
     * Transport type is a boxed int code. Its text form comes separately from
     * getTransportTypeDescription and is not derived from the code.
     */
    public final Integer getTransportType() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return Integer.valueOf(properties.getTransportType());
        }
        return null;
    }

    public final String getTransportTypeDescription() {
        StopDetailProperties properties = getProperties();
        if (properties != null) {
            return properties.getTransportTypeDescription();
        }
        return null;
    }


    /**
     * A non-static inner class with read access only. Unlike MetroTransferProperties it has no
     * setters; every field is private and reached through a getter.
     */
    public final class StopDetailProperties implements Serializable {


        /**
         * Each field takes the JSON key in its SerializedName annotation. When never assigned, the
         * int fields below default to 0 and the String fields to null.
         */
        @SerializedName("DATA")
        private String data;

        @SerializedName("DESTI_TRAJECTE")
        private String destination;

        @SerializedName("DESC_SENTIT")
        private String directionDescription;

        @SerializedName("SENTIT")
        private String directionName;

        /**
         * Stored as an int, although getDirectionId on the outer class returns it as a Long.
         */
        @SerializedName("ID_SENTIT")
        private int directionid;

        @SerializedName("CODI_ELEMENT")
        private String elementCode;

        @SerializedName("ID_ELEMENT")
        private String elementId;

        @SerializedName("NOM_ELEMENT")
        private String elementName;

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

        /**
         * ORDRE holds an ordering value separate from familyOrder and lineOrder.
         */
        @SerializedName("ORDRE")
        private int order;

        @SerializedName("PICTO")
        private String picture;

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

        @SerializedName("TRANSIT_NAMESPACE")
        private String transitNamespace;

        /**
         * An int code; the NOM_TIPUS_TRANSPORT field below carries its description as text.
         */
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

        public final String getElementCode() {
            return this.elementCode;
        }

        public final String getElementId() {
            return this.elementId;
        }

        public final String getElementName() {
            return this.elementName;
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

        public final int getOrder() {
            return this.order;
        }

        public final String getPicture() {
            return this.picture;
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

        public final String getTransportTypeDescription() {
            return this.transportTypeDescription;
        }
    }
}
