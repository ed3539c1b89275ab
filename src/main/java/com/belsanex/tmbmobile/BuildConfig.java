package com.belsanex.tmbmobile;

/**
 * The build's constants (what an Android build generates from its build settings): the
 * application id and version, as in the manifest, and the configuration values the application
 * hands to the use cases (ConfigBO). Hosts are the code's own defaults; the "app.backend" setting
 * (ApiModule) points the clients at another server.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.belsanex.tmbmobile";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1030000;
    public static final String VERSION_NAME = "10.30.0";

    public static final String APP_ID = "tmbapp";
    public static final String APP_KEY = "tmbapp-key";
    public static final String API_TICKET_EQUIPMENT_CODE = "APP";
    public static final String APP_ENVIRONMENT_CUSTOMER_PATH = "customer/";
    public static final String APP_CUSTOMER_PATH = "customers/";
    public static final String APP_AUTH_AUTH_URL = "https://auth.transit.example/auth/realms/transit/protocol/openid-connect/auth";
    public static final String APP_AUTH_TOKEN_URL = "https://auth.transit.example/auth/realms/transit/protocol/openid-connect/token";
    public static final String APP_AUTH_LOGOUT_URL = "https://auth.transit.example/auth/realms/transit/protocol/openid-connect/logout";
    public static final String APP_AUTH_URI_REDIRECT = "com.belsanex.tmbmobile:/oauth2redirect";
    public static final String APP_AUTH_CLIENT_ID = "tmbapp";
    public static final String GOOGLE_PLACES_KEY = "";
    public static final boolean FORCE_SSO_LOGIN = false;
    public static final String DOCUMENT_CONSENT_CODE = "PRIVACY";
    public static final String DOCUMENT_CONSENT_VERSION = "1";
    public static final String SO_APP = "android";
    public static final String CATALOG_PRODUCT_IMAGE_URL = "https://www.transit.example/o/";
    public static final String API_VERSION_PATH = "";
    public static final String EQUIPMENT_TYPE = "APP";
    public static final String LORLAVAN_PAYMENTS_LICENSE = "";
    public static final String LORLAVAN_PAYMENT_ENVIRONMENT = "TEST";
    public static final String NTIU_CONFIG = "";
    public static final String WUS_PACKAGE = "com.belsanex.wus";
    public static final String UPDATE_SERVICE_APP_NAME = "TMBAPP";
    public static final String HEADER_APP_NAME = "TMBAPP";
    public static final String BEACONS_APP_ID = "";
    public static final String BEACONS_APP_KEY = "";
    // The basic-auth account the session-aware client (NetworkFactory) sends on every request
    public static final String API_AUTH_USER = "testuser";
    public static final String API_AUTH_PASSWORD = "PASSWORD_PLACEHOLDER";

    // The routes the WUS use case (wus2.WusRemoteService) names in its log entries: the ecommerce
    // endpoints, and the WUS app's content provider for the calls made on the device.
    public static final String WUS_PAIR = "ecommerceresidents/v2/wus/pairWus";
    public static final String WUS_UNPAIR = "ecommerceresidents/v2/wus/unpairWus";
    public static final String WUS_UNPAIR_FORCED = "ecommerceresidents/v2/wus/unpairWusForced";
    public static final String WUS_USER_PAIRING = "ecommerceresidents/v2/wus/getUserPairing";
    public static final String WUS_USER_SUBSCRIPTION = "ecommerceresidents/v2/wus/getUserInfo";
    public static final String WUS_SUBSCRIPTION_STATUS = "ecommerceresidents/v2/wus/operation/{operationId}/status/";
    public static final String WUS_PRODUCT_CODE = "ecommerceresidents/v2/wus/wusRegistrationProduct";
    public static final String WUS_VERSION = "ecommerceresidents/v2/wus/versions";
    public static final String WUS_PAIRING_STATUS = "content://wus.provider.example/wus-pairing";
    public static final String WUS_PAIRING_INFO = "content://wus.provider.example/wus-pairing-info";
    public static final String WUS_DISCONNECT = "content://wus.provider.example/wus-id";
    public static final String WUS_CANCEL_ROUTE = "content://wus.provider.example/operations/cancel";
    public static final String WUS_UPDATE = "content://wus.provider.example/virtual-cards";
    public static final String WUS_UPDATE_SUPPORT_LIST = "content://wus.provider.example/virtual-cards/supports";
    // The old generation's sync jobs keep their caches unless this forces them to run
    public static final boolean FORCE_RUN_JOBS = false;
    // The old route planner sends the device's current date and time unless future planning is on
    public static final boolean ENABLE_FUTURE_PLAN = false;

    private BuildConfig() {
    }
}
