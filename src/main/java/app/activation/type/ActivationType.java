/*
 * Lists three activation kinds. The private entries field holds them as an EnumEntries list built
 * from values() in declaration order.
 */
package app.activation.type;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActivationType {
    NTIU,
    WUS,
    WUS_SUBSCRIPTION;

    private static final EnumEntries<ActivationType> entries = EnumEntriesKt.enumEntries(values());

}
