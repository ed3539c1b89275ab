/*
 * Shows the linked-services screen. It starts loading the current user in onCreate, behind a
 * loading dialog. One tap opens the DalbeVan account settings. The other opens the points
 * settings, but only once the user has loaded, because that screen is created with the user. Click
 * handlers are attached by the generated binding class through ButterKnife.bind.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.UserManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.User;

import utils.ActivityTransitions;
import utils.DialogUtils;

public class ConfigurationLinkedAccountsActivity extends BaseToolbarBackActivity {

    /**
     * Stays null until getUser succeeds, and remains null if the request fails.
     */
    User user = null;

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, ConfigurationLinkedAccountsActivity.class);
    }

    private void loadUser() {
        // The dialog is hidden in both callbacks, so it closes on success and on failure.
        DialogUtils.showLoadingDialog(this, R.string.actions_loading);
        UserManager.getUser(new ApiListener<User>() {
            @Override
            public void onResponse(User response) {
                DialogUtils.hideLoadingDialog();
                user = response;
            }

            @Override
            public void onFailed(String errorMessage, int errorCode) {
                DialogUtils.hideLoadingDialog();
            }
        });
    }

    // region Activity Lifecycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linked_accounts_configuration);
        // Dependencies are injected before binding views, so googleAnalyticsHelper is ready before
        // any click handler can run.
        TMBApp.getInstance().getAppComponent().inject(this);
        ButterKnife.bind(this);

        setTitle(R.string.settings_linked_account_section_title);

        loadUser();
    }

    // endregion

    // region Actions

    @OnClick
    void openDalbevanConfig() {
        // Sends the event with null params, unlike other screens that pass default params.
        googleAnalyticsHelper.logEvent("CompteDalbeVan_ServeisVinculats", "ServeisVinculats", "CompteDalbeVan", null);
        startActivity(DalbevanConfigurationAccountActivity.createIntent(this));
        ActivityTransitions.applyOpenTransition(this);
    }

    @OnClick
    void openPointsConfig() {
        // When the load has failed or not yet finished, the tap shows a generic error with code -1
        // instead of opening the screen.
        if (user != null) {
            startActivity(ConfigurationPointsActivity.createIntent(this, user));
            ActivityTransitions.applyOpenTransition(this);
        } else {
            showGenericError(-1);
        }

    }

    // endregion

    @Override
    protected String getName() {
        return null;
    }
}
