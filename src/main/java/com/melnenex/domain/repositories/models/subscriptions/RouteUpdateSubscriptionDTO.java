/*
 * Carries the editable parts of a route: its alias and the text and geometry of both endpoints. It
 * uses the same Gson keys as RouteSubscriptionDTO but has no id. It is built from an existing
 * route and can then be changed through its setters.
 */
package com.melnenex.domain.repositories.models.subscriptions;

import com.melnenex.domain.repositories.models.commonsResponse.FeatureGeometryDTO;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class RouteUpdateSubscriptionDTO implements Serializable {

    @SerializedName("alias")
    private String alias;

    @SerializedName("destinationPoint")
    private FeatureGeometryDTO destinationPoint;

    @SerializedName("destinationText")
    private String destinationText;

    @SerializedName("originPoint")
    private FeatureGeometryDTO originPoint;

    @SerializedName("originText")
    private String originText;

    /**
     * The route must be non-null. The values are copied by reference, so both objects hold the
     * same FeatureGeometryDTO instances. Calling the route's setters afterwards does not change
     * this object.
     */
    public RouteUpdateSubscriptionDTO(RouteSubscriptionDTO route) {
        Intrinsics.checkNotNullParameter(route, "route");
        this.alias = route.getAlias();
        this.originText = route.getOriginText();
        this.originPoint = route.getOriginPoint();
        this.destinationText = route.getDestinationText();
        this.destinationPoint = route.getDestinationPoint();
    }

    public final String getAlias() {
        return this.alias;
    }

    public final FeatureGeometryDTO getDestinationPoint() {
        return this.destinationPoint;
    }

    public final String getDestinationText() {
        return this.destinationText;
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

    public final void setDestinationPoint(FeatureGeometryDTO destinationPoint) {
        this.destinationPoint = destinationPoint;
    }

    public final void setDestinationText(String destinationText) {
        this.destinationText = destinationText;
    }

    public final void setOriginPoint(FeatureGeometryDTO originPoint) {
        this.originPoint = originPoint;
    }

    public final void setOriginText(String originText) {
        this.originText = originText;
    }
}
