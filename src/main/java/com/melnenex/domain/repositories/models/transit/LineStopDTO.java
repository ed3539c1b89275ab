/*
 * Holds one line-route record read from JSON, typed as the property block of the generic
 * FeatureResponseDTO base. Gson fills the fields of the inner LineRouteProperties from the
 * upper-case keys named in their @SerializedName annotations. The outer getters read that block
 * through the inherited getProperties() and pass each call on to the matching inner getter. Each
 * outer getter returns null when no property block is present, so int values come back boxed as
 * Integer, or as Long for the direction id. Neither class declares a setter, so the fields get
 * their values from Gson deserialization.
 */
package com.melnenex.domain.repositories.models.transit;

import com.melnenex.domain.repositories.models.jotmbe.FeatureResponseDTO;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * The type argument ties the inherited getProperties() to LineRouteProperties, so every outer
 * getter below reads that block without a cast.
 */
public final class LineStopDTO extends FeatureResponseDTO<LineStopDTO.LineRouteProperties> implements Serializable {


    /**
     * Raw property block. Each field takes the JSON value under the key in its annotation. An int
     * field whose key is missing stays at its Java default of 0, because Gson leaves unmatched
     * fields untouched.
     */
    public final class LineRouteProperties implements Serializable {

        /**
         * Stored as an int, so a missing ACCESSIBILITAT key reads as 0 and cannot be told apart
         * from a real 0.
         */
        @SerializedName("ACCESSIBILITAT")
        private int accesibility;
        @SerializedName("DATA")
        private String data;
        @SerializedName("DESTI_TRAJECTE")
        private String destination;
        @SerializedName("DESC_SENTIT")
        private String directionDescription;
        @SerializedName("SENTIT")
        private String directionName;
        /**
         * Kept as a plain int here; the outer getDirectionId widens it to Long.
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
        /**
         * Read from its own key, separate from ID_TIPUS_DIA on idDayType below; the two values are
         * not compared or combined anywhere in this class.
         */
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
        /**
         * lineRouteId is filled from ID_RECORREGUT, while routeId further down comes from
         * CODI_TRAJECTE, so the two getters return different keys.
         */
        @SerializedName("ID_RECORREGUT")
        private String lineRouteId;
        @SerializedName("CODI_OPERADOR")
        private String operatorCode;
        @SerializedName("ID_OPERADOR")
        private int operatorId;
        @SerializedName("NOM_OPERADOR")
        private String operatorName;
        @SerializedName("ORDRE")
        private int order;
        @SerializedName("PICTO")
        private String picture;
        /**
         * The routeCode, routeDescription and routeType fields are read from the CODI_PAQUET,
         * DESC_PAQUET and TIPUS_PAQUET keys.
         */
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
        /**
         * Kept as the raw string from HORES_PAS; nothing in this class parses or splits it.
         */
        @SerializedName("HORES_PAS")
        private String schedule;
        @SerializedName("ORIGEN_TRAJECTE")
        private String source;
        @SerializedName("TRANSIT_GRUP")
        private String transitGroup;
        /**
         * transitNamespace and transitNamespaceElement are reached from outside through
         * getTransitNameSpace and getTransitNameSpaceElement, which spell the name with a capital
         * S.
         */
        @SerializedName("TRANSIT_NAMESPACE")
        private String transitNamespace;
        @SerializedName("TRANSIT_NAMESPACE_ELEMENT")
        private String transitNamespaceElement;
        @SerializedName("TIPUS_TRANSPORT")
        private int transportType;
        @SerializedName("NOM_TIPUS_TRANSPORT")
        private String transportTypeDescription;


        /**
         * The inner getters return the raw field with no defaulting, so an int whose key was
         * absent reads as 0 here.
         */
        public final int getAccesibility() {
            return this.accesibility;
        }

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

        public final String getSchedule() {
            return this.schedule;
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

        public final String getTransitNamespaceElement() {
            return this.transitNamespaceElement;
        }

        public final int getTransportType() {
            return this.transportType;
        }

        public final String getTransportTypeDescription() {
            return this.transportTypeDescription;
        }
    }

