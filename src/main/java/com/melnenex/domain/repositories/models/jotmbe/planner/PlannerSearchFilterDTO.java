/*
 * Holds planner filters as two parallel groups, transport and bike, each a list of banned values
 * plus an OptimizationModeDTO. A new instance starts with empty lists, BEST_ROUTE for transport
 * and BIKE_QUICK for bike, so it is usable without any setter call. Getters hand out the live
 * lists, so adding to a returned list changes this filter, and setters replace the stored
 * reference without copying.
 */
package com.melnenex.domain.repositories.models.jotmbe.planner;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class PlannerSearchFilterDTO {
    private ArrayList<BannedOperatorsDTO> transportBannedOperators = new ArrayList<>();
    private OptimizationModeDTO transportOptimizationMode = OptimizationModeDTO.BEST_ROUTE;
    private ArrayList<BannedNetworksDTO> bikeBannedNetworks = new ArrayList<>();
    private OptimizationModeDTO bikeOptimizationMode = OptimizationModeDTO.BIKE_QUICK;

    public final ArrayList<BannedNetworksDTO> getBikeBannedNetworks() {
        return this.bikeBannedNetworks;
    }

    public final OptimizationModeDTO getBikeOptimizationMode() {
        return this.bikeOptimizationMode;
    }

    public final ArrayList<BannedOperatorsDTO> getTransportBannedOperators() {
        return this.transportBannedOperators;
    }

    public final OptimizationModeDTO getTransportOptimizationMode() {
        return this.transportOptimizationMode;
    }

    /**
     * A null argument is stored as is, so later getBikeBannedNetworks calls return null instead of
     * an empty list; the other setters behave the same way.
     */
    public final void setBikeBannedNetworks(ArrayList<BannedNetworksDTO> bikeBannedNetworks) {
        this.bikeBannedNetworks = bikeBannedNetworks;
    }

    public final void setBikeOptimizationMode(OptimizationModeDTO bikeOptimizationMode) {
        this.bikeOptimizationMode = bikeOptimizationMode;
    }

    public final void setTransportBannedOperators(ArrayList<BannedOperatorsDTO> transportBannedOperators) {
        this.transportBannedOperators = transportBannedOperators;
    }

    public final void setTransportOptimizationMode(OptimizationModeDTO transportOptimizationMode) {
        this.transportOptimizationMode = transportOptimizationMode;
    }
}
