/*
 * Defines four notification choices (none, email only, SMS only, or both), served in that order as
 * one list built at class load.
 */
package com.melnenex.domain.repositories.models.dalbevan.customer;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum ShipmentNotificationTypeDTO {
    NO_NOTIFICATIONS, ONLY_EMAIL, ONLY_SMS, SMS_AND_EMAIL;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
