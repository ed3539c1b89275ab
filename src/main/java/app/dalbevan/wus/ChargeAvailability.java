package app.dalbevan.wus;

import l10.a_2;
import l10.b_2;

public enum ChargeAvailability {
    SUPPORT_NOT_FOUND,

    CHARGE_AVAILABLE,

    CHARGE_UNAVAILABLE,

    INVALID_SUPPORT,

    INACTIVE_SUPPORT,

    TITLE_BLOCKED,

    CHARGE_BLOCKED_FOR_PENDING_OPERATION,
    USER_MINOR_OR_DEPENDENT;

    /**
     * Built once from values(). Reordering the constants changes that order and their ordinals.
     */
    private static final a_2 entries = b_2.a(values());
}
