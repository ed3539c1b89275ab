/*
 * Ranks passes solely by their active flag.
 */
package com.belsanex.tmbmobile.ui.custom;

import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders active passes before non-active ones.
 */
public final class ActivePassComparator implements Comparator<InstanceBO> {
    @Override
    public final int compare(final InstanceBO pass1, final InstanceBO pass2) {
        // Swapped arguments put true before false; ties return 0, so a stable sort keeps their
        // order.
        return ComparisonsKt.compareValues(pass2.isTheActivePass(), pass1.isTheActivePass());
    }
}
