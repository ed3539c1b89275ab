/*
 * Transport modes of a nearby point, each paired with an uppercase string from getValue; NONE
 * holds an empty string.
 */
package com.melnenex.domain.usecase.models.nearby;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public enum NearbyTransportModeBO implements Serializable {
    BICYCLE_RENT("BICYCLE_RENT"),
    /**
     * Both rent spellings are kept as separate constants, and isBicycleRentMode accepts either
     * one.
     */
    BYCICLE_RENT("BYCICLE_RENT"),
    BUS("BUS"),
    BUS_DEMANDA("BUS_DEMANDA"),
    BUS_TURISTIC("BUS_TURISTIC"),
    FUNICULAR("FUNICULAR"),
    RAIL("RAIL"),
    SUBWAY("SUBWAY"),
    TRAM("TRAM"),
    NONE("");

    private final String value;

    NearbyTransportModeBO(String value){
        this.value=value;
    }

    public final String getValue(){
        return this.value;
    }
}
