package app.customer;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.dalbevan.wus.ChargeAvailability;
import app.dalbevan.wus.RechargeAvailability;
import app.dalbevan.wus.WusSupportState;
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.OperationTypeBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO;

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

    // The card page (WusActiveCardFragment), the card's supports (WusOverlappedCardActivity) and the
    // buy-subscription page: WusViewModel holds them.

    /** The user's WUS state with the WUS app's card, once loaded. */
    default LiveData<WusSupportState> getWusDataLive() {
        return new MutableLiveData<>();
    }

    default WusSupportState getWusDataState() {
        return null;
    }

    default LiveData<SupportBO> getSelectedSupport() {
        return new MutableLiveData<>();
    }

    default void setSelectedSupport(SupportBO support) {
    }

    default void setActiveSupport(SupportBO support) {
    }

    /** Whether the WUS app took the card made active (null once handled). */
    default MutableLiveData<Boolean> getActiveSusChanged() {
        return new MutableLiveData<>();
    }

    /** The purchase operation to start from the card. */
    default LiveData<OperationTypeBO> activeSusChangedState() {
        return new MutableLiveData<>();
    }

    default void clearOperationType() {
    }

    default void updateActiveCard() {
    }

    default void updateSelectedSupports() {
    }

    default boolean isWusEnabled() {
        return false;
    }

    default void onInfoDialogConfirmed() {
    }

    default RechargeAvailability buildSusRequest(InstanceBO instance, SusDataBO susData) {
        return RechargeAvailability.SUPPORT_NOT_FOUND;
    }

    default ChargeAvailability buildSusInfoRequest(InstanceBO instance, SusDataBO susData) {
        return ChargeAvailability.SUPPORT_NOT_FOUND;
    }

    default void onBuyNewProductClicked() {
    }

    default void onRechargeProductClicked() {
    }

    default void onChangeProductClicked() {
    }

    /** The buy-subscription page's button. */
    default void onLoadFirstTicketClicked() {
    }
}
