/*
 * Describes a transfer option at a bus stop. It extends LineTransferDTO with properties that add
 * operator name, distance, family code, direction and stop code on top of the inherited transfer
 * properties, filled by Gson from the JSON keys. Outer getters read through getProperties() and
 * return null when it is missing, boxing ints into Integer.
 */
package com.melnenex.domain.repositories.models.transit;

import com.melnenex.domain.repositories.models.jotmbe.LineTransferDTO;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class BusTransferDTO extends LineTransferDTO<BusTransferDTO.BusTransferProperties> implements Serializable {

    /**
     * Static nested class extending LineTransferDTO.LineTransferProperties, so fields declared
     * there are parsed together with these; int fields default to 0 for missing keys.
     */
    public final static class BusTransferProperties extends LineTransferDTO.LineTransferProperties implements Serializable {

        @SerializedName("NOM_OPERADOR")
        private String operatorName;

        /**
         * Distance is kept as a String exactly as received; no numeric parsing happens here.
         */
        @SerializedName("DIST_AGR")
        private String distance;

        @SerializedName("CODI_FAMILIA")
        private int familyCode;

        @SerializedName("SENTIT")
        private String direction;

        @SerializedName("CODI_PARADA")
        private int stopCode;

        public final String getOperatorName() {
            return this.operatorName;
        }

        public final String getDistance() {
            return this.distance;
        }

        public final int getFamilyCode() {
            return this.familyCode;
        }

        public final String getDirection() {
            return this.direction;
        }

        public final int getStopCode() {
            return this.stopCode;
        }

        public final void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public final void setDistance(String distance) {
            this.distance = distance;
        }

        public final void setFamilyCode(int familyCode) {
            this.familyCode = familyCode;
        }

        public final void setDirection(String direction) {
            this.direction = direction;
        }

        public final void setStopCode(int stopCode) {
            this.stopCode = stopCode;
        }
    }

    public final String getOperatorName() {
        BusTransferProperties busTransferProperties = this.getProperties();
        if (busTransferProperties != null) {
            return busTransferProperties.getOperatorName();
        }
        return null;
    }

    /**
     * Returns the raw distance string, so callers needing a number must convert it and handle
     * null.
     */
    public final String getDistance() {
        BusTransferProperties busTransferProperties = this.getProperties();
        if (busTransferProperties != null) {
            return busTransferProperties.getDistance();
        }
        return null;
    }

    /**
     * Example: a family code of 0 from a missing key is returned as Integer 0, while a missing
     * properties object gives null.
     */
    public final Integer getFamilyCode() {
        BusTransferProperties busTransferProperties = this.getProperties();
        if (busTransferProperties != null) {
            return busTransferProperties.getFamilyCode();
        }
        return null;
    }

    public final String getDirection() {
        BusTransferProperties busTransferProperties = this.getProperties();
        if (busTransferProperties != null) {
            return busTransferProperties.getDirection();
        }
        return null;
    }

    /**
     * Same boxing as getFamilyCode, applied to the stop code.
     */
    public final Integer getStopCode() {
        BusTransferProperties busTransferProperties = this.getProperties();
        if (busTransferProperties != null) {
            return busTransferProperties.getStopCode();
        }
        return null;
    }

}
