package com.belsanex.tmbmobile.model.dalbevan;

/**
 * SMS_AND_EMAIL covers both channels and NO_NOTIFICATIONS covers neither.
 */
public enum ShipmentNotificationType {
    /**
     * No es notifica res
     */
    NO_NOTIFICATIONS,
    /**
     * NOtifica només per correu electrònic
     */
    ONLY_EMAIL,
    /**
     * Notifica només per SMS
     */
    ONLY_SMS,
    /**
     * Notifica per SMS i per correu electrònic
     */
    SMS_AND_EMAIL
}
