/*
 * Pairs a tourist transport entry and its route type with that line's bus routes. It also exposes
 * a function that, when called, gathers all route shapes into one list of locations.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;

import kotlin.collections.CollectionsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class BusTouristicLineBO implements Serializable {

    private final TouristTransportInfoBO info;

    private final TouristRouteTypeBO type;

    private final int id;

    @NotNull
    private List<BusRouteBO> routes;

    @NotNull
    private final Function0<List<LocationBO>> routeLocations;

    public BusTouristicLineBO(TouristTransportInfoBO info, TouristRouteTypeBO type) {
        this.info = info;
        this.type = type;
        // The id is taken from info once, at construction, and is not refreshed afterwards.
        this.id = TouristTransportInfoBOKt.getId(info);
        // Starts empty, so routeLocations returns an empty list until setRoutes is called.
        this.routes = CollectionsKt.emptyList();
        // The intersection cast makes the lambda Serializable. It reads this.routes on every call,
        // so it follows the latest setRoutes. Each call returns a fresh list that joins every
        // route's shape in route order and skips routes whose shape is null.
        this.routeLocations = (Function0<List<LocationBO>> & Serializable) () -> {
            List<LocationBO> result = new ArrayList<>();
            for (BusRouteBO route : this.routes) {
                List<LocationBO> shape = route.getShape();
                if (shape != null) {
                    result.addAll(shape);
                }
            }
            return result;
        };
    }

    public TouristTransportInfoBO getInfo() {
        return info;
    }

    public TouristRouteTypeBO getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    @NotNull
    public List<BusRouteBO> getRoutes() {
        return routes;
    }

    public void setRoutes(@NotNull List<BusRouteBO> routes) {
        this.routes = routes;
    }

    @NotNull
    public Function0<List<LocationBO>> getRouteLocations() {
        return routeLocations;
    }
}
