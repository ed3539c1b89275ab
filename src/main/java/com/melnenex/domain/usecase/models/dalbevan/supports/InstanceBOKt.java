/*
 * Read-only helpers that take an InstanceBO as a non-null receiver and derive a flag, count or
 * name from its fields and loads; none of them changes the instance. Status codes 0 and 2 read as
 * active and blocked. The slot checks run every load through the LoadKt predicates. The trip
 * counters find the first load flagged as the active one and combine its trip balance with the
 * optional regularization balance.
 */
package com.melnenex.domain.usecase.models.dalbevan.supports;

import com.melnenex.domain.usecase.models.catalog.ProductBO;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public final class InstanceBOKt {
    public static final boolean isActive(InstanceBO instanceBO) {
        Intrinsics.checkNotNullParameter(instanceBO, "<this>");
        return instanceBO.getStatus() == 0;
    }

    /**
     * True for an instance with no loads; otherwise false as soon as any load is container-free,
     * exhausted or cancelled.
     */
    public static final boolean hasAllSlotsNotExhausted(InstanceBO instanceBO) {
        Intrinsics.checkNotNullParameter(instanceBO, "<this>");
        Iterable<LoadBO> loads = instanceBO.getLoads();
        // The early return only covers Collection types; any other empty Iterable reaches the same
        // true through the loop.
        if (loads instanceof Collection && ((Collection<?>) loads).isEmpty()) {
            return true;
        }
        for (LoadBO loadBO : loads) {
            if (!LoadKt.isNotContainerFree(loadBO) || !LoadKt.isNotExhausted(loadBO) || !LoadKt.isNotCancelled(loadBO)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same walk as hasAllSlotsNotExhausted, but tests expiry in place of exhaustion.
     */
    public static final boolean hasAllSlotsNotExpired(InstanceBO instanceBO) {
        Intrinsics.checkNotNullParameter(instanceBO, "<this>");
        Iterable<LoadBO> loads = instanceBO.getLoads();
        if (loads instanceof Collection && ((Collection<?>) loads).isEmpty()) {
            return true;
        }
        for (LoadBO loadBO : loads) {
            if (!LoadKt.isNotContainerFree(loadBO) || !LoadKt.isNotExpired(loadBO) || !LoadKt.isNotCancelled(loadBO)) {
                return false;
            }
        }
        return true;
    }

    public static final boolean mustShowActiveStatusLabel(InstanceBO instanceBO) {
        Intrinsics.checkNotNullParameter(instanceBO, "<this>");
        return instanceBO.isTheActivePass();
    }

    /**
     * Returns the first load flagged as the active one, or null when no load is flagged or the
     * list is empty; later flagged loads are ignored.
     */
    public static final LoadBO getActiveLoad(InstanceBO instanceBO) {
        Object obj;
        Intrinsics.checkNotNullParameter(instanceBO, "<this>");
        Iterator it = ((Iterable) instanceBO.getLoads()).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((LoadBO) obj).isTheActiveLoad()) {
                break;
            }
        }
        return (LoadBO) obj;
    }

    /**
     * A missing regularization record counts as a balance of 0.
     */
    public static final int getRegularizationsBalance(InstanceBO instanceBO) {
        Intrinsics.checkNotNullParameter(instanceBO, "<this>");
        RegularizationBO regularizations = instanceBO.getRegularizations();
        if (regularizations != null) {
            return regularizations.getBalance();
        }
        return 0;
    }

    /**
     * Trip balance of the first active load, or 0 when no load is flagged active; the
     * AtomicInteger only holds the value.
     */
    public static final int getActualTripsWithoutRegularizations(InstanceBO instanceBO) {
        Intrinsics.checkNotNullParameter(instanceBO, "<this>");
        AtomicInteger atomicInteger = new AtomicInteger(0);
        Iterator it = ((Iterable) instanceBO.getLoads()).iterator();
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((LoadBO) next).isTheActiveLoad()) {
                obj = next;
                break;
            }
        }
        LoadBO loadBO = (LoadBO) obj;
        if (loadBO != null) {
            atomicInteger.set(loadBO.getTripBalance());
        }
        return atomicInteger.get();
    }

    /**
     * Adds the regularization balance to the active load's trip balance, e.g. 2 + 5 = 7. Without
     * an active load the result stays 0, even when the regularization balance is nonzero.
     */
    public static final int getActualTripsWithRegularizations(InstanceBO instanceBO) {
        Intrinsics.checkNotNullParameter(instanceBO, "<this>");
        AtomicInteger atomicInteger = new AtomicInteger(0);
        Iterator it = ((Iterable) instanceBO.getLoads()).iterator();
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((LoadBO) next).isTheActiveLoad()) {
                obj = next;
                break;
            }
        }
        LoadBO loadBO = (LoadBO) obj;
        if (loadBO != null) {
            atomicInteger.set(getRegularizationsBalance(instanceBO) + loadBO.getTripBalance());
        }
        return atomicInteger.get();
    }

    /**
     * An instance with no product is not read-only.
     */
    public static final boolean isReadOnly(InstanceBO instanceBO) {
        Intrinsics.checkNotNullParameter(instanceBO, "<this>");
        ProductBO product = instanceBO.getProduct();
        if (product == null) {
            return false;
        }
        return product.isReadOnly();
    }

    public static final boolean isBlocked(InstanceBO instanceBO) {
        Intrinsics.checkNotNullParameter(instanceBO, "<this>");
        return instanceBO.getStatus() == 2;
    }

    /**
     * Prefers the linked product's name and falls back to the name stored on the instance when
     * there is no product or its name is null.
     */
    public static final String getSupportDalbevanName(InstanceBO instanceBO) {
        Intrinsics.checkNotNullParameter(instanceBO, "<this>");
        ProductBO product = instanceBO.getProduct();
        String productName = product != null ? product.getProductName() : null;
        if (productName != null) {
            return productName;
        }
        return instanceBO.getProductName();
    }
}
