/*
 * Two-value scope choice, ALL or OTHER. entries holds the values as a cached EnumEntries list.
 */
package app.transit2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScopeType {
    ALL,
    OTHER;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

}
