package com.melnenex.domain.usecase.models.nearby;

import kotlin.collections.CollectionsKt;

/**
 * URI lookups through info, rental apps and the Android rental entry, with null checks at each
 * step.
 */
public final class NearbyBikeRentalBOKt {

    /**
     * Gives "" when any link in the chain is null. When the Android entry exists but has no
     * discovery URI, String.valueOf yields the text "null" instead.
     */
    public static final String getDiscoveryUri(NearbyBikeRentalBO nearbyBikeRentalBO) {
        NearbyBikeRentalInfoBO nearbyBikeRentalInfoBO = (NearbyBikeRentalInfoBO) CollectionsKt.firstOrNull(nearbyBikeRentalBO.getInfo());
        if (nearbyBikeRentalInfoBO != null) {
            NearbyBikeRentalAppsBO rentalApps = nearbyBikeRentalInfoBO.getRentalApps();
            if (rentalApps != null) {
                NearbyBikeRentalAndroidBO androidRental = rentalApps.getAndroidRental();
                if (androidRental != null) {
                    return String.valueOf(androidRental.getDiscoveryUri());
                }
            }
        }
        return "";
    }

    /**
     * Prefers the store URI. If the Android entry exists but has no store URI, the discovery
     * fallback below is used.
     */
    public static final String getAndroidUri(NearbyBikeRentalBO nearbyBikeRentalBO) {
        NearbyBikeRentalInfoBO nearbyBikeRentalInfoBO = (NearbyBikeRentalInfoBO) CollectionsKt.firstOrNull(nearbyBikeRentalBO.getInfo());
        if (nearbyBikeRentalInfoBO != null) {
            NearbyBikeRentalAppsBO rentalApps = nearbyBikeRentalInfoBO.getRentalApps();
            if (rentalApps != null) {
                NearbyBikeRentalAndroidBO androidRental = rentalApps.getAndroidRental();
                if (androidRental != null && androidRental.getStoreUri() != null) {
                    return String.valueOf(androidRental.getStoreUri());
                }
            }
        }
        // Reached when the chain above is broken or there is no store URI. The same chain is read
        // again for the discovery URI, and "" is given when none is found.
        NearbyBikeRentalInfoBO nearbyBikeRentalInfoBO2 = (NearbyBikeRentalInfoBO) CollectionsKt.firstOrNull(nearbyBikeRentalBO.getInfo());
        NearbyBikeRentalAppsBO rentalApps;
        NearbyBikeRentalAndroidBO androidRental;
        String str;
        if (nearbyBikeRentalInfoBO2 != null && (rentalApps = nearbyBikeRentalInfoBO2.getRentalApps()) != null
                && (androidRental = rentalApps.getAndroidRental()) != null) {
            str = androidRental.getDiscoveryUri();
        } else {
            str = null;
        }
        return str != null ? str : "";
    }
}
