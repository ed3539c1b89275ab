/*
 * Enumerates two vehicle kinds, RENTAL and BIKE, with cached entries.
 */
package vehicle.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VehicleType {
    RENTAL,
    BIKE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
