package app.transit.lines;

import com.belsanex.tmbmobile.ui.lines.details.LineDetailsState;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;
import com.melnenex.domain.usecase.models.transportInfo.LineRouteBO;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public abstract class LineDestinationKt {

    /**
     * Returns the destination of the first route in [LineDetailsState.getLineRoutes] whose direction id is
     * [routeDirectionId]. Falls back to an empty string when no such route or destination exists.
     */
    public static final String destinationForDirection(LineDetailsState state, long routeDirectionId) {
        Object element;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Iterable<LineRouteBO> routes = state.getLineRoutes();
        Iterator iterator = routes.iterator();
        while (true) {
            if (iterator.hasNext()) {
                element = iterator.next();
                LineRouteBO route = (LineRouteBO) element;
                Long directionId = route.getDirectionId();
                // Routes with a null direction id are skipped before unboxing, so they never match
                // and never throw.
                if (directionId != null && directionId.longValue() == routeDirectionId) {
                    break;
                }
            } else {
                element = null;
                break;
            }
        }
        // Only the first match is used. If that route's destination is null the result is "", even
        // when a later route with the same direction id has one.
        LineRouteBO matchedRoute = (LineRouteBO) element;
        if (matchedRoute == null) {
            return "";
        }
        String destination = matchedRoute.getDestination();
        return destination == null ? "" : destination;
    }

    /**
     * Resolves the [TransitNamespaceTypeBO] of the line in this [LineDetailsState],
     * falling back to [TransitNamespaceTypeBO.metro] when the line or its namespace is missing.
     */
    public static final TransitNamespaceTypeBO transitNamespaceOf(LineDetailsState state) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        TransitNamespaceTypeBO transitNamespace;
        LineBO line = state.getLine();
        // An absent line and a line with a null namespace both yield metro, so callers cannot tell
        // the two apart.
        return (line == null || (transitNamespace = line.getTransitNamespace()) == null) ? TransitNamespaceTypeBO.metro : transitNamespace;
    }
}
