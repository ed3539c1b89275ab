/*
 * Models one transit line as a feature: LineProperties holds its attributes, which Gson reads from
 * upper-case JSON keys, and the geometry holds its drawn shape. Each outer getter calls
 * getProperties() from the FeatureResponseDTO base and forwards to the matching LineProperties
 * getter, so callers never handle the nested object. A missing value is handled field by field.
 * Code, colors, origin, destination and family name pass null through, while company, name and
 * number fall back to "". The numeric getters box ints, and the namespace falls back to other.
 */
package com.melnenex.domain.repositories.models.transit;

import com.melnenex.domain.repositories.models.commonsResponse.FeatureGeometryDTO;
import com.melnenex.domain.repositories.models.commonsResponse.LocationDTO;
import com.melnenex.domain.repositories.models.jotmbe.FeatureResponseDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The type argument makes the base class's getProperties() return LineProperties. The class is
 * Serializable, as is its properties type, so a line can be written with its attributes.
 */
public final class LineDTO extends FeatureResponseDTO<LineDTO.LineProperties> implements Serializable {

    // Properties
    public final String getCode() {
        // getProperties() is null when the feature had no properties block, and each
        // properties-based getter below checks for that first.
        LineProperties lineProperties = getProperties();
        if (lineProperties != null) {
            return lineProperties.getCode();
        }
        // This returns null, not "", when properties are missing, so callers must null-check the
        // code, unlike the name or number.
        return null;
    }

    public final String getColor() {
        LineProperties lineProperties = getProperties();
        // Color and text color come back as the stored strings, with no format check and no
        // default, and are null if absent.
        if (lineProperties != null) {
            return lineProperties.getColor();
        }
        return null;
    }

    public final String getColorText() {
        LineProperties lineProperties = getProperties();
        if (lineProperties != null) {
            return lineProperties.getColorText();
        }
        return null;
    }

    /**
     * Falls back to "" in two cases: there is no properties block, or the block's CODI_OPERADOR
     * value was absent or null. Either way callers get a non-null string to compare or
     * concatenate.
     */
    public final String getCompanyCode() {
        LineProperties lineProperties = getProperties();
        if (lineProperties != null) {
            String companyCode = lineProperties.getCompanyCode();
            if (companyCode != null) {
                return companyCode;
            }
        }
        return "";
    }

    public final String getCompanyName() {
        LineProperties lineProperties = getProperties();
        if (lineProperties != null) {
            String companyName = lineProperties.getCompanyName();
            if (companyName != null) {
                return companyName;
            }
        }
        return "";
    }

    public final String getCompanyType() {
        LineProperties lineProperties = getProperties();
        if (lineProperties != null) {
            String companyType = lineProperties.getCompanyType();
            if (companyType != null) {
                return companyType;
            }
        }
        return "";
    }

    /**
     * Destination and origin pass through unchanged and are null when missing.
     */
    public final String getDestinationLine() {
        LineProperties lineProperties = getProperties();
        if (lineProperties != null) {
            return lineProperties.getDestinationLine();
        }
        return null;
    }

    /**
     * Boxes the primitive familyCode, so it is null only when there is no properties block. A
     * properties object without CODI_FAMILIA leaves the int at 0: {} yields 0, while a null block
     * yields null.
     */
    public final Integer getFamilyCode() {
        LineProperties lineProperties = getProperties();
        if (lineProperties != null) {
            return lineProperties.getFamilyCode();
        }
        return null;
    }

    public final String getFamilyName() {
        LineProperties lineProperties = getProperties();
        if (lineProperties != null) {
            return lineProperties.getFamilyName();
        }
        return null;
    }

    /**
     * The name comes from DESC_LINIA, while the number below comes from NOM_LINIA. Both default to
     * "".
     */
    public final String getName() {
        LineProperties lineProperties = getProperties();
        if (lineProperties != null) {
            String name = lineProperties.getName();
            if (name != null) {
                return name;
            }
        }
        return "";
    }

    public final String getNumber() {
        LineProperties lineProperties = getProperties();
        if (lineProperties != null) {
            String number = lineProperties.getNumber();
            if (number != null) {
                return number;
            }
        }
        return "";
    }

    /**
     * Order and family order behave like familyCode. They are null only without properties, and
     * otherwise return the int, which is 0 when the key was absent.
     */
    public final Integer getOrder() {
        LineProperties lineProperties = getProperties();
        if (lineProperties != null) {
            return lineProperties.getOrder();
        }
        return null;
    }

    public final Integer getOrderFamily() {
        LineProperties lineProperties = getProperties();
        if (lineProperties != null) {
            return lineProperties.getOrderFamily();
        }
        return null;
    }

