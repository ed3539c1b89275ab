package cardviewmodel;

import androidx.lifecycle.MutableLiveData;

import app.dalbevan.wus.ChargeAvailability;
import app.dalbevan.wus.RechargeAvailability;

import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusTemplateTypeBO;

/**
 * The view-based NTIU card screens' view model (active, blocked, canceled and title-less card):
 * the card read last, its titles' actions and the screens' one-shot events (true once, then the
 * screen writes null). Its other names (viewmodels.CardViewModel, ntiucard.CardViewModel) extend it.
 */
public interface CardViewModel {
    /** The card read last; null before a card is read. */
    cards.CardInfo getCardInfo();

    SusTemplateTypeBO getCardImage();

    /** Whether the card holds the title it travels with now (its active pass). */
    boolean isActive();

    void updateSus(SusDataBO susData);

    void selectInstance(InstanceBO instance);

    /** Asks to reload the card's titles: a signed-out user is asked to register first. */
    void refreshCard();

    void reloadData();

    void startCardRead();

    RechargeAvailability getInstanceAction(InstanceBO instance);

    ChargeAvailability getAvailableAction(InstanceBO instance);

    void startRecharge();

    void startCharge();

    void onPrimaryAction();

    void onToggleCard();

    void onRegisterConfirmed();

    MutableLiveData<Boolean> getErrorEvent();

    MutableLiveData<Boolean> getLoadTitleEvent();

    MutableLiveData<Boolean> getBindCardEvent();

    MutableLiveData<Boolean> getDialogLiveData();

    MutableLiveData<Boolean> getRefreshLiveData();
}
