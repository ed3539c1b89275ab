/*
 * Notification channel choices for shipments, from none, through email only or SMS only, to both.
 * The request objects start at NO_NOTIFICATIONS and hold this value as a Serializable field.
 */
package com.melnenex.domain.usecase.models.dalbevan.customer;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum ShipmentNotificationTypeBO implements Serializable {
    NO_NOTIFICATIONS,
    ONLY_EMAIL,
    ONLY_SMS,
    SMS_AND_EMAIL;
    
    private static final EnumEntries<ShipmentNotificationTypeBO> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ShipmentNotificationTypeBO> getEntries() {
        return ENTRIES;
    }
}