    public final String getOrigenLine() {
        LineProperties lineProperties = getProperties();
        if (lineProperties != null) {
            return lineProperties.getOrigenLine();
        }
        return null;
    }

    /**
     * The shape comes from the geometry, not from the properties. Without geometry, each call
     * returns a new empty ArrayList, so changing it never reaches the DTO. With geometry, whatever
     * getLine() returns is handed back directly.
     */
    public final List<LocationDTO> getShape() {
        FeatureGeometryDTO featureGeometryDTO;
        if (getGeometry() != null) {
            featureGeometryDTO = getGeometry();
            return featureGeometryDTO.getLine();
        }
        return new ArrayList<>();
    }

    /**
     * Never null: a missing properties block and a missing or null TRANSIT_NAMESPACE value both
     * map to TransitNamespaceTypeDTO.other.
     */
    public final TransitNamespaceTypeDTO getTransitNamespace() {
        LineProperties lineProperties = getProperties();
        if (lineProperties != null) {
            TransitNamespaceTypeDTO transitNamespace = lineProperties.getTransitNamespace();
            if (transitNamespace != null) {
                return transitNamespace;
            }
        }
        return TransitNamespaceTypeDTO.other;
    }

    public static final class LineProperties implements Serializable {
        @SerializedName("CODI_LINIA")
        private String code;
        @SerializedName("COLOR_LINIA")
        private String color;
        @SerializedName("COLOR_TEXT_LINIA")
        private String colorText;
        @SerializedName("CODI_OPERADOR")
        private String companyCode;
        @SerializedName("NOM_OPERADOR")
        private String companyName;
        @SerializedName("TIPUS_OPERADOR")
        private String companyType;
        @SerializedName("DESTI_LINIA")
        private String destinationLine;
        /**
         * These are primitive ints, so absent keys leave 0 instead of null, and the outer getters
         * box them.
         */
        @SerializedName("CODI_FAMILIA")
        private int familyCode;
        @SerializedName("NOM_FAMILIA")
        private String familyName;
        @SerializedName("DESC_LINIA")
        private String name;
        @SerializedName("NOM_LINIA")
        private String number;
        @SerializedName("ORDRE_LINIA")
        private int order;
        @SerializedName("ORDRE_FAMILIA")
        private int orderFamily;
        @SerializedName("ORIGEN_LINIA")
        private String origenLine;
        /**
         * Gson maps the JSON string onto an enum constant, and an unknown or absent value leaves
         * this null. getTransitNamespace() then turns that null into other.
         */
        @SerializedName("TRANSIT_NAMESPACE")
        private TransitNamespaceTypeDTO transitNamespace;

        public final String getCode() {
            return this.code;
        }

        public final String getColor() {
            return this.color;
        }

        public final String getColorText() {
            return this.colorText;
        }

        public final String getCompanyCode() {
            return this.companyCode;
        }

        public final String getCompanyName() {
            return this.companyName;
        }

        public final String getCompanyType() {
            return this.companyType;
        }

        public final String getDestinationLine() {
            return this.destinationLine;
        }

        public final int getFamilyCode() {
            return this.familyCode;
        }

        public final String getFamilyName() {
            return this.familyName;
        }

        public final String getName() {
            return this.name;
        }

        public final String getNumber() {
            return this.number;
        }

        public final int getOrder() {
            return this.order;
        }

        public final int getOrderFamily() {
            return this.orderFamily;
        }

        public final String getOrigenLine() {
            return this.origenLine;
        }

        public final TransitNamespaceTypeDTO getTransitNamespace() {
            return this.transitNamespace;
        }

        /**
         * The setters change properties directly, but reads still go through the outer fallbacks,
         * so a name set to null reads back as "" from LineDTO.getName().
         */
        public final void setCode(String code) {
            this.code = code;
        }

        public final void setColor(String color) {
            this.color = color;
        }

        public final void setColorText(String colorText) {
            this.colorText = colorText;
        }

        public final void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public final void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public final void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        public final void setDestinationLine(String destinationLine) {
            this.destinationLine = destinationLine;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setNumber(String number) {
            this.number = number;
        }

        /**
         * Order values are plain ints, and no range check is done.
         */
        public final void setOrder(int order) {
            this.order = order;
        }

        public final void setOrderFamily(int orderFamily) {
            this.orderFamily = orderFamily;
        }

        public final void setOrigenLine(String origenLine) {
            this.origenLine = origenLine;
        }

        public final void setTransitNamespace(TransitNamespaceTypeDTO transitNamespace) {
            this.transitNamespace = transitNamespace;
        }
    }
}
