/*
 * Lists the states a WUS link can be in, from none linked to linked on another device.
 */
package app.dalbevan.wus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WusLinkStatus {
    WITHOUT_WUS_LINKED,

    LINKED_WITH_LOCAL_WUS,

    LINKED_WITH_LOCAL_WUS_ON_BACKEND,

    LINKED_WITH_WUS_ON_ANOTHER_DEVICE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
