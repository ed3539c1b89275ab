/*
 * Single-load predicates: two combine validation, exhaustion, expiry, sale time and trip balance
 * into in-progress and pending states, and the rest each negate one flag for the InstanceBOKt slot
 * checks.
 */
package com.melnenex.domain.usecase.models.dalbevan.supports;

import kotlin.jvm.internal.Intrinsics;

public final class LoadKt {
    /**
     * A load counts as in progress only once validated; isPendingToValidateLoad requires the same
     * other conditions but no validation, so at most one of the two is true for a load.
     */
    public static final boolean isInProgressLoad(LoadBO loadBO) {
        Intrinsics.checkNotNullParameter(loadBO, "<this>");
        return loadBO.getHasBeenValidated() && !loadBO.isExhausted() && !loadBO.isExpired() && loadBO.getSaleDatetime() != null && loadBO.getTripBalance() > 0;
    }

    public static final boolean isPendingToValidateLoad(LoadBO loadBO) {
        Intrinsics.checkNotNullParameter(loadBO, "<this>");
        return !loadBO.getHasBeenValidated() && !loadBO.isExhausted() && !loadBO.isExpired() && loadBO.getSaleDatetime() != null && loadBO.getTripBalance() > 0;
    }

    public static final boolean isNotExhausted(LoadBO loadBO) {
        Intrinsics.checkNotNullParameter(loadBO, "<this>");
        return !loadBO.isExhausted();
    }

    public static final boolean isNotExpired(LoadBO loadBO) {
        Intrinsics.checkNotNullParameter(loadBO, "<this>");
        return !loadBO.isExpired();
    }

    public static final boolean isNotCancelled(LoadBO loadBO) {
        Intrinsics.checkNotNullParameter(loadBO, "<this>");
        return !loadBO.getCancelled();
    }

    public static final boolean isNotContainerFree(LoadBO loadBO) {
        Intrinsics.checkNotNullParameter(loadBO, "<this>");
        return !loadBO.getContainerFree();
    }
}
