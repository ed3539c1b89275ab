/*
 * Computes the point reached by travelling a given distance along a great circle from a start
 * point on a bearing measured clockwise from north. The Earth is treated as a sphere with radius
 * EARTH_RADIUS in meters. Dividing the distance by that radius gives an angular distance in
 * radians, which drives the spherical trigonometry.
 */
package app.geo;

import com.google.android.gms.maps.model.LatLng;

public abstract class GeoMath {

    public static final double EARTH_RADIUS = 6371009.0;

    public static LatLng destination(LatLng start, double distanceMeters, double bearingDegrees) {
        final double distanceRadians = distanceMeters / EARTH_RADIUS;
        final double bearingRadians = Math.toRadians(bearingDegrees);
        final double latitude = Math.toRadians(start.latitude);
        final double longitude = Math.toRadians(start.longitude);
        final double cosDistance = Math.cos(distanceRadians);
        final double sinDistance = Math.sin(distanceRadians);
        final double sinLatitude = Math.sin(latitude);
        final double cosLatitude = Math.cos(latitude);
        // This holds the sine of the destination latitude, and asin turns it into an angle at the
        // return. Example: from (0,0) travelling π/2·R ≈ 10,007,557 m at bearing 0, the value is
        // 0·0 + 1·1·1 = 1, so the latitude is 90°.
        final double latitudeDestination = sinLatitude * cosDistance
                + cosLatitude * sinDistance * Math.cos(bearingRadians);
        // The longitude is returned as computed, without being wrapped back into [-180, 180].
        final double longitudeDestination = longitude
                + Math.atan2(sinDistance * cosLatitude * Math.sin(bearingRadians),
                cosDistance - sinLatitude * latitudeDestination);
        return new LatLng(
                Math.toDegrees(Math.asin(latitudeDestination)),
                Math.toDegrees(longitudeDestination)
        );
    }
}
