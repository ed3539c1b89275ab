/*
 * Four trip modes, serializable, with Kotlin entries built from values().
 */
package app.tripplanner2;

import java.io.Serializable;

public enum TripMode implements Serializable {
    TRANSIT,
    MIXED_TRANSPORTS,
    BIKE,
    WALKING;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
