/*
 * Last step of the recharge flow: it receives the pending-request check, hides the loading dialog
 * and picks one outcome. A pending request, a product that cannot be sold to DalbeVan, or profiles
 * that do not allow the product each show a message. Otherwise it marks mDalbeVanSupport as a
 * recharge, copies the support's number, profiles and id into it and starts the purchase.
 */
package com.belsanex.tmbmobile.ui.activities;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.TicketsManager;

import utils.DialogUtils;

class RechargePendingRequestListener implements ApiListener<Boolean> {

    final RechargeProfilesListener profilesListener;

    RechargePendingRequestListener(RechargeProfilesListener profilesListener) {
        this.profilesListener = profilesListener;
    }

    @Override
    public void onResponse(Boolean hasPendingRequestOnSupport) {
        DialogUtils.hideLoading();

        if (hasPendingRequestOnSupport) {
            DialogUtils.showMessage(profilesListener.activity, profilesListener.activity.getString(R.string.t_mobilitat_support_pending_requests_dialog_recharge_message));
        } else if (profilesListener.instance.getProduct().withPermissionToSell() && profilesListener.instance.getProduct().isAllowedForDalbeVan()) {
            // Checks the product against the profiles that RechargeProfilesListener stored just
            // before this call; a failing check shows the expired-profile message.
            if (TicketsManager.isWusProductAvailableForUser(profilesListener.instance.getProduct(), profilesListener.activity.mDalbeVanSupport.getUserProfiles())) {
                // recharge=true and the support number, profiles and id are set before
                // launchPurchase(), because the order is built from mDalbeVanSupport.
                profilesListener.activity.mDalbeVanSupport.setRecharge(true);
                profilesListener.activity.mDalbeVanSupport.setMediumTM(DalbevanWusProductDetailsActivity.getSupport(profilesListener.activity).getSusData().getSus().getNumber());
                profilesListener.activity.mDalbeVanSupport.setSusProfiles(DalbevanWusProductDetailsActivity.getSupport(profilesListener.activity).getSusData().getProfiles());
                profilesListener.activity.mDalbeVanSupport.setSusId(DalbevanWusProductDetailsActivity.getSupport(profilesListener.activity).getSusUid());
                DalbevanWusProductDetailsActivity.launchPurchase(profilesListener.activity, profilesListener.instance.getProduct());
            } else {
                DialogUtils.showMessage(profilesListener.activity, profilesListener.activity.getString(R.string.dalbevan_catalog_product_not_available_for_expired_profile));
            }

        } else {
            DialogUtils.showMessage(profilesListener.activity, profilesListener.activity.getString(R.string.t_mobilitat_recharge_not_available_product_message));
        }
    }

    @Override
    public void onFailed(String error, int errorCode) {
        DialogUtils.hideLoading();
        DialogUtils.showMessage(profilesListener.activity, profilesListener.activity.getString(R.string.t_mobilitat_support_pending_requests_error));
    }
}
