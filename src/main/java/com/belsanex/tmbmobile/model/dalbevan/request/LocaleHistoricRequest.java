/*
 * Three locale constants; the CATALAN name matches the string UserRegistrationRequest uses as its
 * default locale.
 */
package com.belsanex.tmbmobile.model.dalbevan.request;

public enum LocaleHistoricRequest {
    ENGLISH,
    SPANISH,
    CATALAN
}
