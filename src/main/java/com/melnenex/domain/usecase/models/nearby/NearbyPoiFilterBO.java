/*
 * Filters selectable for a nearby search: transport families, favourites, or ALL.
 */
package com.melnenex.domain.usecase.models.nearby;

import androidx.annotation.Keep;

@Keep
public enum NearbyPoiFilterBO {
    ALL,
    METRO,
    BUS,
    RODALIES,
    FGC,
    TRAM,
    BICYCLE,
    FAVOURITES,
    BBT,
    FUNICULAR
}
