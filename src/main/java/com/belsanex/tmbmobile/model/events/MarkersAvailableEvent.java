/*
 * Event that pairs a MapMarkerType with a map from each MarkerOptions to its InfoWindowDescriptor.
 * Both are stored as passed, and getMarkers returns the same map the sender built, not a copy.
 */
package com.belsanex.tmbmobile.model.events;

import com.belsanex.tmbmobile.ui.maps.InfoWindowDescriptor;
import com.belsanex.tmbmobile.utils.enums.MapMarkerType;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Map;

public class MarkersAvailableEvent {

    private MapMarkerType mType;
    private Map<MarkerOptions, InfoWindowDescriptor> mMarkers;

    public MarkersAvailableEvent(MapMarkerType type, Map<MarkerOptions, InfoWindowDescriptor> markers){
        mType = type;
        mMarkers = markers;
    }

    public MapMarkerType getType() {
        return mType;
    }

    public Map<MarkerOptions, InfoWindowDescriptor> getMarkers() {
        return mMarkers;
    }
}
