/*
 * Represents one schedule text entry for a stop: a literal string plus the day type, package type,
 * direction, order values for the literal, line and family, the line name and the stop code, all
 * filled by Gson from JSON keys. Outer getters read through the properties object, boxing ints
 * into Integer and returning null when the properties object is missing. The three order values
 * are exposed as separate getters, and the model itself does no sorting.
 */
package com.melnenex.domain.repositories.models.transit;

import com.melnenex.domain.repositories.models.jotmbe.FeatureResponseDTO;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class BusStopScheduleDTO extends FeatureResponseDTO<BusStopScheduleDTO.BusStopScheduleProperties> implements Serializable {

    /**
     * Inner class in which every int field falls back to 0 when its key is absent, while text and
     * direction stay null.
     */
    public final class BusStopScheduleProperties implements Serializable {
        @SerializedName("LITERAL")
        private String text;

        @SerializedName("ID_TIPUS_DIA")
        private int dayType;

        /**
         * Stored as an int here, unlike the String route type in BusRouteDTO, even though both
         * read a key of the same name.
         */
        @SerializedName("TIPUS_PAQUET")
        private int paquetType;

        /**
         * Direction is a String here, while other models keep an int direction id under a
         * different key.
         */
        @SerializedName("SENTIT")
        private String direction;

        @SerializedName("ORDRE_LITERAL")
        private int literalOrder;

        /**
         * orderLine and familyOrder read the same keys as the order and orderFamily fields of
         * BusDTO.
         */
        @SerializedName("ORDRE_LINIA")
        private int orderLine;

        /**
         * The field named lineCode holds the value of the line name key and is a String, unlike
         * the int line codes in the other models.
         */
        @SerializedName("NOM_LINIA")
        private String lineCode;

        @SerializedName("ORDRE_FAMILIA")
        private int familyOrder;

        @SerializedName("CODI_PARADA")
        private int stopCode;

        public final String getText() {
            return this.text;
        }

        public final int getDayType() {
            return this.dayType;
        }

        public final int getPaquetType() {
            return this.paquetType;
        }

        public final String getDirection() {
            return this.direction;
        }

        public final int getLiteralOrder() {
            return this.literalOrder;
        }

        public final int getOrderLine() {
            return this.orderLine;
        }

        public final String getLineCode() {
            return this.lineCode;
        }

        public final int getFamilyOrder() {
            return this.familyOrder;
        }

        public final int getStopCode() {
            return this.stopCode;
        }

        public final void setText(String text) {
            this.text = text;
        }

        public final void setDayType(int dayType) {
            this.dayType = dayType;
        }

        public final void setPaquetType(int paquetType) {
            this.paquetType = paquetType;
        }

        public final void setDirection(String direction) {
            this.direction = direction;
        }

        public final void setLiteralOrder(int literalOrder) {
            this.literalOrder = literalOrder;
        }

        public final void setOrderLine(int orderLine) {
            this.orderLine = orderLine;
        }

        public final void setLineCode(String lineCode) {
            this.lineCode = lineCode;
        }

        public final void setFamilyOrder(int familyOrder) {
            this.familyOrder = familyOrder;
        }

        public final void setStopCode(int stopCode) {
            this.stopCode = stopCode;
        }

    }

    /**
     * Returns null only when properties are missing; a stop whose key was absent reports 0.
     */
    public final Integer getStopCode() {
        BusStopScheduleProperties busStopScheduleProperties = getProperties();
        if (busStopScheduleProperties != null) {
            return busStopScheduleProperties.getStopCode();
        }
        return null;
    }

    public final Integer getDayType() {
        BusStopScheduleProperties busStopScheduleProperties = getProperties();
        if (busStopScheduleProperties != null) {
            return busStopScheduleProperties.getDayType();
        }
        return null;
    }

    public final String getText() {
        BusStopScheduleProperties busStopScheduleProperties = getProperties();
        if (busStopScheduleProperties != null) {
            return busStopScheduleProperties.getText();
        }
        return null;
    }

    /**
     * Boxes the int package type; null only when properties are missing.
     */
    public final Integer getPaquetType() {
        BusStopScheduleProperties busStopScheduleProperties = getProperties();
        if (busStopScheduleProperties != null) {
            return busStopScheduleProperties.getPaquetType();
        }
        return null;
    }

    public final String getDirection() {
        BusStopScheduleProperties busStopScheduleProperties = getProperties();
        if (busStopScheduleProperties != null) {
            return busStopScheduleProperties.getDirection();
        }
        return null;
    }

    /**
     * Example: with properties present and a literal order of 2, returns Integer 2; without
     * properties, null.
     */
    public final Integer getLiteralOrder() {
        BusStopScheduleProperties busStopScheduleProperties = getProperties();
        if (busStopScheduleProperties != null) {
            return busStopScheduleProperties.getLiteralOrder();
        }
        return null;
    }

    public final Integer getOrderLine() {
        BusStopScheduleProperties busStopScheduleProperties = getProperties();
        if (busStopScheduleProperties != null) {
            return busStopScheduleProperties.getOrderLine();
        }
        return null;
    }

    /**
     * Returns the String from the line-name key, not a numeric code; null when the properties or
     * the value are missing.
     */
    public final String getLineCode() {
        BusStopScheduleProperties busStopScheduleProperties = getProperties();
        if (busStopScheduleProperties != null) {
            return busStopScheduleProperties.getLineCode();
        }
        return null;
    }

    public final Integer getFamilyOrder() {
        BusStopScheduleProperties busStopScheduleProperties = getProperties();
        if (busStopScheduleProperties != null) {
            return busStopScheduleProperties.getFamilyOrder();
        }
        return null;
    }

}
