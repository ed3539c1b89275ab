package config;

import app.async.SdkPaymentConfig;

/**
 * The card gateway library's settings as its request signing reads them (JsonUtils): the key a
 * request is signed with is the licence the app gives the library (SdkPaymentConfig).
 */
public final class ApiConfig {
    private ApiConfig() {
    }

    public static String getSignatureKey() {
        String license = SdkPaymentConfig.INSTANCE.getLicense();
        return license == null ? "" : license;
    }
}
