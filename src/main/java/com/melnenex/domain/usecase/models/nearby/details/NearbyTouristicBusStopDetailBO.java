/*
 * Holds immutable detail data for a tourist bus stop, built once from the poi, the selected
 * tourist stop, and a route title and schedule string supplied by the caller. A missing gallery
 * becomes an empty list and missing intro text becomes an empty string. Title, address and header
 * image are taken from the stop unchanged. canBeSubscribed() always returns false.
 */
package com.melnenex.domain.usecase.models.nearby.details;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO;
import com.melnenex.domain.usecase.models.transportInfo.TouristTransportInfoStopBO;

import kotlin.collections.CollectionsKt;

import java.util.List;

@Keep
public final class NearbyTouristicBusStopDetailBO extends NearByDetailBO {
    private final TouristTransportInfoStopBO bbtStopSelected;
    private final String routeTitle;
    private final String stopAdress;
    private final String stopDetailText;
    private final String stopHeaderImage;
    private final List<String> stopGallery;
    private final String stopSchedule;
    private final String stopTitle;

    /**
     * Route and schedule are stored exactly as passed, with no null handling.
     */
    public NearbyTouristicBusStopDetailBO(NearbyPoiBO poi, TouristTransportInfoStopBO touristicBusStop, String route, String schedule) {
        super(poi);
        this.stopTitle = touristicBusStop.getTitle();
        this.routeTitle = route;
        List<String> gallery = touristicBusStop.getGallery();
        this.stopGallery = gallery == null ? CollectionsKt.emptyList() : gallery;
        this.stopAdress = touristicBusStop.getAddress();
        this.stopSchedule = schedule;
        String introText = touristicBusStop.getIntroText();
        this.stopDetailText = introText == null ? "" : introText;
        this.bbtStopSelected = touristicBusStop;
        // The header image is taken from the stop's icon, not from its header image; iconUrlCard
        // derives the card icon from this value.
        this.stopHeaderImage = touristicBusStop.getIcon();
    }

    @Override
    public boolean canBeSubscribed() {
        return false;
    }

    public final TouristTransportInfoStopBO getBbtStopSelected() {
        return this.bbtStopSelected;
    }

    public final String getRouteTitle() {
        return this.routeTitle;
    }

    public final String getStopAdress() {
        return this.stopAdress;
    }

    public final String getStopDetailText() {
        return this.stopDetailText;
    }

    public final List<String> getStopGallery() {
        return this.stopGallery;
    }

    public final String getStopHeaderImage() {
        return this.stopHeaderImage;
    }

    public final String getStopSchedule() {
        return this.stopSchedule;
    }

    public final String getStopTitle() {
        return this.stopTitle;
    }
}
