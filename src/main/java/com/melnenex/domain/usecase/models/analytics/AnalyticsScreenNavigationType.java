/*
 * Enumerates three navigation kinds for analytics and exposes them through getEntries as a Kotlin
 * EnumEntries list built once from values(), in declaration order.
 */
package com.melnenex.domain.usecase.models.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsScreenNavigationType {
    NORMAL_NAVIGATION,
    SIDE_BAR_NAVIGATION,
    MENU_BAR_NAVIGATION;

    private static final EnumEntries<AnalyticsScreenNavigationType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AnalyticsScreenNavigationType> getEntries() {
        return ENTRIES;
    }
}
