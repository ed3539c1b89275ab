package app.transit2;

import l10.EnumEntries;
import l10.EnumEntriesKt;

/**
 * Only two scopes. Reordering the constants changes their ordinal values.
 */
public enum ScopeType {
    ALL,
    OTHER;

    private static final EnumEntries entries = EnumEntriesKt.a(values());

}
