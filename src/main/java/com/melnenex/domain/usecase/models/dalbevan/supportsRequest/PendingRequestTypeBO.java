/*
 * Enumerates the kinds of operation a pending request can carry, from charges and recharges to
 * medium, product and customer profile changes.
 */
package com.melnenex.domain.usecase.models.dalbevan.supportsRequest;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum PendingRequestTypeBO {
    CHARGE,
    RECHARGE,
    BLOCK_MEDIUM,
    UNBLOCK_MEDIUM,
    CREATE_ADULT,
    CREATE_MINOR,
    UPDATE_CUSTOMER,
    CREATE_CUSTOMER_PROFILE,
    UPDATE_CUSTOMER_PROFILE,
    MEDIUM,
    BLOCK_PRODUCT,
    UNBLOCK_PRODUCT,
    UNSUBSCRIBE_MEDIUM,
    LINK_PROFILE_TO_MEDIUM,
    UNLINK_PROFILE_TO_MEDIUM,
    UPDATE_MEDIUM_PROFILE,
    CANCEL_RECHARGE;

    public static EnumEntries<PendingRequestTypeBO> getEntries() {
        return entries;
    }

    /**
     * Built once from values(), which returns a fresh array copy on each call, so getEntries hands
     * out the same shared list every time.
     */
    private static final EnumEntries<PendingRequestTypeBO> entries = EnumEntriesKt.enumEntries(values());
}