    /**
     * The int is autoboxed into an Integer, which lets the null branch signal a missing block. For
     * example, with a block present and no ACCESSIBILITAT key, the result is 0, not null.
     */
    public final Integer getAccesibility() {
        // The block is read once into a local so that the null check and the call use the same
        // object.
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getAccesibility() : null;
    }

    /**
     * A String passes through unchanged, so the result is null both when the block is missing and
     * when the DATA key was absent.
     */
    public final String getData() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getData() : null;
    }

    public final String getDestination() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getDestination() : null;
    }

    public final String getDirectionDescription() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getDirectionDescription() : null;
    }

    /**
     * Long.valueOf widens the int field, so an ID_SENTIT of 2 comes back as 2L. The outer name is
     * getDirectionId; the inner one is getDirectionid.
     */
    public final Long getDirectionId() {
        LineRouteProperties properties = getProperties();
        return properties != null ? Long.valueOf(properties.getDirectionid()) : null;
    }

    public final String getDirectionName() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getDirectionName() : null;
    }

    public final String getElementCode() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getElementCode() : null;
    }

    public final String getElementId() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getElementId() : null;
    }

    public final String getElementName() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getElementName() : null;
    }

    /**
     * Same boxing pattern: null only when the whole block is missing, otherwise the int, which is
     * 0 if CODI_FAMILIA was absent.
     */
    public final Integer getFamilyCode() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getFamilyCode() : null;
    }

    public final String getFamilyName() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getFamilyName() : null;
    }

    public final Integer getFamilyOrder() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getFamilyOrder() : null;
    }

    /**
     * Exposes the ID_TIPUS_DIA_REPRESENTATIU value, boxed, next to getIdDayType below.
     */
    public final Integer getIdDayRepresentedType() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getIdDayRepresentedType() : null;
    }

    public final Integer getIdDayType() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getIdDayType() : null;
    }

    public final String getLineCode() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getLineCode() : null;
    }

    public final String getLineId() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getLineId() : null;
    }

    public final String getLineName() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getLineName() : null;
    }

    /**
     * Boxed line order. It is returned as-is; no sorting is done here.
     */
    public final Integer getLineOrder() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getLineOrder() : null;
    }

    /**
     * Returns the ID_RECORREGUT value. Use getRouteId for the CODI_TRAJECTE value.
     */
    public final String getLineRouteId() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getLineRouteId() : null;
    }

    public final String getOperatorCode() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getOperatorCode() : null;
    }

    /**
     * Operator id is boxed from int, while getOperatorCode returns its own String field.
     */
    public final Integer getOperatorId() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getOperatorId() : null;
    }

    public final String getOperatorName() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getOperatorName() : null;
    }

    /**
     * Boxed ORDRE value, separate from the line and family order getters.
     */
    public final Integer getOrder() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getOrder() : null;
    }

    public final String getPicture() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getPicture() : null;
    }

    public final String getRouteCode() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getRouteCode() : null;
    }

    public final String getRouteColor() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getRouteColor() : null;
    }

    public final String getRouteDescription() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getRouteDescription() : null;
    }

    /**
     * Returns the CODI_TRAJECTE value, not the one behind getLineRouteId.
     */
    public final String getRouteId() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getRouteId() : null;
    }

    public final String getRouteType() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getRouteType() : null;
    }

    public final String getSchedule() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getSchedule() : null;
    }

    public final String getSource() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getSource() : null;
    }

    public final String getTransitGroup() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getTransitGroup() : null;
    }

    /**
     * Capital-S outer name that forwards to the inner getTransitNamespace.
     */
    public final String getTransitNameSpace() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getTransitNamespace() : null;
    }

    /**
     * Forwards to the inner getTransitNamespaceElement, with null when there is no block.
     */
    public final String getTransitNameSpaceElement() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getTransitNamespaceElement() : null;
    }

    /**
     * Numeric transport type, boxed; its text form comes from getTransportTypeDescription below.
     */
    public final Integer getTransportType() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getTransportType() : null;
    }

    /**
     * Last forwarder. Like the other String getters, it yields null for a missing block or a
     * missing key.
     */
    public final String getTransportTypeDescription() {
        LineRouteProperties properties = getProperties();
        return properties != null ? properties.getTransportTypeDescription() : null;
    }
}
