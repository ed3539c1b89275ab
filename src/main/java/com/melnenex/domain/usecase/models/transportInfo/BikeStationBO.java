/*
 * Holds one bike-sharing station: identifiers, name, address, town, dock capacity, altitude as
 * text and its live status. Every reference field is required, and the constructor checks them in
 * parameter order, so the first null argument is the one named in the exception. The class is
 * Serializable, and so is the BikeStationStatusBO it holds, so a station and its status serialize
 * together.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class BikeStationBO implements Serializable {
    private String idEstacion;
    private String codiEstacion;
    private String stationName;
    private String stationAddress;
    private String townName;
    /**
     * Not checked, so zero or negative values are stored as given.
     */
    private int capacity;
    /**
     * Kept as a string and never parsed here.
     */
    private String altitude;
    /**
     * Shared by reference: changing the object returned by getStatus changes this station's status
     * too.
     */
    private BikeStationStatusBO status;


    /**
     * idEstacion and codiEstacion are two separate required strings; nothing here ties one to the
     * other.
     */
    public BikeStationBO(String idEstacion, String codiEstacion, String stationName, String stationAddress, String townName, int capacity, String altitude, BikeStationStatusBO status) {
        Intrinsics.checkNotNullParameter(idEstacion, "idEstacion");
        Intrinsics.checkNotNullParameter(codiEstacion, "codiEstacion");
        Intrinsics.checkNotNullParameter(stationName, "stationName");
        Intrinsics.checkNotNullParameter(stationAddress, "stationAddress");
        Intrinsics.checkNotNullParameter(townName, "townName");
        Intrinsics.checkNotNullParameter(altitude, "altitude");
        Intrinsics.checkNotNullParameter(status, "status");

        this.idEstacion = idEstacion;
        this.codiEstacion = codiEstacion;
        this.stationName = stationName;
        this.stationAddress = stationAddress;
        this.townName = townName;
        this.capacity = capacity;
        this.altitude = altitude;
        this.status = status;
    }


    public final String getAltitude() {
        return this.altitude;
    }

    public final int getCapacity() {
        return this.capacity;
    }

    public final String getCodiEstacion() {
        return this.codiEstacion;
    }

    public final String getIdEstacion() {
        return this.idEstacion;
    }

    public final String getStationAddress() {
        return this.stationAddress;
    }

    public final String getStationName() {
        return this.stationName;
    }

    public final BikeStationStatusBO getStatus() {
        return this.status;
    }

    public final String getTownName() {
        return this.townName;
    }

    public final void setAltitude(String altitude) {
        Intrinsics.checkNotNullParameter(altitude, "<set-?>");
        this.altitude = altitude;
    }

    public final void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public final void setCodiEstacion(String codiEstacion) {
        Intrinsics.checkNotNullParameter(codiEstacion, "<set-?>");
        this.codiEstacion = codiEstacion;
    }

    public final void setIdEstacion(String idEstacion) {
        Intrinsics.checkNotNullParameter(idEstacion, "<set-?>");
        this.idEstacion = idEstacion;
    }

    public final void setStationAddress(String stationAddress) {
        Intrinsics.checkNotNullParameter(stationAddress, "<set-?>");
        this.stationAddress = stationAddress;
    }

    public final void setStationName(String stationName) {
        Intrinsics.checkNotNullParameter(stationName, "<set-?>");
        this.stationName = stationName;
    }


    /**
     * All seven reference setters repeat the constructor's non-null checks, so a station cannot be
     * made to hold a null field after construction.
     */
    public final void setStatus(BikeStationStatusBO bikeStationStatusBO) {
        Intrinsics.checkNotNullParameter(bikeStationStatusBO, "<set-?>");
        this.status = bikeStationStatusBO;
    }


    public final void setTownName(String townName) {
        Intrinsics.checkNotNullParameter(townName, "<set-?>");
        this.townName = townName;
    }
}
