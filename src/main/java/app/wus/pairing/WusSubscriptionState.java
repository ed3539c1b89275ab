package app.wus.pairing;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import ui.base.StateHolder;

/**
 * The WUS subscription screen's view model (WusPairingViewModel) as the screen and its pages see
 * it: after the subscription's payment, the user's WUS is registered and paired with this phone's
 * WUS app, and the page to show follows.
 */
public interface WusSubscriptionState extends StateHolder {

    /** Set when the screen must load again on its next resume. */
    boolean isFlagShown();

    void setFlagShown(boolean shown);

    MutableLiveData<Boolean> getLoadingState();

    MutableLiveData<FragmentType> getFragmentState();

    /** The T-Mobilitat customer cannot subscribe (WUS error 5001): the screen offers to leave. */
    MutableLiveData<Boolean> getCustomerErrorState();

    /** The WUS was already paired elsewhere: the screen asks whether to go on. */
    MutableLiveData<Boolean> getPairingCompleteState();

    void startPairingFlow(Context context);

    void loadInitialData(Context context);

    void showSuccessFragment();

    void checkWusStatus(Context context);
}
