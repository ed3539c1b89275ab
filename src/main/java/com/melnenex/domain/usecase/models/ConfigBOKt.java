/*
 * Builds the use-case configuration by passing thirty-one settings straight into the ConfigBO
 * constructor in the same order. It applies no defaults, validation or transformation, so whatever
 * each caller supplies, null included, lands in the config as given.
 */
package com.melnenex.domain.usecase.models;

public final class ConfigBOKt {
    /**
     * All parameters but hasAPIConsole are strings, so swapping two of them still compiles; call
     * sites must follow this exact order.
     */
    public static final ConfigBO getUseCaseConfig(
        String appId,
        String appKey,
        String apiTicketEquipmentCode,
        String environmentCustomerPath,
        String appCustomerPath,
        String appAuthAuthUrl,
        String appAuthTokenUrl,
        String appAuthLogoutUrl,
        String appAuthUriRedirect,
        String appAuthClientId,
        String googlePlacesKey,
        String appVersion,
        boolean hasAPIConsole,
        String documentConsentCode,
        String documentConsentVersion,
        String soApp,
        String releaseApp,
        String brandApp,
        String modelApp,
        String nameApp,
        String catalogProductImageUrl,
        String apiVersionPath,
        String equipmentType,
        String lorlavanPaymentsLicense,
        String lorlavanPaymentEnvironment,
        String ntiuConfig,
        String wusPackage,
        String updateServiceAppName,
        String headerAppName,
        String beaconsAppId,
        String beaconsAppKey
    ) {
        // Arguments are forwarded positionally, so the ConfigBO constructor must declare its
        // parameters in this same order or values land in the wrong fields.
        return new ConfigBO(
            appId,
            appKey,
            apiTicketEquipmentCode,
            environmentCustomerPath,
            appCustomerPath,
            appAuthAuthUrl,
            appAuthTokenUrl,
            appAuthLogoutUrl,
            appAuthUriRedirect,
            appAuthClientId,
            googlePlacesKey,
            appVersion,
            hasAPIConsole,
            documentConsentCode,
            documentConsentVersion,
            soApp,
            releaseApp,
            brandApp,
            modelApp,
            nameApp,
            catalogProductImageUrl,
            apiVersionPath,
            equipmentType,
            lorlavanPaymentsLicense,
            lorlavanPaymentEnvironment,
            ntiuConfig,
            wusPackage,
            updateServiceAppName,
            headerAppName,
            beaconsAppId,
            beaconsAppKey
        );
    }
}
