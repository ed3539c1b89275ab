package app.nearby;

import com.melnenex.domain.usecase.models.nearby.details.NearbyMetroStationDetailBO;

import t10.p_2;

public abstract class NearbyMetroStationDetails {
    /**
     * Each check is true only when the matching list has at least one entry.
     */
    public static final boolean hasStationAlerts(NearbyMetroStationDetailBO nearbyMetroStationDetailBO) {
        p_2.j(nearbyMetroStationDetailBO, "<this>");
        return !nearbyMetroStationDetailBO.getStationAlerts().isEmpty();
    }

    public static final boolean hasWaitingTimes(NearbyMetroStationDetailBO nearbyMetroStationDetailBO) {
        p_2.j(nearbyMetroStationDetailBO, "<this>");
        return !nearbyMetroStationDetailBO.getMetroStationWaitingTimes().isEmpty();
    }
}
