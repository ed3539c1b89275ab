package com.melnenex.domain.usecase.models.tripPlanner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlannerSearchKt {
    /**
     * These are the four operators checked by isAllTransportBannedOperators. A fifth operator
     * counts toward "all banned" only once it is listed here.
     */
    private static final List<BannedOperatorsBO> allTransportOperators = CollectionsKt.s(BannedOperatorsBO.METRO, BannedOperatorsBO.BUS, BannedOperatorsBO.RODALIES, BannedOperatorsBO.TRAM);

    // Enum values absent from receivedList, flat-mapped through mapper.
    public static final <BannedOperatorsBO extends Enum<BannedOperatorsBO>, SearchModeBO> List<SearchModeBO> findAndMapMissingEnumValues(List<? extends BannedOperatorsBO> receivedList, Function1 mapper) {
        Intrinsics.j(receivedList, "receivedList");
        Intrinsics.j(mapper, "mapper");
        Intrinsics.reifiedOperationMarker(5, "BannedOperatorsBO");
        Set allValues = ArraysKt.t0(new Enum[0]);
        Set receivedValues = CollectionsKt.P0(receivedList);
        Iterable missingValues = CollectionsKt.F0(allValues, receivedValues);
        ArrayList<SearchModeBO> result = new ArrayList<>();
        for (Object value : missingValues) {
            CollectionsKt.B(result, (Iterable) mapper.invoke(value));
        }
        return result;
    }

    public static final List<BannedOperatorsBO> getAllTransportOperators() {
        return allTransportOperators;
    }

    public static final List<SearchModeBO> getSearchMode(List<? extends BannedOperatorsBO> bannedOperators) {
        Intrinsics.j(bannedOperators, "<this>");
        // An empty ban list means unrestricted search: TRANSIT plus WALK.
        if (bannedOperators.isEmpty()) {
            return CollectionsKt.q(SearchModeBO.TRANSIT, SearchModeBO.WALK);
        }
        // Search modes of the operators that are not banned.
        Set allOperators = ArraysKt.t0(BannedOperatorsBO.values());
        Set banned = CollectionsKt.P0(bannedOperators);
        Iterable allowedOperators = CollectionsKt.F0(allOperators, banned);
        Collection modes = new ArrayList();
        for (Object element : allowedOperators) {
            BannedOperatorsBO operator = (BannedOperatorsBO) element;
            List list = toSearchModeBO(operator);
            CollectionsKt.B(modes, (Iterable) list);
        }
        // Every allowed operator adds WALK, so modes may hold WALK several times. When no allowed
        // operator adds anything, the result is built from WALK alone.
        return modes.isEmpty() ^ true ? CollectionsKt.a0(modes) : CollectionsKt.e(SearchModeBO.WALK);
    }

    /**
     * The order of the list, duplicates and extra entries do not matter; all four operators must
     * be present. An empty list gives false.
     */
    public static final boolean isAllTransportBannedOperators(List<? extends BannedOperatorsBO> bannedOperators) {
        Intrinsics.j(bannedOperators, "<this>");
        return bannedOperators.containsAll(allTransportOperators);
    }

    public static final List<SearchModeBO> toSearchModeBO(BannedOperatorsBO operator) {
        Intrinsics.j(operator, "<this>");
        switch (operator) {
            case METRO:
                // METRO also covers FUNICULAR. Every operator's list ends with WALK.
                return CollectionsKt.q(SearchModeBO.SUBWAY, SearchModeBO.FUNICULAR, SearchModeBO.WALK);
            case BUS:
                return CollectionsKt.q(SearchModeBO.BUS, SearchModeBO.WALK);
            case TRAM:
                return CollectionsKt.q(SearchModeBO.TRAM, SearchModeBO.WALK);
            case RODALIES:
                return CollectionsKt.q(SearchModeBO.RAIL, SearchModeBO.WALK);
            default:
                // This is reached only by a BannedOperatorsBO constant with no case above, so a
                // new operator must get a case here.
                throw new NoWhenBranchMatchedException();
        }
    }
}
