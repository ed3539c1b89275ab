package com.belsanex.tmbmobile.models.realTime;

import android.view.View;

import androidx.annotation.Keep;

/**
 * Common type for the stops a real-time group holds; each one carries its own map marker,
 * selection flag and view.
 */
@Keep
public abstract class RealTimeLineStopVO {
    public static final int $stable = 0;

    public abstract String getCode();

    public abstract String getId();

    public abstract String getName();

    public abstract RealTimeMarkerVO getRealTimeMarker();

    public abstract boolean getSelected();

    public abstract View getView();

    public abstract void setRealTimeMarker(RealTimeMarkerVO realTimeMarker);

    public abstract void setSelected(boolean selected);

    public abstract void setView(View view);
}
