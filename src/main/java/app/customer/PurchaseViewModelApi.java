package app.customer;

/**
 * The WUS purchase view model as its screens see it (implemented by purchase.PurchaseViewModel):
 * onCleanup drops what it holds for the signed-in user, so another user starts afresh.
 */
public interface PurchaseViewModelApi {

    void onCleanup();
}
