/*
 * Holds the trip planner's search filters in two groups: one for public transport (banned
 * operators and an optimization mode) and one for bikes (banned networks and an optimization
 * mode). A new instance starts with empty lists and the BEST_ROUTE and BIKE_QUICK modes. The
 * getters hand back the live lists, so adding to them changes this filter directly.
 */
package com.melnenex.domain.usecase.models.tripPlanner;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PlannerSearchFilterBO implements Serializable {
    private ArrayList<BannedNetworksBO> bikeBannedNetworks;
    private OptimizationModeBO bikeOptimizationMode;
    private ArrayList<BannedOperatorsBO> transportBannedOperators;
    private OptimizationModeBO transportOptimizationMode;

    public PlannerSearchFilterBO() {
        this.transportBannedOperators = new ArrayList<>();
        this.transportOptimizationMode = OptimizationModeBO.BEST_ROUTE;
        this.bikeBannedNetworks = new ArrayList<>();
        this.bikeOptimizationMode = OptimizationModeBO.BIKE_QUICK;
    }

    public final ArrayList<BannedNetworksBO> getBikeBannedNetworks() {
        return this.bikeBannedNetworks;
    }

    public final OptimizationModeBO getBikeOptimizationMode() {
        return this.bikeOptimizationMode;
    }

    /**
     * This list is the same kind that getSearchMode and isAllTransportBannedOperators in
     * PlannerSearchKt take.
     */
    public final ArrayList<BannedOperatorsBO> getTransportBannedOperators() {
        return this.transportBannedOperators;
    }

    public final OptimizationModeBO getTransportOptimizationMode() {
        return this.transportOptimizationMode;
    }

    public final void setBikeBannedNetworks(ArrayList<BannedNetworksBO> bikeBannedNetworks) {
        // Each setter rejects null with an exception through checkNotNullParameter, so the lists
        // and modes stay non-null from construction on.
        Intrinsics.checkNotNullParameter(bikeBannedNetworks, "<set-?>");
        this.bikeBannedNetworks = bikeBannedNetworks;
    }

    public final void setBikeOptimizationMode(OptimizationModeBO bikeOptimizationMode) {
        Intrinsics.checkNotNullParameter(bikeOptimizationMode, "<set-?>");
        this.bikeOptimizationMode = bikeOptimizationMode;
    }

    public final void setTransportBannedOperators(ArrayList<BannedOperatorsBO> transportBannedOperators) {
        Intrinsics.checkNotNullParameter(transportBannedOperators, "<set-?>");
        this.transportBannedOperators = transportBannedOperators;
    }

    public final void setTransportOptimizationMode(OptimizationModeBO transportOptimizationMode) {
        Intrinsics.checkNotNullParameter(transportOptimizationMode, "<set-?>");
        this.transportOptimizationMode = transportOptimizationMode;
    }
}
