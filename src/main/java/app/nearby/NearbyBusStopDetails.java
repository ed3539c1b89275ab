/*
 * Query helpers over a bus stop detail object report whether its alert, transfer and waiting-time
 * lists hold at least one entry. A further helper turns the alert check into display text. Each
 * helper throws if it is given null.
 */
package app.nearby;

import android.content.Context;

import com.melnenex.domain.usecase.models.nearby.details.NearbyBusStopDetailBO;

import app.resources.ResourceIds2;

import kotlin.jvm.internal.Intrinsics;

public abstract class NearbyBusStopDetails {
    /**
     * Returns the localized alert label when the stop has at least one alert, and an empty string
     * otherwise. The result is never null.
     */
    public static final String getAlertsText(NearbyBusStopDetailBO nearbyBusStopDetailBO, Context context) {
        Intrinsics.checkNotNullParameter(nearbyBusStopDetailBO, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Uses the same emptiness test as hasAlerts, so the text is non-empty exactly when
        // hasAlerts is true.
        String string = !nearbyBusStopDetailBO.getStopAlerts().isEmpty() ? context.getString(ResourceIds2.stopAlertsText) : "";
        Intrinsics.checkNotNull(string);
        return string;
    }

    public static final boolean hasAlerts(NearbyBusStopDetailBO nearbyBusStopDetailBO) {
        Intrinsics.checkNotNullParameter(nearbyBusStopDetailBO, "<this>");
        return !nearbyBusStopDetailBO.getStopAlerts().isEmpty();
    }

    public static final boolean hasTransfers(NearbyBusStopDetailBO nearbyBusStopDetailBO) {
        Intrinsics.checkNotNullParameter(nearbyBusStopDetailBO, "<this>");
        return !nearbyBusStopDetailBO.getStopTransfers().isEmpty();
    }

    public static final boolean hasWaitingTimes(NearbyBusStopDetailBO nearbyBusStopDetailBO) {
        Intrinsics.checkNotNullParameter(nearbyBusStopDetailBO, "<this>");
        return !nearbyBusStopDetailBO.getWaitingTimes().isEmpty();
    }
}
