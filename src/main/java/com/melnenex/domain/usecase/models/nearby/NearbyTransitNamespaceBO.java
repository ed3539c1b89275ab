/*
 * Transit operators or networks a nearby point belongs to, each carrying the lowercase key that
 * getValue returns.
 */
package com.melnenex.domain.usecase.models.nearby;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public enum NearbyTransitNamespaceBO implements Serializable {

    /**
     * CALDATRO sets isAmbBici in NearByBikeDetailBO, and CALDATRO, BICING and DONKEY all pass the
     * bike namespace check in NearByBikeRentDetailKt.
     */
    CALDATRO("caldatro"),
    BICING("bicing"),
    DONKEY("donkey"),
    BOLT("bolt"),
    COOLTRA("cooltra"),
    AMB("amb"),
    BUS("bus"),
    FGC("fgc"),
    METRO("metro"),
    RODALIES("rodalies"),
    TBAIX("tbaix"),
    TBESOS("tbesos"),
    BAD("bad"),
    BBT("bbt"),
    FUNICULAR("funicular"),
    GENERIC("generic"),
    NONE("none");

    private final String value;
    NearbyTransitNamespaceBO(String value){
        this.value=value;
    }

    public final String getValue(){
        return this.value;
    }
}
