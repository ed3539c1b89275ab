package app.dalbevan.wus;

import l10.a_2;
import l10.b_2;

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
    private static final a_2 entries = b_2.a(values());
}
