/*
 * Describes a transfer at a bus stop, reading the family, stop code, direction, distance and
 * operator name from JSON. The operator code comes from the line transfer base class. haveDistance
 * decides whether a bus operator entry has a usable distance.
 */
package com.belsanex.tmbmobile.model;

import com.google.gson.annotations.SerializedName;

public class BusTransfer extends LineTransfer<BusTransfer.BusTransferProperties> {

    private static final String OPERATOR_CODE_BUS = "002";

    public int getFamilyCode() {
        return getProperties().getFamilyCode();
    }

    public int getStopCode() {
        return getProperties().getStopCode();
    }

    public boolean haveDistance() {
        return getProperties().haveDistance();
    }

    public class BusTransferProperties extends LineTransferProperties {

        @SerializedName(value = "SENTIT")
        String direction;
        @SerializedName(value = "DIST_AGR")
        String distance;
        @SerializedName(value = "CODI_FAMILIA")
        int familyCode;
        @SerializedName(value = "NOM_OPERADOR")
        String operatorName;
        @SerializedName(value = "CODI_PARADA")
        int stopCode;

        public String getDirection() {
            return direction;
        }

        public int getFamilyCode() {
            return familyCode;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public int getStopCode() {
            return stopCode;
        }

        /**
         * True only when the inherited operator code equals OPERATOR_CODE_BUS and the distance
         * text is non-null with no dot-separated piece exactly "0". For example, "120" and "1.5"
         * pass, while "0" and "0.5" fail because one piece is "0". Any other operator code fails.
         */
        public boolean haveDistance() {
            if ((operatorCode != null) && operatorCode.equals(OPERATOR_CODE_BUS)) {
                if (distance == null) {
                    return false;
                }
                for (String str : distance.split("\\.")) {
                    if (str.equals("0")) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    }

    /** The operator's code, as the old transfers table keeps it. */
    public String getCompanyCode() {
        return getOperatorCode();
    }
}
