/*
 * Pairs each result error with an integer code and resolves codes back to constants through
 * Companion.getEnum. That lookup scans the constants in declaration order and falls back to
 * GENERIC.
 */
package com.melnenex.domain.usecase.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ResultErrorEnum {
    /**
     * GENERIC is also the fallback, so looking up code 0 and looking up an unknown code return the
     * same constant.
     */
    GENERIC(0),
    CLOSE_CHANNEL_ECOMMERCE(1),
    API_ERROR_404(404),
    API_ERROR_405(405),
    API_ERROR_409(409),

    DISCOUNT_NOT_APPLIED(1000),
    ECOMMERCE_ERROR_AFTER_PAYMENT(1001);

    private static final EnumEntries<ResultErrorEnum> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final int code;

    ResultErrorEnum(int code) {
        this.code = code;
    }

    public static EnumEntries<ResultErrorEnum> getEntries() {
        return ENTRIES;
    }

    // The Companion's lookup as a static, as Kotlin callers call it on the enum.
    public static ResultErrorEnum getEnum(Integer code) {
        return Companion.getEnum(code);
    }

    public static final class Companion {
        private Companion() {}

        public final ResultErrorEnum getEnum(Integer code) {
            // A null code skips the scan and yields GENERIC, as does any unlisted code; e.g. 404
            // returns API_ERROR_404, but 500 returns GENERIC.
            if (code != null) {
                int value = code.intValue();
                for (ResultErrorEnum error : ResultErrorEnum.values()) {
                    if (error.code == value) {
                        return error;
                    }
                }
            }
            return ResultErrorEnum.GENERIC;
        }
    }
}
