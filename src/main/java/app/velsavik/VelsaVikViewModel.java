package app.velsavik;

import androidx.lifecycle.a0_2;

import app.dalbevan.wus.ChargeAvailability;
import app.dalbevan.wus.RechargeAvailability;
import app.dalbevan.wus.SupportPurchase;

import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO;

import ui.base.StateHolder;

/**
 * State holder for the card screen. Callers observe the a0_2 getters and report user and card
 * events through the on* methods.
 */
public interface VelsaVikViewModel extends StateHolder {

    void selectInstance(InstanceBO instance);

    void onPinEntered(String code);

    void onBackPressed();

    void onRetry();

    void onCardReturned();

    void onCardRemoved();

    a0_2 getInstanceLiveData();

    void clearSelection();

    a0_2 getCardStateLiveData();

    void updateSusData(SusDataBO susData);

    boolean hasNoInstances();

    SupportPurchase getSupportPurchase();

    /**
     * Both availability queries take the instance as an argument instead of reading the current
     * selection.
     */
    ChargeAvailability getChargeAvailability(InstanceBO selectedInstance);

    a0_2 observeCardState();

    void resetCardState();

    void onSupportRequested();

    a0_2 getProductLiveData();

    a0_2 getSusDataLiveData();

    a0_2 getOperationLiveData();

    a0_2 getTransactionsLiveData();

    a0_2 getSupportLiveData();

    a0_2 getLoadsLiveData();

    a0_2 getErrorLiveData();

    RechargeAvailability getRechargeAvailability(InstanceBO selectedInstance);

    InstanceBO getSelectedInstance();

    void onCardBlocked();

    void onCardRead();

    boolean isCardInactive();
}
