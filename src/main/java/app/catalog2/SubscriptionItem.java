/*
 * Lists six subscription-related item kinds as plain constants with no fields or behaviour.
 */
package app.catalog2;

public enum SubscriptionItem {
    DALBEVAN_CUSTOMER,
    WUS_USER_SUBSCRIPTION,
    WUS_INFO,
    WUS_VERSION_STATE,
    WUS_PAIRING_STATUS,
    CATALOG
}
