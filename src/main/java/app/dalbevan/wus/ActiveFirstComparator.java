/*
 * Supplies a Comparator over SupportBO items that sorts the support flagged as active ahead of
 * every other support.
 */
package app.dalbevan.wus;

import com.melnenex.domain.usecase.models.dalbevan.supports.SupportBO;

import java.util.Comparator;

// Orders the active support before the others.
public final class ActiveFirstComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Negating the flag turns active into false, and compareValues ranks false before true, so
        // an active support compares as smaller than an inactive one.
        return kotlin.comparisons.ComparisonsKt.compareValues(Boolean.valueOf(!((SupportBO) first).isTheActiveSus()), Boolean.valueOf(!((SupportBO) second).isTheActiveSus()));
    }
}
