/*
 * Event that carries a geocoder result item together with the WantToGoFragmentHolder tab it is
 * tagged with. This lets a receiver tell which tab the location belongs to, and both values are
 * stored as passed.
 */
package com.belsanex.tmbmobile.model.events;

import com.belsanex.tmbmobile.model.api.response.GeocoderResponseItem;
import com.belsanex.tmbmobile.ui.fragments.WantToGoFragmentHolder;

public class RequestedLocationAvailableEvent {

    private GeocoderResponseItem mLocation;
    private WantToGoFragmentHolder.TabType mSourceTab;

    public RequestedLocationAvailableEvent(GeocoderResponseItem location, WantToGoFragmentHolder.TabType sourceTab){
        mLocation = location;
        mSourceTab = sourceTab;
    }

    public GeocoderResponseItem getLocation() {
        return mLocation;
    }

    public WantToGoFragmentHolder.TabType getSourceTab() {
        return mSourceTab;
    }
}
