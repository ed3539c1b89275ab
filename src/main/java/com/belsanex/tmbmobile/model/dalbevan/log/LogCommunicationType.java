package com.belsanex.tmbmobile.model.dalbevan.log;

/**
 * DalbeVanLog prints these names verbatim through toString in its text log.
 */
public enum LogCommunicationType {
    BACKEND,
    APP_TO_APP,
    NFC_CARD,
    BROADCAST,
    ADD_ON_PAYMENT
}
