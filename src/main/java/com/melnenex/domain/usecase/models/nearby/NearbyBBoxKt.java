/*
 * Serializes a bounding box as "minLon,minLat,maxLon,maxLat", with longitude before latitude in
 * each corner.
 */
package com.melnenex.domain.usecase.models.nearby;

public final class NearbyBBoxKt {

    public static final String toBBoxString(NearbyBBoxBO nearbyBBoxBO) {
        return nearbyBBoxBO.getMinLongitude() + "," +
                nearbyBBoxBO.getMinLatitude() + "," +
                nearbyBBoxBO.getMaxLongitude() + "," +
                nearbyBBoxBO.getMaxLatitude();
    }
}
