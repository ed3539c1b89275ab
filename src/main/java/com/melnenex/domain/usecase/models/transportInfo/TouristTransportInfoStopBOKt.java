/*
 * Converts a tourist stop into a LineStopBO so it can be handled like a regular line stop.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TouristTransportInfoStopBOKt {

    public static final LineStopBO mapToTouristTransportInfoStopBOToLineStopVO(TouristTransportInfoStopBO touristTransportInfoStopBO, TransitNamespaceTypeBO transitNamespaceTypeBO) {
        Intrinsics.checkNotNullParameter(touristTransportInfoStopBO, "<this>");
        Intrinsics.checkNotNullParameter(transitNamespaceTypeBO, "transitNameSpace");
        // The title, or "" when it is null, fills two of the String slots, and the namespace
        // argument also fills two positions. The remaining identifiers are empty strings, the
        // numeric fields are 0 and the list is empty. Each coordinate parses to 0.0 when null, and
        // a non-numeric string throws NumberFormatException.
        return new LineStopBO(transitNamespaceTypeBO, touristTransportInfoStopBO.getTitle() == null ? "" : touristTransportInfoStopBO.getTitle(), "", "", "", 0L, touristTransportInfoStopBO.getTitle() == null ? "" : touristTransportInfoStopBO.getTitle(), "", 0, 0, 0, 0, 0, new LocationBO(touristTransportInfoStopBO.getMapCoordsLat() != null ? Double.parseDouble(touristTransportInfoStopBO.getMapCoordsLat()) : 0.0d, touristTransportInfoStopBO.getMapCoordsLong() != null ? Double.parseDouble(touristTransportInfoStopBO.getMapCoordsLong()) : 0.0d), "", CollectionsKt.emptyList(), transitNamespaceTypeBO, "");
    }
}
