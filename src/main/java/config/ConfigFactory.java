/*
 * Builds the app's ConfigDTO in one static call that hands each of its 25 settings straight to the
 * DTO constructor, with no checks, defaults or conversions, so a null or empty value reaches the
 * DTO exactly as given. The class is abstract and holds no state, so create is called without an
 * instance.
 */
package config;

import com.melnenex.domain.repositories.config.ConfigDTO;

public abstract class ConfigFactory {
    /**
     * Every parameter except useTestEnvironment is a String, so swapping two of them still
     * compiles. Each value must stay in the position the ConfigDTO constructor expects.
     */
    public static final  ConfigDTO create(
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
             boolean useTestEnvironment,
            String documentConsentCode,
            String documentConsentVersion,
            String apiVersionPath,
            String equipmentType,
            String lorlavanPaymentsLicense,
            String lorlavanPaymentEnvironment,
            String ntiuConfig,
            String wusPackage,
            String updateServiceName,
            String headerAppName,
            String beaconsAppId,
            String beaconsAppKey
    ){
        // Arguments go through in the same order as create's parameters, and every call makes a
        // new DTO.
        return new ConfigDTO(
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
                useTestEnvironment,
                documentConsentCode,
                documentConsentVersion,
                apiVersionPath,
                equipmentType,
                lorlavanPaymentsLicense,
                lorlavanPaymentEnvironment,
                ntiuConfig,
                wusPackage,
                updateServiceName,
                headerAppName,
                beaconsAppId,
                beaconsAppKey
        );
    }
}
