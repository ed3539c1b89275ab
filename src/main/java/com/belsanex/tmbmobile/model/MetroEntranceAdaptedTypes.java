/*
 * Maps accessibility type identifiers to an adapted flag; only ADAPTED is true.
 */
package com.belsanex.tmbmobile.model;

import android.content.res.Resources;

public enum MetroEntranceAdaptedTypes {
    UNDEFINED("0", false),
    ADAPTED("1", true),
    SEMI_ADAPTED("2", false),
    NOT_ADAPTED("3", false);

    private final String identifier;
    private final Boolean isAdapted;

    private MetroEntranceAdaptedTypes(String identifier, Boolean isAdapted) {
        this.identifier = identifier;
        this.isAdapted = isAdapted;
    }

    /**
     * Linear scan by exact string match. Null or an unlisted identifier throws
     * Resources.NotFoundException instead of returning a default.
     */
    public static MetroEntranceAdaptedTypes fromIdentifier(String identifier) {
        for (MetroEntranceAdaptedTypes type : values()) {
            if (type.getIdentifier().equals(identifier)) {
                return type;
            }
        }
        throw new Resources.NotFoundException("Metro entrance adapted type type not found: " + identifier);
    }

    private String getIdentifier() {
        return this.identifier;
    }

    public Boolean isAdapted() {
        return this.isAdapted;
    }

}
