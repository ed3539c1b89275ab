/*
 * Enumerates the categories a nearby point can fall into, from transit stations and stops to
 * shared-vehicle details, tourist places and NONE.
 */
package com.melnenex.domain.usecase.models.nearby;

import androidx.annotation.Keep;

@Keep
public enum NearByPoiCategoryBO {
    GENERIC,
    METRO_STATION,
    BUS_STOP,
    BUS_ON_DEMAND,
    BIKE_STATION,
    BIKE_DETAILS,
    FGC_STATION,
    RODALIES,
    TRAM,
    NONE,
    DONKEY_DETAIL,
    COOLTRA_DETAIL,
    BOLT_DETAIL,
    PLACE_OF_INTEREST,
    TOURISTIC_BUS,
    FUNICULAR_STATION;
}
