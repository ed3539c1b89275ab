/*
 * Holds one bike from a fleet listing with its model, remaining range, location, rental links and
 * reserved or disabled flags. The constructor and setters reject null for every reference field
 * except bikePlate and rentalUris, which may be null. BikeFleetBOKt reads bikeModel and
 * bikeAutonomy to derive battery figures, so those two must always be set, which the non-null
 * checks guarantee.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import kotlin.jvm.internal.Intrinsics;

public final class BikeFleetBO {
    private String bikeId;
    private String transitNamespace;
    /**
     * May be null; no check is made in the constructor or setter.
     */
    private String bikePlate;
    private BikeModelBO bikeModel;
    private BikeAutonomyBO bikeAutonomy;
    private boolean isReserved;
    private boolean isDisabled;
    private BikeLocationBO location;
    /**
     * Nullable like bikePlate, so callers must check before following it.
     */
    private BikeRentalUrisBO rentalUris;

    /**
     * Each checkNotNullParameter call throws on a null argument before any field is assigned, so a
     * failed construction never yields a partly filled object.
     */
    public BikeFleetBO(String bikeId, String transitNamespace, String bikePlate, BikeModelBO bikeModel, BikeAutonomyBO bikeAutonomy, boolean isReserved, boolean isDisabled, BikeLocationBO location, BikeRentalUrisBO rentalUris) {
        Intrinsics.checkNotNullParameter(bikeId, "bikeId");
        Intrinsics.checkNotNullParameter(transitNamespace, "transitNamespace");
        Intrinsics.checkNotNullParameter(bikeModel, "bikeModel");
        Intrinsics.checkNotNullParameter(bikeAutonomy, "bikeAutonomy");
        Intrinsics.checkNotNullParameter(location, "location");
        this.bikeId = bikeId;
        this.transitNamespace = transitNamespace;
        this.bikePlate = bikePlate;
        this.bikeModel = bikeModel;
        this.bikeAutonomy = bikeAutonomy;
        this.isReserved = isReserved;
        this.isDisabled = isDisabled;
        this.location = location;
        this.rentalUris = rentalUris;
    }


    public final BikeAutonomyBO getBikeAutonomy() {
        return this.bikeAutonomy;
    }

    public final String getBikeId() {
        return this.bikeId;
    }

    public final BikeModelBO getBikeModel() {
        return this.bikeModel;
    }

    public final String getBikePlate() {
        return this.bikePlate;
    }


    public final BikeLocationBO getLocation() {
        return this.location;
    }

    public final BikeRentalUrisBO getRentalUris() {
        return this.rentalUris;
    }


    public final String getTransitNamespace() {
        return this.transitNamespace;
    }

    public final boolean isDisabled() {
        return this.isDisabled;
    }


    public final boolean isReserved() {
        return this.isReserved;
    }


    public final void setBikeAutonomy(BikeAutonomyBO bikeAutonomy) {
        // The "<set-?>" label is the parameter name Kotlin puts in the exception message for a
        // property setter.
        Intrinsics.checkNotNullParameter(bikeAutonomy, "<set-?>");
        this.bikeAutonomy = bikeAutonomy;
    }

    public final void setBikeId(String bikeId) {
        Intrinsics.checkNotNullParameter(bikeId, "<set-?>");
        this.bikeId = bikeId;
    }

    public final void setBikeModel(BikeModelBO bikeModelBO) {
        Intrinsics.checkNotNullParameter(bikeModelBO, "<set-?>");
        this.bikeModel = bikeModelBO;
    }

    /**
     * No null check, matching the constructor, so a plate can be cleared to null.
     */
    public final void setBikePlate(String bikePlate) {
        this.bikePlate = bikePlate;
    }


    public final void setDisabled(boolean isDisabled) {
        this.isDisabled = isDisabled;
    }

    public final void setLocation(BikeLocationBO bikeLocationBO) {
        Intrinsics.checkNotNullParameter(bikeLocationBO, "<set-?>");
        this.location = bikeLocationBO;
    }

    /**
     * No null check, so rental links can be removed by passing null.
     */
    public final void setRentalUris(BikeRentalUrisBO bikeRentalUrisBO) {
        this.rentalUris = bikeRentalUrisBO;
    }


    public final void setReserved(boolean isReserved) {
        this.isReserved = isReserved;
    }


    public final void setTransitNamespace(String transitNamespace) {
        Intrinsics.checkNotNullParameter(transitNamespace, "<set-?>");
        this.transitNamespace = transitNamespace;
    }
}
