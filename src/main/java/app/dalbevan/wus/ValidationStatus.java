package app.dalbevan.wus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * ValidationStatus
 *
 * VALIDATED
 *     Validated.
 *
 * NOT_VALIDATED
 *     Not validated yet.
 *
 * EXHAUSTED
 *     Exhausted.
 */

public enum ValidationStatus {
    VALIDATED,
    NOT_VALIDATED,
    EXHAUSTED;

    /**
     * Built once, when the enum is initialized, from values() in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
