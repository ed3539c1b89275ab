package app.customer;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The WUS purchase view model as its screens see it (implemented by purchase.PurchaseViewModel):
 * onCleanup drops what it holds for the signed-in user, so another user starts afresh. The WUS
 * tab's pages (landing, loading, install) call the members below on their WusViewModel; the menu's
 * PurchaseViewModel, which only cleans up, keeps their defaults.
 */
public interface PurchaseViewModelApi {

    void onCleanup();

    /** The landing page's button. */
    default void initialize(Context context) {
    }

    /** Whether the loading page shows its progress. */
    default LiveData<Boolean> activeSupport() {
        return new MutableLiveData<>();
    }

    default void setLoading(boolean loading) {
    }

    default void navigateToLanding() {
    }

    /** The pairing page's button. */
    default void handlePairClick(Context context) {
    }

    /** The pending-operations page's button. */
    default void handlePendingOperationsClick(Context context) {
    }

    /** The another-device page's buttons: check the pairing again, or leave it. */
    default void checkWusLinkedDevice(Context context) {
    }

    default void navigateToError() {
    }
}
