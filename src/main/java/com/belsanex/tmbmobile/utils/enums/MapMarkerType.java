/*
 * Lists the three kinds of map marker, each with a fixed integer code; getNumber returns the code
 * and fromValue maps it back, throwing IllegalArgumentException for an unknown code.
 */
package com.belsanex.tmbmobile.utils.enums;

/**
 * <p>
 * Types of TMB map markers
 * </p>
 */
public enum MapMarkerType {

    STATION(0),
    STOP(1),
    ENTRANCE (2);

    private final int numVal;

    public int getNumber() {
        return numVal;
    }

    MapMarkerType(int numVal) {
        this.numVal = numVal;
    }

    public static MapMarkerType fromValue(int typeCode) {
        for (MapMarkerType type : MapMarkerType.values()) {
            if (type.numVal == typeCode) {
                return type;
            }
        }
        throw new IllegalArgumentException("Invalid type code: " + typeCode);
    }
}
