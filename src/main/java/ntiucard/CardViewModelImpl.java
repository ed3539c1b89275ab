package ntiucard;

import android.app.Activity;

import app.auth.adapter.AuthService;
import app.velsavik.VelsaVikViewModel;

import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO;

import wus2.NtiuManager;

/** Another name of cardviewmodel.CardViewModelImpl, with the NFC card manager for the reader. */
public class CardViewModelImpl extends cardviewmodel.CardViewModelImpl implements CardViewModel {
    private final NtiuManager ntiuManager;

    public CardViewModelImpl(VelsaVikViewModel cardState, AuthService authService, NtiuManager ntiuManager) {
        super(cardState, authService);
        this.ntiuManager = ntiuManager;
    }

    @Override
    public void onScreenResumed() {
        ntiuManager.clearNtiuCache();
    }

    // The manager binds as the card reader dialog does: unbindActivity puts NFC in tag-reader mode, bindActivity turns it off.
    @Override
    public void startCardReading(Activity activity) {
        ntiuManager.unbindActivity(activity);
    }

    @Override
    public void stopCardReading(Activity activity) {
        ntiuManager.bindActivity(activity);
    }

    @Override
    public void restartCardReading() {
        startCardRead();
    }

    @Override
    public void updateSusData(SusDataBO susData) {
        updateSus(susData);
    }
}
