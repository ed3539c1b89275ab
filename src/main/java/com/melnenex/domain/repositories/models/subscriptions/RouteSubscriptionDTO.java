/*
 * Models a saved route between two points, each a FeatureGeometryDTO with a matching free-text
 * label, plus a long id and an alias. Gson maps each field to the JSON key of the same name. The
 * location getters unwrap the point from each geometry, and equality is decided by id or by both
 * endpoints.
 */
package com.melnenex.domain.repositories.models.subscriptions;

import com.melnenex.domain.repositories.models.commonsResponse.FeatureGeometryDTO;
import com.melnenex.domain.repositories.models.commonsResponse.LocationDTO;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class RouteSubscriptionDTO implements Serializable {

    @SerializedName("alias")
    private String alias;

    @SerializedName("destinationPoint")
    private FeatureGeometryDTO destinationPoint;

    @SerializedName("destinationText")
    private String destinationText;

    /**
     * This is a primitive long, so a route whose id is never set holds 0.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("originPoint")
    private FeatureGeometryDTO originPoint;

    @SerializedName("originText")
    private String originText;

    /**
     * Two routes are equal when their ids match, or else when the other route's origin and
     * destination points are both non-null and equal to this route's. Example: ids 5 and 9 with
     * the same two points are equal, and two routes whose ids were both left at 0 are equal
     * whatever their points.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RouteSubscriptionDTO) {
            long id = this.id;
            if (((RouteSubscriptionDTO) obj).id == id) {
                return true;
            }
            LocationDTO originLocation = ((RouteSubscriptionDTO) obj).getOriginLocation();
            LocationDTO destinationLocation = ((RouteSubscriptionDTO) obj).getDestinationLocation();
            if (originLocation == null || !Intrinsics.areEqual(originLocation, getOriginLocation()) || destinationLocation == null || !Intrinsics.areEqual(destinationLocation, getDestinationLocation())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Routes may be equal by id or by points alone, so no single field can feed the hash
        // without giving equal routes different hashes.
        return 0;
    }

    public final String getAlias() {
        return this.alias;
    }

    /**
     * Returns null when no destination geometry is set; getOriginLocation does the same for the
     * origin.
     */
    public final LocationDTO getDestinationLocation() {
        FeatureGeometryDTO destinationPoint = this.destinationPoint;
        if (destinationPoint != null) {
            return destinationPoint.getPoint();
        }
        return null;
    }

    public final FeatureGeometryDTO getDestinationPoint() {
        return this.destinationPoint;
    }

    public final String getDestinationText() {
        return this.destinationText;
    }

    public final long getId() {
        return this.id;
    }

    public final LocationDTO getOriginLocation() {
        FeatureGeometryDTO originPoint = this.originPoint;
        if (originPoint != null) {
            return originPoint.getPoint();
        }
        return null;
    }

    public final FeatureGeometryDTO getOriginPoint() {
        return this.originPoint;
    }

    public final String getOriginText() {
        return this.originText;
    }

    public final void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Setting a point here changes what the location getters and equals see, since both read these
     * fields.
     */
    public final void setDestinationPoint(FeatureGeometryDTO destinationPoint) {
        this.destinationPoint = destinationPoint;
    }

    public final void setDestinationText(String destinationText) {
        this.destinationText = destinationText;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setOriginPoint(FeatureGeometryDTO originPoint) {
        this.originPoint = originPoint;
    }

    public final void setOriginText(String originText) {
        this.originText = originText;
    }
}
