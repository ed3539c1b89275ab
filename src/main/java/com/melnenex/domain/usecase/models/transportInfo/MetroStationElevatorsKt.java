/*
 * Predicates on a station's elevatorsState string. "SENSE_ASC" means there are no elevators, and
 * both other checks return false in that case.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MetroStationElevatorsKt {
    public static final boolean hasElevators(MetroStationElevatorsStationBO metroStationElevatorsStationBO) {
        Intrinsics.checkNotNullParameter(metroStationElevatorsStationBO, "<this>");
        // Any other value, including null, counts as having elevators, because areEqual handles
        // null.
        return !Intrinsics.areEqual(metroStationElevatorsStationBO.getElevatorsState(), "SENSE_ASC");
    }

    public static final boolean hasElevatorsPartialOK(MetroStationElevatorsStationBO metroStationElevatorsStationBO) {
        Intrinsics.checkNotNullParameter(metroStationElevatorsStationBO, "<this>");
        // "PARTIAL_KO" satisfies both this check and hasIncidentOnElevators. A state such as "OK"
        // or null satisfies neither, because contains(null) is false here.
        return hasElevators(metroStationElevatorsStationBO) && CollectionsKt.listOf((Object[]) new String[]{"PARTIAL_KO", "PARTIAL_OK", "NO_INFO"}).contains(metroStationElevatorsStationBO.getElevatorsState());
    }

    public static final boolean hasIncidentOnElevators(MetroStationElevatorsStationBO metroStationElevatorsStationBO) {
        Intrinsics.checkNotNullParameter(metroStationElevatorsStationBO, "<this>");
        // Only the exact string "PARTIAL_KO" counts as an incident, while "NO_INFO" and
        // "PARTIAL_OK" do not.
        return hasElevators(metroStationElevatorsStationBO) && Intrinsics.areEqual(metroStationElevatorsStationBO.getElevatorsState(), "PARTIAL_KO");
    }
}
