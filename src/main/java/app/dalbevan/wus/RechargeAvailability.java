/*
 * Lists the possible outcomes of checking whether a recharge can be made, with an entries list
 * kept in declaration order.
 */
package app.dalbevan.wus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RechargeAvailability {
    SUPPORT_NOT_FOUND,

    PRODUCT_READ_ONLY,

    RECHARGE_AVAILABLE,

    RECHARGE_UNAVAILABLE,

    INVALID_SUPPORT,

    INACTIVE_SUPPORT,

    TITLE_BLOCKED,

    RECHARGE_BLOCKED_FOR_PENDING_OPERATION,
    USER_MINOR_OR_DEPENDENT,

    BONIFIED_PROFILE_NOT_FOUND;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
