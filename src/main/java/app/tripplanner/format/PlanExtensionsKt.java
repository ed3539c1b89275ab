/*
 * Derives lists from a trip plan: the bus-on-demand origin and destination details, and the plan's
 * itineraries reordered by end time.
 */
package app.tripplanner.format;

import com.melnenex.domain.usecase.models.busOnDemand.BusOnDemandMetadataBO;
import com.melnenex.domain.usecase.models.busOnDemand.BusOnDemandMetadataDetailsBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlanBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyBO;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class PlanExtensionsKt {
    public static final List<BusOnDemandMetadataDetailsBO> collectOnDemandDetails(
            PlanBO planBO) {
        Intrinsics.checkNotNullParameter(planBO, "<this>");

        // Collects from, then to, skipping a null metadata object or a null endpoint, so the list
        // holds zero, one or two entries.
        List result = new ArrayList();

        BusOnDemandMetadataBO busOnDemandMetadataBO = planBO.getBusOnDemandMetadata();
        if (busOnDemandMetadataBO != null) {
            BusOnDemandMetadataDetailsBO from = busOnDemandMetadataBO.getFrom();
            if (from != null) {
                result.add(from);
            }
        }

        BusOnDemandMetadataBO toMetadataBO = planBO.getBusOnDemandMetadata();
        if (toMetadataBO != null) {
            BusOnDemandMetadataDetailsBO to = toMetadataBO.getTo();
            if (to != null) {
                result.add(to);
            }
        }

        // distinct keeps the first of any entries that are equal by equals, so identical from and
        // to details collapse to one.
        return CollectionsKt.distinct(result);
    }

    public static final List<PlanItinararyBO> sortItinerariesByEndTime(
            PlanBO planBO) {
        Intrinsics.checkNotNullParameter(planBO, "<this>");

        // Starts from the plan's time-sorted itineraries. Kotlin's sortedWith is stable, so
        // itineraries with equal end times keep that earlier order.
        List list = planBO.itinerariesSortedByTime();
        Comparator comparator = new Comparator() {
            @Override
            public final int compare(Object t, Object t2) {
                // Sorts in ascending order of end time; compareValues puts a null end time before
                // any non-null one.
                return ComparisonsKt.compareValues(((PlanItinararyBO) t).getEndTime(),
                        ((PlanItinararyBO) t2).getEndTime());
            }
        };
        return CollectionsKt.sortedWith(list, comparator);
    }
}
