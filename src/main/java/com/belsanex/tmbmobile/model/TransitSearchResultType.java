/*
 * Maps the numeric search-result type codes onto named constants, with OTHERS as the fallback.
 */
package com.belsanex.tmbmobile.model;

public enum TransitSearchResultType {
    STATION(1), STOP(2), ENTRANCE(3), OTHERS(99);

    private final int code;

    TransitSearchResultType(int code) {
        this.code = code;
    }

    /**
     * Scans the constants linearly. For example, 2 gives STOP, and any unmatched value such as 7
     * gives OTHERS, as 99 does directly.
     */
    public static TransitSearchResultType fromCode(int code) {
        for (TransitSearchResultType transitSearchResultType : values()) {
            if (transitSearchResultType.code == code) return transitSearchResultType;
        }
        return OTHERS;
    }

}
