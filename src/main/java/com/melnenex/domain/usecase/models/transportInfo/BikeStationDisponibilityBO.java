/*
 * Wraps a list of stations with one timestamp for the whole snapshot; the list must be non-null
 * but may be empty.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BikeStationDisponibilityBO implements Serializable {

    private long timestamp;
    /**
     * Stored as passed, not copied, so later changes the caller makes to the list show through
     * here.
     */
    private List<BikeStationBO> estacions;

    public BikeStationDisponibilityBO(long timestamp, List<BikeStationBO> estacions) {
        Intrinsics.checkNotNullParameter(estacions, "estacions");
        this.timestamp = timestamp;
        this.estacions = estacions;
    }


    public final List<BikeStationBO> getEstacions() {
        return this.estacions;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setEstacions(List<BikeStationBO> estacions) {
        Intrinsics.checkNotNullParameter(estacions, "<set-?>");
        this.estacions = estacions;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
