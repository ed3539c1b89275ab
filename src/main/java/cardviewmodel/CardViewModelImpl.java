/*
 * Turns the card screens' actions into calls on the shared card-state holder and into one-shot
 * LiveData events the screens observe. Card data is never cached here: every read goes back to the
 * holder's support purchase, so what the card reader stores there is what the screens see. Actions
 * that need a registered user check the auth service first and raise a dialog or error event
 * instead when signed out. Events use setValue, so these methods must run on the main thread.
 */
package cardviewmodel;

import androidx.lifecycle.MutableLiveData;

import app.auth.adapter.AuthService;
import app.dalbevan.wus.ChargeAvailability;
import app.dalbevan.wus.RechargeAvailability;
import app.velsavik.VelsaVikViewModel;

import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.OperationTypeBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusTemplateTypeBO;

import ui.base.BaseViewModel;

/**
 * The card screens' view model over the card's state holder (VelsaVikViewModel, which the card
 * reader fills): the card info is made from the card data the holder keeps.
 */
public class CardViewModelImpl extends BaseViewModel implements CardViewModel {
    private final VelsaVikViewModel cardState;
    private final AuthService authService;
    private final MutableLiveData<Boolean> errorEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadTitleEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> bindCardEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> dialogEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> refreshEvent = new MutableLiveData<>();

    public CardViewModelImpl(VelsaVikViewModel cardState, AuthService authService) {
        this.cardState = cardState;
        this.authService = authService;
    }

    @Override
    public cards.CardInfo getCardInfo() {
        // A new CardInfo is built on each call from the data the holder keeps now; with no card
        // data held, the result is null.
        SusDataBO susData = cardState.getSupportPurchase().getSusData();
        return susData == null ? null : new cards.CardInfo(susData);
    }

    @Override
    public SusTemplateTypeBO getCardImage() {
        return cardState.getSupportPurchase().getSusTemplateType();
    }

    @Override
    public boolean isActive() {
        cards.CardInfo cardInfo = getCardInfo();
        // With no card read this is false; otherwise the card counts as active only when it has at
        // least one primary instance.
        return cardInfo != null && !cardInfo.getPrimaryInstances().isEmpty();
    }

    @Override
    public void updateSus(SusDataBO susData) {
        // The holder is updated before the bind event fires, so a screen that rebinds on the event
        // reads the new data through getCardInfo.
        cardState.updateSusData(susData);
        bindCardEvent.setValue(true);
    }

    @Override
    public void selectInstance(InstanceBO instance) {
        cardState.selectInstance(instance);
    }

    @Override
    public void refreshCard() {
        if (authService.isLoggedIn()) {
            // Only a signed-in user gets the load-title event; any other user gets the error
            // event.
            loadTitleEvent.setValue(true);
        } else {
            errorEvent.setValue(true);
        }
    }

    @Override
    public void reloadData() {
        bindCardEvent.setValue(true);
    }

    @Override
    public void startCardRead() {
        cardState.readAnotherCard();
    }

    @Override
    public RechargeAvailability getInstanceAction(InstanceBO instance) {
        return cardState.getRechargeAvailability(instance);
    }

    @Override
    public ChargeAvailability getAvailableAction(InstanceBO instance) {
        return cardState.getChargeAvailability(instance);
    }

    @Override
    public void startRecharge() {
        // The operation type is set on the purchase first, so the main-button step runs with
        // recharge already chosen; startCharge does the same with the change type.
        cardState.getSupportPurchase().setOperationType(OperationTypeBO.RECHARGE_PRODUCT);
        cardState.onMainButtonClick();
    }

    @Override
    public void startCharge() {
        cardState.getSupportPurchase().setOperationType(OperationTypeBO.CHANGE_PRODUCT);
        cardState.onMainButtonClick();
    }

    @Override
    public void onPrimaryAction() {
        // The primary action reads another card, the same as startCardRead.
        startCardRead();
    }

    /** Loading a title needs a registered user: a signed-out one is asked to register. */
    @Override
    public void onToggleCard() {
        if (authService.isLoggedIn()) {
            // The main-button step runs only for a signed-in user; a signed-out user gets the
            // dialog event instead.
            cardState.onMainButtonClick();
        } else {
            dialogEvent.setValue(true);
        }
    }

    @Override
    public void onRegisterConfirmed() {
        // The holder learns of the login before the refresh event fires, so a screen refreshing on
        // it sees the signed-in state.
        cardState.onUserLoggedIn();
        refreshEvent.setValue(true);
    }

    @Override
    public MutableLiveData<Boolean> getErrorEvent() {
        return errorEvent;
    }

    @Override
    public MutableLiveData<Boolean> getLoadTitleEvent() {
        return loadTitleEvent;
    }

    @Override
    public MutableLiveData<Boolean> getBindCardEvent() {
        return bindCardEvent;
    }

    @Override
    public MutableLiveData<Boolean> getDialogLiveData() {
        return dialogEvent;
    }

    @Override
    public MutableLiveData<Boolean> getRefreshLiveData() {
        return refreshEvent;
    }
}
