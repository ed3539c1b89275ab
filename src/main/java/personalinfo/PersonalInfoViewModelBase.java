package personalinfo;

import androidx.lifecycle.LiveData;

import ui.base.StateHolder;

/**
 * The personal-information screen's view model as the screen sees it: it loads the T-Mobilitat
 * customer, hands it out through the customer data, and reports through the status data when the
 * customer can no longer be loaded.
 */
public interface PersonalInfoViewModelBase extends StateHolder {

    void loadCustomer();

    LiveData getCustomerLiveData();

    LiveData getStatusLiveData();
}
