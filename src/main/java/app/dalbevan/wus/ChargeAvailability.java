/*
 * Lists the possible outcomes of checking whether a charge can be made, with an entries list kept
 * in declaration order.
 */
package app.dalbevan.wus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChargeAvailability {
    SUPPORT_NOT_FOUND,

    CHARGE_AVAILABLE,

    CHARGE_UNAVAILABLE,

    INVALID_SUPPORT,

    INACTIVE_SUPPORT,

    TITLE_BLOCKED,

    CHARGE_BLOCKED_FOR_PENDING_OPERATION,
    USER_MINOR_OR_DEPENDENT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
