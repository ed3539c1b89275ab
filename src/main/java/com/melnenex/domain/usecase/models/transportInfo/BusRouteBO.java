/*
 * Describes one route of a bus line: its identifiers, type, direction, source and destination,
 * shape points and the stops along it. Every field except busStops is fixed at construction, and
 * busStops can be replaced later through setBusStops. The companion's sortList orders a list of
 * routes by route type and then by direction id.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Da cobertura al servicio que cubre una linea de bus en concreto
 */
public final class BusRouteBO implements Serializable {

    public static final Companion Companion = new Companion(null);

    private final String        routeId;
    private final String        routeType;
    private final Long          directionId;
    private final String        source;
    private final String        destination;
    private final List<LocationBO> shape;

    /**
     * The only mutable field; it is replaced through setBusStops.
     */
    private List<BusStopBO> busStops;

    public BusRouteBO(
            List<BusStopBO>   busStops,
            String            routeId,
            String            routeType,
            Long              directionId,
            String            source,
            String            destination,
            List<LocationBO>  shape) {

        this.busStops       = busStops;
        this.routeId        = routeId;
        this.routeType      = routeType;
        this.directionId    = directionId;
        this.source         = source;
        this.destination    = destination;
        this.shape          = shape;
    }

    public final List<BusStopBO> getBusStops() {
        return this.busStops;
    }

    public final String getDestination() {
        return this.destination;
    }

    public final Long getDirectionId() {
        return this.directionId;
    }

    public final String getRouteId() {
        return this.routeId;
    }

    public final String getRouteType() {
        return this.routeType;
    }

    public final List<LocationBO> getShape() {
        return this.shape;
    }

    public final String getSource() {
        return this.source;
    }

    public final void setBusStops(List<BusStopBO> list) {
        this.busStops = list;
    }

    /** The Kotlin callers' form of Companion.sortList (BusRouteBO.sortList(list)). */
    public static List<BusRouteBO> sortList(List<BusRouteBO> list) {
        return Companion.sortList(list);
    }

    public static final class Companion {

        private Companion() {
        }

        // Sorts by route type and then by direction
        public final List<BusRouteBO> sortList(List<BusRouteBO> list) {
            // A null list throws here instead of returning null, unlike the sortList methods of
            // BusBO and BusScheduleBO.
            Intrinsics.checkNotNullParameter(list, "list");
            // compareBy uses natural order with nulls first and returns a new list. For example,
            // routes with type/direction A/1, A/0 and B/0 sort to A/0, A/1, B/0.
            return CollectionsKt.sortedWith((Iterable) list, ComparisonsKt.compareBy(
                    receiver -> {
                        BusRouteBO busRouteBO = (BusRouteBO) receiver;
                        Intrinsics.checkNotNullParameter(busRouteBO, "it");
                        return busRouteBO.getRouteType();
                    },
                    receiver -> {
                        BusRouteBO busRouteBO = (BusRouteBO) receiver;
                        Intrinsics.checkNotNullParameter(busRouteBO, "it");
                        return busRouteBO.getDirectionId();
                    }));
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
