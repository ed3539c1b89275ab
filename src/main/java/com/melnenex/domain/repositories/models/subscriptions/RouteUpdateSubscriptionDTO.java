package com.melnenex.domain.repositories.models.subscriptions;

import com.melnenex.domain.repositories.models.commonsResponse.FeatureGeometryDTO;

import java.io.Serializable;

import t10.p_2;

import yt.c_2;

/**
 * Same fields as RouteSubscriptionDTO except the id, so the id never appears in the serialized
 * body.
 */
public final class RouteUpdateSubscriptionDTO implements Serializable {

    @c_2("alias")
    private String alias;

    @c_2("destinationPoint")
    private FeatureGeometryDTO destinationPoint;

    @c_2("destinationText")
    private String destinationText;

    @c_2("originPoint")
    private FeatureGeometryDTO originPoint;

    @c_2("originText")
    private String originText;

    /**
     * The geometry objects are shared with the source route, not copied, so mutating them affects
     * both. Later changes to the route's strings do not show up here.
     */
    public RouteUpdateSubscriptionDTO(RouteSubscriptionDTO route) {
        p_2.j(route, "route");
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
