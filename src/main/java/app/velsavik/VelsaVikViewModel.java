package app.velsavik;

import androidx.lifecycle.MutableLiveData;

import app.dalbevan.wus.ChargeAvailability;
import app.dalbevan.wus.RechargeAvailability;
import app.dalbevan.wus.SupportPurchase;

import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO;

import app.nfc.reader.CardReadState;

import ui.base.StateHolder;

/**
 * State holder for the card screen. Callers observe the MutableLiveData getters and report user and card
 * events through the on* methods.
 */
public interface VelsaVikViewModel extends StateHolder {

    void selectInstance(InstanceBO instance);

    void onPinEntered(String code);

    void onBackPressed();

    void onRetry();

    void onCardReturned();

    void onCardRemoved();

    MutableLiveData getInstanceLiveData();

    void clearSelection();

    MutableLiveData getCardStateLiveData();

    void updateSusData(SusDataBO susData);

    boolean hasNoInstances();

    SupportPurchase getSupportPurchase();

    /**
     * Both availability queries take the instance as an argument instead of reading the current
     * selection.
     */
    ChargeAvailability getChargeAvailability(InstanceBO selectedInstance);

    MutableLiveData observeCardState();

    void resetCardState();

    void onSupportRequested();

    MutableLiveData getProductLiveData();

    MutableLiveData getSusDataLiveData();

    MutableLiveData getOperationLiveData();

    MutableLiveData getTransactionsLiveData();

    MutableLiveData getSupportLiveData();

    MutableLiveData getLoadsLiveData();

    MutableLiveData getErrorLiveData();

    RechargeAvailability getRechargeAvailability(InstanceBO selectedInstance);

    InstanceBO getSelectedInstance();

    void onCardBlocked();

    void onCardRead();

    boolean isCardInactive();

    /** Where the supports tab's card page stands: LANDING until a card is read, then READ_COMPLETE. */
    MutableLiveData<CardReadState> getCardReadState();

    /** The card reader's result: the card's data as it was read. */
    void onSusDataRead(SusDataBO susData);

    /** Set true when an action on the card needs a registered user: the card's screen asks to register. */
    MutableLiveData<Boolean> getShowRegisterDialog();

    /** Set true when the card's screen should open the login. */
    MutableLiveData<Boolean> getLoginRequested();

    void onUserLoggedIn();

    /** The card screen's main action (on an empty card: load a title onto it). */
    void onMainButtonClick();

    /** Asks for another card to be held to the reader. */
    void readAnotherCard();

    // The names the active card's screen and the card's details call (a title's
    // change or recharge, checked then started; the card read again).
    default ChargeAvailability checkChargeAvailability(InstanceBO instance) {
        return getChargeAvailability(instance);
    }

    default RechargeAvailability checkRechargeAvailability(InstanceBO instance) {
        return getRechargeAvailability(instance);
    }

    /** Changes a title of the card (the catalog opens for the new one). */
    void startCharge();

    /** Recharges a title of the card (its checkout opens). */
    void startRecharge();

    /** Set true when the card's screen should open the last trip. */
    MutableLiveData<Boolean> openLastTripEvent();

    default void onSusDataReceived(SusDataBO susData) {
        onSusDataRead(susData);
    }

    // The inactive card's screen's "read another card" button leaves this card for
    // another one held to the reader.
    default void onCancelRead() {
        readAnotherCard();
    }

    // What the card's details screen reads: the error its dialog shows (card expired,
    // blocked, no recharge available, no card present; at most one shown) and whether a title may be
    // made the card's active one (the active pass switch).
    void dismissError();

    boolean isActivePassSwitchEnabled();

    MutableLiveData<Boolean> getCardExpired();

    MutableLiveData<Boolean> getCardBlocked();

    MutableLiveData<Boolean> getNoRechargeAvailable();

    MutableLiveData<Boolean> getNoCardPresent();
}
