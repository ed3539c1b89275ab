/*
 * Helpers over LineRouteBO that pick the routes to show for a day type, sort them by direction and
 * build source-to-destination labels.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LineRouteKt {

    /**
     * Keeps only routes passing mustShowRoute, then returns a new list sorted by directionId with
     * null directions first; routes with equal directions keep their input order.
     */
    public static final List<LineRouteBO> getFilteredRoutesByDay(List<LineRouteBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Collection<LineRouteBO> filtered = new ArrayList<>();
        for (LineRouteBO route : list) {
            if (mustShowRoute(route)) {
                filtered.add(route);
            }
        }
        return CollectionsKt.sortedWith(filtered,
                new Comparator() {
                    @Override
                    public final int compare(Object o, Object o1) {
                        int compare = ComparisonsKt.compareValues(((LineRouteBO)o).getDirectionId(), ((LineRouteBO)o1).getDirectionId());
                        return compare;
                    }
                });
    }

    public static final boolean mustShowRoute(LineRouteBO lineRouteBO) {
        Intrinsics.checkNotNullParameter(lineRouteBO, "<this>");
        // A route is shown only when its day type matches the day type it represents.
        return lineRouteBO.getIdDayType() == lineRouteBO.getIdDayRepresentedType();
    }

    public static final String setRouteText(LineRouteBO lineRouteBO) {
        Intrinsics.checkNotNullParameter(lineRouteBO, "<this>");
        return lineRouteBO.getSource()+ " -> " + lineRouteBO.getDestination();
    }

    public static final String setRouteTextForDestination(LineRouteBO lineRouteBO) {
        Intrinsics.checkNotNullParameter(lineRouteBO, "<this>");
        // Reverses the label: with source A and destination B this gives "B -> A"; a null end
        // prints as the text null.
        return lineRouteBO.getDestination() + " -> " + lineRouteBO.getSource();
    }

    /**
     * Builds the same text as setRouteText, with the source first.
     */
    public static final String setRouteTextForOrigin(LineRouteBO lineRouteBO) {
        Intrinsics.checkNotNullParameter(lineRouteBO, "<this>");
        return lineRouteBO.getSource() + " -> " + lineRouteBO.getDestination();
    }
}
