/*
 * Holds one tourist point of interest attached to a stop and exposes it through INearbyPoiBO, with
 * a fixed TOURIST type and a code built from id and title. Every field except distanceFromTarget
 * is final. No constructor argument is checked, so any of them may be null.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import com.melnenex.domain.usecase.models.nearby.INearbyPoiBO;
import com.melnenex.domain.usecase.models.nearby.PoiTypeBO;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization succeeds only if the list objects passed in, and their elements, are
 * serializable at run time.
 */
public final class TouristTransportInfoPoiBO implements INearbyPoiBO, Serializable {
    private final String address;
    private final List<TouristTransportInfoPoiCategoryBO> categories;
    /**
     * The only mutable field. It starts as the constructor argument and can be replaced later
     * through setDistanceFromTarget, null included.
     */
    private Double distanceFromTarget;
    private final String id;
    private final List<String> images;
    private final String introText;
    private final String mapCoordsLat;
    private final String mapCoordsLong;
    private final String presentation;
    private final String title;
    private final String web;

    public TouristTransportInfoPoiBO(String id, String address, List<TouristTransportInfoPoiCategoryBO> categories, List<String> images, String introText, String mapCoordsLat, String mapCoordsLong, String presentation, String title, String web, Double distanceFromTarget) {
        this.id = id;
        this.address = address;
        this.categories = categories;
        this.images = images;
        this.introText = introText;
        this.mapCoordsLat = mapCoordsLat;
        this.mapCoordsLong = mapCoordsLong;
        this.presentation = presentation;
        this.title = title;
        this.web = web;
        this.distanceFromTarget = distanceFromTarget;
    }

    public final String getAddress() {
        return this.address;
    }

    public final List<TouristTransportInfoPoiCategoryBO> getCategories() {
        return this.categories;
    }

    public final Double getDistanceFromTarget() {
        return this.distanceFromTarget;
    }

    public final String getId() {
        return this.id;
    }

    public final List<String> getImages() {
        return this.images;
    }

    public final String getIntroText() {
        return this.introText;
    }

    public final String getMapCoordsLat() {
        return this.mapCoordsLat;
    }

    public final String getMapCoordsLong() {
        return this.mapCoordsLong;
    }

    @Override
    public String getPoiCode() {
        // Uses plain concatenation, so id "7" with title "Park" gives "7 - Park", and a null id or
        // title appears as the text "null".
        return this.id + " - " + this.title;
    }

    @Override 
    public PoiTypeBO getPoiType() {
        // The same for every instance, whatever its categories.
        return PoiTypeBO.TOURIST;
    }

    public final String getPresentation() {
        return this.presentation;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getWeb() {
        return this.web;
    }

    public final void setDistanceFromTarget(Double d) {
        this.distanceFromTarget = d;
    }
}
