/*
 * Turns a list of banned transport operators into the search modes a trip query may use.
 * getSearchMode subtracts the banned operators from every BannedOperatorsBO constant, maps each
 * remaining one through toSearchModeBO and drops repeated modes. findAndMapMissingEnumValues does
 * the same subtraction and mapping for any enum and mapper, but keeps repeats.
 */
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
     * getAllTransportOperators returns this mutable list itself, so changes a caller makes to it
     * alter what isAllTransportBannedOperators checks.
     */
    private static final List<BannedOperatorsBO> allTransportOperators = CollectionsKt.mutableListOf(BannedOperatorsBO.METRO, BannedOperatorsBO.BUS, BannedOperatorsBO.RODALIES, BannedOperatorsBO.TRAM);

    // Enum values absent from receivedList, flat-mapped through mapper.
    public static final <BannedOperatorsBO extends Enum<BannedOperatorsBO>, SearchModeBO> List<SearchModeBO> findAndMapMissingEnumValues(Class<BannedOperatorsBO> enumClass, List<? extends BannedOperatorsBO> receivedList, Function1 mapper) {
        // The type parameters only reuse the enum names and accept any enum and result type. For
        // each missing constant, the mapper result (which must be Iterable) is appended in
        // declaration order: for an enum A, B, C and receivedList [B], the result is mapper(A)
        // then mapper(C).
        Intrinsics.checkNotNullParameter(receivedList, "receivedList");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Set allValues = ArraysKt.toSet(enumClass.getEnumConstants());
        Set receivedValues = CollectionsKt.toSet(receivedList);
        Iterable missingValues = CollectionsKt.subtract(allValues, receivedValues);
        ArrayList<SearchModeBO> result = new ArrayList<>();
        for (Object value : missingValues) {
            CollectionsKt.addAll(result, (Iterable) mapper.invoke(value));
        }
        return result;
    }

    public static final List<BannedOperatorsBO> getAllTransportOperators() {
        return allTransportOperators;
    }

    public static final List<SearchModeBO> getSearchMode(List<? extends BannedOperatorsBO> bannedOperators) {
        Intrinsics.checkNotNullParameter(bannedOperators, "<this>");
        if (bannedOperators.isEmpty()) {
            return CollectionsKt.listOf(SearchModeBO.TRANSIT, SearchModeBO.WALK);
        }
        // Search modes of the operators that are not banned.
        Set allOperators = ArraysKt.toSet(BannedOperatorsBO.values());
        Set banned = CollectionsKt.toSet(bannedOperators);
        Iterable allowedOperators = CollectionsKt.subtract(allOperators, banned);
        Collection modes = new ArrayList();
        for (Object element : allowedOperators) {
            BannedOperatorsBO operator = (BannedOperatorsBO) element;
            List list = toSearchModeBO(operator);
            CollectionsKt.addAll(modes, (Iterable) list);
        }
        // With everything banned, modes is empty and only WALK is returned; otherwise distinct
        // keeps one of each, so banning BUS and TRAM merges SUBWAY, FUNICULAR, WALK and RAIL, WALK
        // with WALK once.
        return modes.isEmpty() ^ true ? CollectionsKt.distinct(modes) : CollectionsKt.listOf(SearchModeBO.WALK);
    }

    public static final boolean isAllTransportBannedOperators(List<? extends BannedOperatorsBO> bannedOperators) {
        Intrinsics.checkNotNullParameter(bannedOperators, "<this>");
        // True only when all four operators appear; extra or repeated entries don't matter, and an
        // empty list gives false.
        return bannedOperators.containsAll(allTransportOperators);
    }

    public static final List<SearchModeBO> toSearchModeBO(BannedOperatorsBO operator) {
        Intrinsics.checkNotNullParameter(operator, "<this>");
        // Each mapped list ends with WALK; constants without a case here throw
        // NoWhenBranchMatchedException.
        switch (operator) {
            case METRO:
                return CollectionsKt.listOf(SearchModeBO.SUBWAY, SearchModeBO.FUNICULAR, SearchModeBO.WALK);
            case BUS:
                return CollectionsKt.listOf(SearchModeBO.BUS, SearchModeBO.WALK);
            case TRAM:
                return CollectionsKt.listOf(SearchModeBO.TRAM, SearchModeBO.WALK);
            case RODALIES:
                return CollectionsKt.listOf(SearchModeBO.RAIL, SearchModeBO.WALK);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
