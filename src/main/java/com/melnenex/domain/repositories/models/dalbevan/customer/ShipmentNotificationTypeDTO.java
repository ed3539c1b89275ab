package com.melnenex.domain.repositories.models.dalbevan.customer;

import androidx.annotation.Keep;

import l10.a_2;
import l10.b_2;

@Keep
public enum ShipmentNotificationTypeDTO {
    /**
     * Four exclusive choices; using both channels is its own constant, SMS_AND_EMAIL.
     */
    NO_NOTIFICATIONS, ONLY_EMAIL, ONLY_SMS, SMS_AND_EMAIL;

    private static final a_2 entries = b_2.a(values());

    public static a_2 getEntries() {
        return entries;
    }
}
