/*
 * Displays the user's billing data in the layout that BillingInfoController manages. onCreate
 * binds the views, injects dependencies through the app component and then calls loadBillingInfo.
 * That method attaches the controller, shows a progress dialog and requests the data from
 * UserManager. A response fills the controller; a failure shows a message dialog whose button
 * finishes the activity.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.UserManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.BillingData;
import com.belsanex.tmbmobile.ui.controllers.BillingInfoController;

import javax.inject.Inject;

import com.belsanex.tmbmobile.preferences.AppPreferences;
import utils.ActivityTransitions;
import utils.DialogUtils;

public class MyProfileBillingInfoActivity extends BaseToolbarBackActivity {

    @BindView(R.id.layout_billing_info)
    LinearLayout layoutBillingInfo;

    @Inject
    AppPreferences billingInfoDependency;

    private BillingInfoController billingInfoController;

    @Override
    protected String getName() {
        return null;
    }

    public static Intent createIntent(Activity activity){
        return new Intent(activity,MyProfileBillingInfoActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile_billing_info);
        ButterKnife.bind(this);
        // Injection runs after binding and before loadBillingInfo, so injected fields are set
        // before the request starts.
        TMBApp.getInstance().getAppComponent().inject(this);
        setTitle(getString(R.string.dalbevan_main_profile_option_billing_info));
        loadBillingInfo();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated for this screen.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // menu_done finishes with the back transition; every item, including this one, still goes
        // to the superclass afterwards.
        if (id == R.id.menu_done) {
            finish();
            ActivityTransitions.animateBack(this);
        }

        return super.onOptionsItemSelected(item);
    }

    private void loadBillingInfo(){
        // The controller is created before the request starts so the response has something to
        // fill; its validity listener is set to null.
        billingInfoController = BillingInfoController.fromView(layoutBillingInfo);
        billingInfoController.setValidityListener(null);
        DialogUtils.showProgress(this);
        UserManager.getBillingData(new ApiListener<BillingData>() {
            @Override
            public void onResponse(BillingData resultPayload) {
                DialogUtils.hideProgress();
                // Fills the controller only if it is set; loadBillingInfo assigned it before
                // sending the request.
                if (billingInfoController != null){
                    billingInfoController.fillFromBillingData(MyProfileBillingInfoActivity.this,resultPayload);
                }
            }

            @Override
            public void onFailed(String message, int code) {
                DialogUtils.hideProgress();
                // Shows a fixed error message with an OK button; the error code is not shown.
                DialogUtils.showMessageDialog(MyProfileBillingInfoActivity.this, R.string.profile_billing_data_dialog_error,
                        R.string.actions_ok, this::onErrorDismissed,null,null);
            }

            private void onErrorDismissed(final View view) {
                finish();
            }

        });
    }
}
