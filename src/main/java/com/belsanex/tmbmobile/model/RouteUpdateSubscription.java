package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.model.response.FeatureGeometry;

import java.io.Serializable;

import w8.c_2;

/**
 * Carries the same fields as RouteSubscription except id, so a serialized instance holds no id.
 */
public class RouteUpdateSubscription implements Serializable {

    @c_2("alias")
    String alias;

    @c_2("originText")
    String originText;

    @c_2("originPoint")
    FeatureGeometry originPoint;

    @c_2("destinationText")
    String destinationText;

    @c_2("destinationPoint")
    FeatureGeometry destinationPoint;

    /**
     * Copies field by field. The FeatureGeometry objects are shared with the source route rather
     * than copied, so changing one changes both.
     */
    public RouteUpdateSubscription(RouteSubscription routeSubscription) {
        this.alias = routeSubscription.getAlias();
        this.originText = routeSubscription.getOriginText();
        this.originPoint = routeSubscription.getOriginPoint();
        this.destinationText = routeSubscription.getDestinationText();
        this.destinationPoint = routeSubscription.getDestinationPoint();
    }

    public String getAlias() {
        return alias;
    }

    public FeatureGeometry getDestinationPoint() {
        return destinationPoint;
    }

    public String getDestinationText() {
        return destinationText;
    }

    public FeatureGeometry getOriginPoint() {
        return originPoint;
    }

    public String getOriginText() {
        return originText;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setDestinationPoint(FeatureGeometry destinationPoint) {
        this.destinationPoint = destinationPoint;
    }

    public void setDestinationText(String destinationText) {
        this.destinationText = destinationText;
    }

    public void setOriginPoint(FeatureGeometry originPoint) {
        this.originPoint = originPoint;
    }

    public void setOriginText(String originText) {
        this.originText = originText;
    }
}
