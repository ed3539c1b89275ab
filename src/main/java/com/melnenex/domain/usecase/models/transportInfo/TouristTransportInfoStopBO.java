/*
 * Holds one stop on a tourist route: its identity (id and code), display text and images, string
 * coordinates, an order string and the points of interest near it. Only id and icon must be
 * non-null, and schedule is the one field set after construction. getStop finds stops by id and
 * then by code. getLatLong and the LineStopBO mapping parse the coordinate strings.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TouristTransportInfoStopBO implements Serializable {
    private final String address;
    private final String code;
    private final List<String> gallery;
    private final String headerImage;
    private final String icon;
    private final String id;
    private final String introText;
    /**
     * Coordinates are kept as text. The helpers that read them treat null as 0.0 and throw on a
     * string that is not a number.
     */
    private final String mapCoordsLat;
    private final String mapCoordsLong;
    /**
     * Stored as a String that nothing here parses; compared as text, "10" would come before "9".
     */
    private final String order;
    private final List<TouristTransportInfoPoiBO> pois;
    /**
     * Not a constructor parameter. It is null until setSchedule is called and, unlike the other
     * fields, it can change later.
     */
    private String schedule;
    private final String subtitle;
    private final String textBlock;
    private final String title;

    public TouristTransportInfoStopBO(String id, String address, List<String> gallery, String headerImage, String introText, String mapCoordsLat, String mapCoordsLong, List<TouristTransportInfoPoiBO> pois, String subtitle, String textBlock, String title, String order, String code, String icon) {
        // Only id and icon are rejected when null; every other parameter may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.id = id;
        this.address = address;
        this.gallery = gallery;
        this.headerImage = headerImage;
        this.introText = introText;
        this.mapCoordsLat = mapCoordsLat;
        this.mapCoordsLong = mapCoordsLong;
        this.pois = pois;
        this.subtitle = subtitle;
        this.textBlock = textBlock;
        this.title = title;
        this.order = order;
        this.code = code;
        this.icon = icon;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getCode() {
        return this.code;
    }

    public final List<String> getGallery() {
        return this.gallery;
    }

    public final String getHeaderImage() {
        return this.headerImage;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getId() {
        return this.id;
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

    public final String getOrder() {
        return this.order;
    }

    public final List<TouristTransportInfoPoiBO> getPois() {
        return this.pois;
    }

    public final String getSchedule() {
        return this.schedule;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTextBlock() {
        return this.textBlock;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setSchedule(String schedule) {
        this.schedule = schedule;
    }
}
