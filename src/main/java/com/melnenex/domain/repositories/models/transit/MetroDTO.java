/*
 * Wraps one line record: a property block of codes, colours, names and order values, plus a shape
 * drawn from the inherited geometry. MetroProperties is a static nested class with a getter and
 * setter for each Gson-mapped field. The outer getters read getProperties() and pass calls on,
 * returning null when the block is missing. The three String getters for company code, name and
 * number instead fall back to an empty string, so they never return null. getShape reads
 * getGeometry() rather than the properties.
 */
package com.melnenex.domain.repositories.models.transit;

import com.melnenex.domain.repositories.models.commonsResponse.FeatureGeometryDTO;
import com.melnenex.domain.repositories.models.commonsResponse.LocationDTO;
import com.melnenex.domain.repositories.models.jotmbe.FeatureResponseDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class MetroDTO extends FeatureResponseDTO<MetroDTO.MetroProperties> implements Serializable {


    /**
     * Static nested, so an instance needs no enclosing MetroDTO and can be built on its own and
     * filled through the setters.
     */
    public static final class MetroProperties implements Serializable {

        /**
         * The line code is an int, so a missing CODI_LINIA key leaves it at 0.
         */
        @SerializedName("CODI_LINIA")
        private int code;
        @SerializedName("COLOR_LINIA")
        private String color;
        @SerializedName("COLOR_TEXT_LINIA")
        private String colorText;
        @SerializedName("CODI_OPERADOR")
        private String companyCode;
        @SerializedName("DESTI_LINIA")
        private String destinationLine;
        /**
         * name is filled from DESC_LINIA and number from NOM_LINIA, so getName returns the
         * DESC_LINIA value.
         */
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


        public final int getCode() {
            return this.code;
        }

        /**
         * Each setter overwrites its field directly, with no checks, so a null or any int is
         * accepted.
         */
        public final void setCode(int code) {
            this.code = code;
        }

        public final String getColor() {
            return this.color;
        }

        public final void setColor(String color) {
            this.color = color;
        }

        public final String getColorText() {
            return this.colorText;
        }

        public final void setColorText(String colorText) {
            this.colorText = colorText;
        }

        public final String getCompanyCode() {
            return this.companyCode;
        }

        public final void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public final String getDestinationLine() {
            return this.destinationLine;
        }

        public final void setDestinationLine(String destinationLine) {
            this.destinationLine = destinationLine;
        }

        public final String getName() {
            return this.name;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final String getNumber() {
            return this.number;
        }

        public final void setNumber(String number) {
            this.number = number;
        }

        public final int getOrder() {
            return this.order;
        }

        public final void setOrder(int order) {
            this.order = order;
        }

        public final int getOrderFamily() {
            return this.orderFamily;
        }

        public final void setOrderFamily(int orderFamily) {
            this.orderFamily = orderFamily;
        }

        public final String getOrigenLine() {
            return this.origenLine;
        }

        public final void setOrigenLine(String origenLine) {
            this.origenLine = origenLine;
        }
    }

    public final String getColor() {
        MetroProperties properties = getProperties();
        return properties != null ? properties.getColor() : null;
    }

    public final String getColorText() {
        MetroProperties properties = getProperties();
        return properties != null ? properties.getColorText() : null;
    }

    /**
     * Boxes the int code. Null means no property block, and 0 means the key was absent or really
     * 0.
     */
    public final Integer getCode() {
        MetroProperties properties = getProperties();
        return properties != null ? properties.getCode() : null;
    }

    /**
     * Falls back to an empty string when either the block or the CODI_OPERADOR value is missing.
     * Both null cases therefore give the same result as an empty code.
     */
    public final String getCompanyCode() {
        MetroProperties properties = getProperties();
        if (properties != null) {
            String companyCode = properties.getCompanyCode();
            if (companyCode != null) {
                return companyCode;
            }
        }
        return "";
    }

    public final String getDestinationLine() {
        MetroProperties properties = getProperties();
        return properties != null ? properties.getDestinationLine() : null;
    }

    /**
     * Same empty-string fallback. The value here is the one Gson read from DESC_LINIA.
     */
    public final String getName() {
        MetroProperties properties = getProperties();
        if (properties != null) {
            String name = properties.getName();
            if (name != null) {
                return name;
            }
        }
        return "";
    }

    /**
     * Returns the NOM_LINIA value, or an empty string when there is no block or no value.
     */
    public final String getNumber() {
        MetroProperties properties = getProperties();
        if (properties != null) {
            String number = properties.getNumber();
            if (number != null) {
                return number;
            }
        }
        return "";
    }

    public final Integer getOrder() {
        MetroProperties properties = getProperties();
        return properties != null ? properties.getOrder() : null;
    }

    /**
     * Boxed family order, with null only for a missing block.
     */
    public final Integer getOrderFamily() {
        MetroProperties properties = getProperties();
        return properties != null ? properties.getOrderFamily() : null;
    }

    /**
     * Unlike getDestinationLine's neighbours getName and getNumber, this returns null, not an
     * empty string, when the value is missing.
     */
    public final String getOrigenLine() {
        MetroProperties properties = getProperties();
        return properties != null ? properties.getOrigenLine() : null;
    }

    /**
     * Calls getGeometry() once to test it and again to use it. With no geometry it returns a new
     * empty ArrayList on each call, so callers can loop without a null check in that case, and
     * changes to that list are not kept.
     */
    public final List<LocationDTO> getShape() {
        if (getGeometry() != null) {
            FeatureGeometryDTO geometry = getGeometry();
            return geometry.getLine();
        }
        return new ArrayList<>();
    }
}
