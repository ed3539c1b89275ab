/*
 * Holds what is needed to draw one route: the shape as a list of locations, an optional marker
 * map, an optional list of line stops and a color. It is a value type, so equals, hashCode and
 * toString cover all four fields, and two instances with equal contents compare equal.
 */
package app.transit2;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RouteElements {
    private final List shape;
    /**
     * Not final, unlike the other fields. No getter is provided for it.
     */
    private Map markers;
    private final List stopsList;
    private final int color;

    /**
     * Defaulting constructor. Bit 2 of defaultsMask forces markers to null and bit 4 forces
     * stopsList to null, whatever was passed. For example, mask 6 drops both and mask 0 keeps
     * both, while shape and color are always taken as given.
     */
    public RouteElements(List shape, Map markers, List stopsList, int color, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(shape, (defaultsMask &2)!= 0 ? null : markers, (defaultsMask &4)!= 0 ? null : stopsList, color);
    }

    public RouteElements(List shape, Map markers, List stopsList, int color) {
        // Only shape must be non-null. Markers and stopsList may be null, and hashCode handles
        // that case.
        Intrinsics.checkNotNullParameter(shape, "shape");
        this.shape = shape;
        this.markers = markers;
        this.stopsList = stopsList;
        this.color = color;
    }

    public final int getColor() {
        return this.color;
    }

    public final List<com.melnenex.domain.usecase.models.tripPlanner.LocationBO> getShape() {
        return this.shape;
    }

    public final List<com.melnenex.domain.usecase.models.transportInfo.LineStopBO> getStopsList() {
        return this.stopsList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteElements)) {
            return false;
        }
        RouteElements routeElements = (RouteElements) obj;
        if (!Intrinsics.areEqual(this.shape, routeElements.shape)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.markers, routeElements.markers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stopsList, routeElements.stopsList)) {
            return false;
        }
        if (this.color != routeElements.color) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination in field order, with a null markers or stopsList
        // contributing 0.
        int hashCode = this.shape.hashCode() * 31;
        Map map = this.markers;
        int markersHash = (hashCode + (map == null ? 0 : map.hashCode())) * 31;
        List list = this.stopsList;
        return ((markersHash + (list != null ? list.hashCode() : 0)) * 31) + Integer.hashCode(this.color);
    }

    @Override
    public String toString() {
        return "RouteElements(shape=" + this.shape + ", markers=" + this.markers + ", stopsList=" + this.stopsList + ", color=" + this.color + ")";
    }
}
