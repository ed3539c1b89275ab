/*
 * Wraps one bus line feature whose properties Gson fills from the JSON keys, and exposes each
 * property through a null-safe getter on the outer object. Name and number fall back to an empty
 * string, so text display never receives null. The other getters box primitives into Integer, so a
 * missing properties object comes back as null rather than zero.
 */
package com.melnenex.domain.repositories.models.transit;

import com.melnenex.domain.repositories.models.jotmbe.FeatureResponseDTO;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Data model with the name and the color of each bus line.
 */

public final class BusDTO extends FeatureResponseDTO<BusDTO.BusProperties> implements Serializable {

    /**
     * Nested non-static class holding the raw line attributes. Its int fields default to 0 when
     * their key is missing from the JSON, so a real 0 cannot be told apart from an absent value.
     */
    public final class BusProperties implements Serializable {
        @SerializedName("DESC_LINIA")
        private String name;

        @SerializedName("CODI_LINIA")
        private int code;

        @SerializedName("NOM_LINIA")
        private String number;

        @SerializedName("ORIGEN_LINIA")
        private String origenLine;

        @SerializedName("DESTI_LINIA")
        private String destinationLine;

        @SerializedName("COLOR_LINIA")
        private String color;

        @SerializedName("COLOR_TEXT_LINIA")
        private String colorText;

        @SerializedName("CODI_FAMILIA")
        private int familyCode;

        @SerializedName("NOM_FAMILIA")
        private String familyName;

        @SerializedName("ORDRE_LINIA")
        private int order;

        @SerializedName("ORDRE_FAMILIA")
        private int orderFamily;

        public final String getName() {
            return name;
        }

        public final int getCode() {
            return code;
        }

        public final String getNumber() {
            return number;
        }

        public final String getColor() {
            return color;
        }

        public final String getColorText() {
            return colorText;
        }

        public final int getFamilyCode() {
            return familyCode;
        }

        public final String getFamilyName() {
            return familyName;
        }

        public final int getOrder() {
            return order;
        }

        public final int getOrderFamily() {
            return orderFamily;
        }

    }

    /**
     * Falls back at two levels: returns "" both when the properties object is null and when it
     * exists but its name is null.
     */
    public final String getName() {
        BusProperties busProperties = getProperties();

        String name = busProperties != null ? busProperties.getName() : null;

        return name != null ? name : "";
    }

    /**
     * The ternary's result type is Integer. With properties present the int is boxed (for example
     * 0 when the key was missing), and with none present null is returned.
     */
    public final Integer getCode() {
        BusProperties busProperties = getProperties();

        return busProperties != null ? busProperties.getCode() : null;
    }

    /**
     * Same empty-string fallback as getName, applied to the line number.
     */
    public final String getNumber() {
        BusProperties busProperties = getProperties();

        String number = busProperties != null ? busProperties.getNumber() : null;

        return number != null ? number : "";
    }

    /**
     * Unlike name and number, color stays null when absent, so callers must null-check it.
     */
    public final String getColor() {
        BusProperties busProperties = getProperties();

        return busProperties != null ? busProperties.getColor() : null;
    }

    public final String getColorText() {
        BusProperties busProperties = getProperties();

        return busProperties != null ? busProperties.getColorText() : null;
    }

    public final Integer getFamilyCode() {
        BusProperties busProperties = getProperties();

        return busProperties != null ? busProperties.getFamilyCode() : null;
    }

    public final String getFamilyName() {
        BusProperties busProperties = getProperties();

        return busProperties != null ? busProperties.getFamilyName() : null;
    }

    public final Integer getOrder() {
        BusProperties busProperties = getProperties();

        return busProperties != null ? busProperties.getOrder() : null;
    }

    /**
     * Same boxing rule as getCode: a present properties object with no order key gives Integer 0,
     * and no properties object gives null.
     */
    public final Integer getOrderFamily() {
        BusProperties busProperties = getProperties();

        return busProperties != null ? busProperties.getOrderFamily() : null;
    }

}
