/*
 * Maps numeric result codes onto linking states, using ERROR_GENERIC as the fallback.
 */
package com.belsanex.tmbmobile.model;

public enum UserCodeDalbeVanEnum {
    LINKED(0),
    NOT_LINKED(4010),
    UNSUBSCRIBE(4014),
    LINKED_IN_PROGRESS(4015),
    EMAIL_LINK_IN_PROGRESS(4049),
    ERROR_GENERIC(-1);

    private final int code;

    UserCodeDalbeVanEnum(int code) {
        this.code = code;
    }

    /**
     * A linear scan over the constants. For example, 4014 gives UNSUBSCRIBE, 0 gives LINKED, and
     * any unlisted code, like -1 itself, gives ERROR_GENERIC.
     */
    public static UserCodeDalbeVanEnum fromCode(int code) {
        for (UserCodeDalbeVanEnum userCodeDalbeVanEnum : values()) {
            if (userCodeDalbeVanEnum.code == code) return userCodeDalbeVanEnum;
        }
        return ERROR_GENERIC;
    }

    public int getCode() {
        return code;
    }
}
