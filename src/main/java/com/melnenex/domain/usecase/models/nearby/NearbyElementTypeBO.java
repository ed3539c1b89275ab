/*
 * Kinds of nearby elements, each paired with the lowercase string key that getValue returns.
 */
package com.melnenex.domain.usecase.models.nearby;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public enum NearbyElementTypeBO implements Serializable {

    BIKE_STATIONS("estacions_bici"),
    BIKE_VEHICLES("vehicle_bici"),
    STOPS("parades"),
    BUS_VEHICLES("vehicle_bus"),
    STOPS_BBT("parades_bbt"),
    STATIONS("estacions"),
    STATIONS_GROUP("estacions_grup"),
    ACCESS("accessos"),
    PHYSICAL_ACCESS("accessos_fisics"),
    TRAIN_VEHICLES("vehicle_tren"),
    LINIES("linies"),
    POIS_TURISTICS("pois_turistics"),
    /**
     * NONE's value is an empty string, and the bike rent checks in NearByBikeRentDetailKt accept
     * it the same way as BIKE_VEHICLES.
     */
    NONE("");

    private final String value;

    NearbyElementTypeBO(String value){
        this.value=value;
    }

    public final String getValue(){
        return this.value;
    }
}
