/*
 * Defines seventeen pending request types covering charges, recharges, medium and product blocks,
 * customer and profile changes, and profile-to-medium links.
 */
package com.melnenex.domain.repositories.models.dalbevan.supportsRequest;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum PendingRequestTypeDTO {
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

    /**
     * Inserting a constant mid-list shifts the ordinal and list position of every later constant;
     * CANCEL_RECHARGE now sits last, at index 16.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }


}
