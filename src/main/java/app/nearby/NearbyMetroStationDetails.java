/*
 * Two predicates over a metro station detail object report whether its station-alert list and its
 * waiting-time list hold at least one entry. Each throws if it is given null.
 */
package app.nearby;

import com.melnenex.domain.usecase.models.nearby.details.NearbyMetroStationDetailBO;

import kotlin.jvm.internal.Intrinsics;

public abstract class NearbyMetroStationDetails {
    public static final boolean hasStationAlerts(NearbyMetroStationDetailBO nearbyMetroStationDetailBO) {
        Intrinsics.checkNotNullParameter(nearbyMetroStationDetailBO, "<this>");
        return !nearbyMetroStationDetailBO.getStationAlerts().isEmpty();
    }

    public static final boolean hasWaitingTimes(NearbyMetroStationDetailBO nearbyMetroStationDetailBO) {
        Intrinsics.checkNotNullParameter(nearbyMetroStationDetailBO, "<this>");
        return !nearbyMetroStationDetailBO.getMetroStationWaitingTimes().isEmpty();
    }
}
