/*
 * Maps a touristic bus stop's header image path to its card variant.
 */
package com.melnenex.domain.usecase.models.nearby.details;

import kotlin.text.Regex;

public final class NearbyBusTouristicDetailKt {
    public static final String iconUrlCard(NearbyTouristicBusStopDetailBO nearbyTouristicBusStopDetailBO) {
        // Only the trailing suffix is replaced: "a_LITE.svg" and "a.svg" both become "a_CARD.svg".
        return new Regex("(_LITE\\.svg|_EMPTY\\.svg|\\.svg)$").replace(nearbyTouristicBusStopDetailBO.getStopHeaderImage(), "_CARD.svg");
    }
}
