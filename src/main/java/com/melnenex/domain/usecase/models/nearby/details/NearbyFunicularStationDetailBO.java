/*
 * Holds immutable detail data for a funicular station, built once from the poi, the selected
 * tourist stop and a caller-supplied route title. Title and address are taken from the stop as
 * they are. A missing header image or intro text becomes an empty string, so those two getters
 * never return null. The whole stop object is also kept for callers that need more than the copied
 * fields, and canBeSubscribed() always reports false.
 */
package com.melnenex.domain.usecase.models.nearby.details;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO;
import com.melnenex.domain.usecase.models.transportInfo.TouristTransportInfoStopBO;

@Keep
public final class NearbyFunicularStationDetailBO extends NearByDetailBO {
    private final TouristTransportInfoStopBO funicularStopSelected;
    private final String routeTitle;
    private final String stopAdress;
    private final String stopDetailText;
    private final String stopHeaderImage;
    private final String stopTitle;

    public NearbyFunicularStationDetailBO(NearbyPoiBO poi, TouristTransportInfoStopBO funicularStop, String route) {
        super(poi);
        this.stopTitle = funicularStop.getTitle();
        // The route title comes from the caller, not from the stop object.
        this.routeTitle = route;
        String headerImage = funicularStop.getHeaderImage();
        this.stopHeaderImage = headerImage == null ? "" : headerImage;
        this.stopAdress = funicularStop.getAddress();
        String introText = funicularStop.getIntroText();
        this.stopDetailText = introText == null ? "" : introText;
        this.funicularStopSelected = funicularStop;
    }

    @Override
    public boolean canBeSubscribed() {
        return false;
    }

    public final TouristTransportInfoStopBO getFunicularStopSelected() {
        return this.funicularStopSelected;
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

    public final String getStopHeaderImage() {
        return this.stopHeaderImage;
    }

    public final String getStopTitle() {
        return this.stopTitle;
    }
}
