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
     * Prefers the store URI. If the Android entry exists but has no store URI, this gives "null"
     * and never reaches the discovery fallback below.
     */
    public static final String getAndroidUri(NearbyBikeRentalBO nearbyBikeRentalBO) {
        NearbyBikeRentalInfoBO nearbyBikeRentalInfoBO = (NearbyBikeRentalInfoBO) CollectionsKt.firstOrNull(nearbyBikeRentalBO.getInfo());
        if (nearbyBikeRentalInfoBO != null) {
            NearbyBikeRentalAppsBO rentalApps = nearbyBikeRentalInfoBO.getRentalApps();
            if (rentalApps != null) {
                NearbyBikeRentalAndroidBO androidRental = rentalApps.getAndroidRental();
                if (androidRental != null) {
                    return String.valueOf(androidRental.getStoreUri());
                }
            }
        }
        // Reached only when the chain above is broken. The same chain is read again, so str stays
        // null and the result is the text "null", not "".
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
        return String.valueOf(str);
    }
}
