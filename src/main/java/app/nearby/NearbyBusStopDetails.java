package app.nearby;

import android.content.Context;

import com.melnenex.domain.usecase.models.nearby.details.NearbyBusStopDetailBO;

import app.resources.ResourceIds2;

import t10.p_2;

public abstract class NearbyBusStopDetails {
    /**
     * Returns the localized alerts label only when the stop has at least one alert, and an empty
     * string otherwise.
     */
    public static final String getAlertsText(NearbyBusStopDetailBO nearbyBusStopDetailBO, Context context) {
        p_2.j(nearbyBusStopDetailBO, "<this>");
        p_2.j(context, "context");
        String string = !nearbyBusStopDetailBO.getStopAlerts().isEmpty() ? context.getString(ResourceIds2.stopAlertsText) : "";
        p_2.g(string);
        return string;
    }

    /**
     * Uses the same condition as getAlertsText, so the two always agree on whether alerts exist.
     */
    public static final boolean hasAlerts(NearbyBusStopDetailBO nearbyBusStopDetailBO) {
        p_2.j(nearbyBusStopDetailBO, "<this>");
        return !nearbyBusStopDetailBO.getStopAlerts().isEmpty();
    }

    public static final boolean hasTransfers(NearbyBusStopDetailBO nearbyBusStopDetailBO) {
        p_2.j(nearbyBusStopDetailBO, "<this>");
        return !nearbyBusStopDetailBO.getStopTransfers().isEmpty();
    }

    public static final boolean hasWaitingTimes(NearbyBusStopDetailBO nearbyBusStopDetailBO) {
        p_2.j(nearbyBusStopDetailBO, "<this>");
        return !nearbyBusStopDetailBO.getWaitingTimes().isEmpty();
    }
}
