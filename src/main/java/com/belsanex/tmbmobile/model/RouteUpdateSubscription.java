/*
 * Request body for changing a saved route: the route's alias, texts and endpoint geometries,
 * without its id.
 */
package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.model.response.FeatureGeometry;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RouteUpdateSubscription implements Serializable {

    @SerializedName("alias")
    String alias;

    @SerializedName("originText")
    String originText;

    @SerializedName("originPoint")
    FeatureGeometry originPoint;

    @SerializedName("destinationText")
    String destinationText;

    @SerializedName("destinationPoint")
    FeatureGeometry destinationPoint;

    /**
     * Copies fields from an existing route, leaving the id out of the serialized body. The two
     * FeatureGeometry fields point to the same objects the source route holds, so changing one of
     * them changes the source as well.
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
