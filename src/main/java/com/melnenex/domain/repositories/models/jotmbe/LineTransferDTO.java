/*
 * Specializes FeatureResponseDTO to line data whose properties come from upper-case JSON keys, and
 * exposes each property directly on the feature through delegating getters. Each delegate casts
 * getProperties() to LineTransferProperties and returns null when the properties are absent. That
 * is why the int properties come back boxed as Integer. The bound on T keeps the cast valid for
 * well-typed instances.
 */
package com.melnenex.domain.repositories.models.jotmbe;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LineTransferDTO<T extends LineTransferDTO.LineTransferProperties> extends FeatureResponseDTO<T> implements Serializable {

    /**
     * String fields start as empty strings and int fields as 0. When Gson builds the object
     * through the implicit no-argument constructor, a key missing from the JSON keeps that
     * default, while an explicit JSON null overwrites a string with null.
     */
    public static class LineTransferProperties implements Serializable {
        @SerializedName("CODI_LINIA")
        private int lineCode;
        @SerializedName("DESC_LINIA")
        private String lineDescription = "";
        @SerializedName("NOM_LINIA")
        private String lineName = "";
        @SerializedName("OPERADOR")
        private String operator = "";
        @SerializedName("CODI_OPERADOR")
        private String operatorCode = "";
        @SerializedName("ORDRE_FAMILIA")
        private int familyOrder;
        @SerializedName("ORDRE_LINIA")
        private int order;

        public final int getFamilyOrder() {
            return this.familyOrder;
        }

        public final int getLineCode() {
            return this.lineCode;
        }

        public final String getLineDescription() {
            return this.lineDescription;
        }

        public final String getLineName() {
            return this.lineName;
        }

        public final String getOperator() {
            return this.operator;
        }

        public final String getOperatorCode() {
            return this.operatorCode;
        }

        public final int getOrder() {
            return this.order;
        }

        public final void setFamilyOrder(int familyOrder) {
            this.familyOrder = familyOrder;
        }

        public final void setLineCode(int lineCode) {
            this.lineCode = lineCode;
        }

        public final void setLineDescription(String lineDescription) {
            this.lineDescription = lineDescription;
        }

        public final void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public final void setOperator(String operator) {
            this.operator = operator;
        }

        public final void setOperatorCode(String operatorCode) {
            this.operatorCode = operatorCode;
        }

        public final void setOrder(int order) {
            this.order = order;
        }
    }

    /**
     * For properties with familyOrder 3 this returns Integer 3; with no properties it returns
     * null, so unboxing the result straight into an int throws NullPointerException.
     */
    public final Integer getFamilyOrder() {
        LineTransferProperties lineTransferProperties = (LineTransferProperties) getProperties();
        if (lineTransferProperties != null) {
            return lineTransferProperties.getFamilyOrder();
        }
        return null;
    }

    /**
     * getLineCode, getLineName and getOperatorCode are not final, unlike the other delegates, so
     * subclasses may override them.
     */
    public Integer getLineCode() {
        LineTransferProperties lineTransferProperties = (LineTransferProperties) getProperties();
        if (lineTransferProperties != null) {
            return lineTransferProperties.getLineCode();
        }
        return null;
    }

    public final String getLineDescription() {
        LineTransferProperties lineTransferProperties = (LineTransferProperties) getProperties();
        if (lineTransferProperties != null) {
            return lineTransferProperties.getLineDescription();
        }
        return null;
    }

    /**
     * Can return null in two ways: the properties are absent, or a JSON null replaced the default
     * empty name.
     */
    public String getLineName() {
        LineTransferProperties lineTransferProperties = (LineTransferProperties) getProperties();
        if (lineTransferProperties != null) {
            return lineTransferProperties.getLineName();
        }
        return null;
    }

    public String getOperatorCode() {
        LineTransferProperties lineTransferProperties = (LineTransferProperties) getProperties();
        if (lineTransferProperties != null) {
            return lineTransferProperties.getOperatorCode();
        }
        return null;
    }

    public final Integer getOrder() {
        LineTransferProperties lineTransferProperties = (LineTransferProperties) getProperties();
        if (lineTransferProperties != null) {
            return lineTransferProperties.getOrder();
        }
        return null;
    }
}
