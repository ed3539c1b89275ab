/*
 * First step of the recharge flow: it stores the fetched user profiles on the activity's
 * mDalbeVanSupport, then asks whether the support has a pending request, handing over to
 * RechargePendingRequestListener.
 */
package com.belsanex.tmbmobile.ui.activities;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.model.dalbevan.Instance;
import com.belsanex.tmbmobile.model.dalbevan.response.UserProfile;

import java.util.List;

import utils.DialogUtils;

class RechargeProfilesListener implements ApiListener<List<UserProfile>> {
    final DalbevanWusProductDetailsActivity activity;
    final Instance instance;

    RechargeProfilesListener(DalbevanWusProductDetailsActivity activity, Instance instance) {

        this.activity = activity;
        this.instance = instance;
    }

    @Override
    public void onResponse(List<UserProfile> userProfiles) {
        activity.mDalbeVanSupport.setUserProfiles(userProfiles);
        // The loading dialog stays up here, because RechargePendingRequestListener hides it in
        // both of its callbacks.
        DalbeVanManager.hasPendingRequestOnSupport(activity.mDalbeVanSupport.getMediumTM().toString(), new RechargePendingRequestListener(this));

    }

    @Override
    public void onFailed(String error, int errorCode) {
        DialogUtils.hideLoading();
        // Error code 4500 gets its own message; every other code gets the generic one.
        final int message = errorCode == 4500 ? R.string.dalbevan_connection_error_4500_message : R.string.dalbevan_error_remoteconfig_description;

        DialogUtils.showMessage(activity, activity.getString(message));
    }
}
