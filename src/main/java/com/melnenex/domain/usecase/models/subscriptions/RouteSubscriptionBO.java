/*
 * Holds a saved route between an origin and a destination, each with free text and an optional
 * geometry, plus an id and an alias. The two location getters unwrap the geometry's point, so
 * callers need not check the geometry themselves. The other members are plain getters and setters
 * over mutable fields, and the class is serializable.
 */
package com.melnenex.domain.usecase.models.subscriptions;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.commons.FeatureGeometryBO;
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;

import java.io.Serializable;

@Keep
public final class RouteSubscriptionBO implements Serializable {

    private String alias;

    private FeatureGeometryBO destinationPoint;

    private String destinationText;
    /**
     * Primitive, so an id that was never set reads as 0 rather than null.
     */
    private long id;

    private FeatureGeometryBO originPoint;

    private String originText;

    public final String getAlias() {
        return this.alias;
    }

    /**
     * Null-safe shortcut: returns null when no destination geometry was set, otherwise the point
     * taken from that geometry.
     */
    public final LocationBO getDestinationLocation() {
        FeatureGeometryBO featureGeometryBO = this.destinationPoint;
        if (featureGeometryBO != null) {
            return featureGeometryBO.getPoint();
        }
        return null;
    }

    public final FeatureGeometryBO getDestinationPoint() {
        return this.destinationPoint;
    }

    public final String getDestinationText() {
        return this.destinationText;
    }

    public final long getId() {
        return this.id;
    }

    /**
     * Same unwrapping as the destination getter, applied to the origin geometry.
     */
    public final LocationBO getOriginLocation() {
        FeatureGeometryBO featureGeometryBO = this.originPoint;
        if (featureGeometryBO != null) {
            return featureGeometryBO.getPoint();
        }
        return null;
    }

    public final FeatureGeometryBO getOriginPoint() {
        return this.originPoint;
    }

    public final String getOriginText() {
        return this.originText;
    }

    public final void setAlias(String alias) {
        this.alias = alias;
    }

    public final void setDestinationPoint(FeatureGeometryBO featureGeometryBO) {
        this.destinationPoint = featureGeometryBO;
    }

    public final void setDestinationText(String destinationText) {
        this.destinationText = destinationText;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setOriginPoint(FeatureGeometryBO featureGeometryBO) {
        this.originPoint = featureGeometryBO;
    }

    public final void setOriginText(String originText) {
        this.originText = originText;
    }
}
