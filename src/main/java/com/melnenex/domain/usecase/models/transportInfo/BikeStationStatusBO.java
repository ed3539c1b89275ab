/*
 * Holds a station's available bike and free dock counts with the time they were taken. No field is
 * checked, so negative counts or a zero timestamp are stored as given. The class is Serializable,
 * so it travels inside a serialized BikeStationBO.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import java.io.Serializable;

public final class BikeStationStatusBO implements Serializable {
    private int numBikesAvailable;
    private int numDocksAvailable;
    /**
     * Separate from the snapshot timestamp in BikeStationDisponibilityBO, so a single station can
     * carry a different time than its list.
     */
    private long timestamp;

    public BikeStationStatusBO(int numBikesAvailable, int numDocksAvailable, long timestamp) {
        this.numBikesAvailable = numBikesAvailable;
        this.numDocksAvailable = numDocksAvailable;
        this.timestamp = timestamp;
    }


    public final int getNumBikesAvailable() {
        return this.numBikesAvailable;
    }

    public final int getNumDocksAvailable() {
        return this.numDocksAvailable;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }


    public final void setNumBikesAvailable(int numBikesAvailable) {
        this.numBikesAvailable = numBikesAvailable;
    }

    public final void setNumDocksAvailable(int numDocksAvailable) {
        this.numDocksAvailable = numDocksAvailable;
    }


    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
