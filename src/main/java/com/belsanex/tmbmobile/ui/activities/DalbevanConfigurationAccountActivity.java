/*
 * Decides which DalbeVan account screen to show and routes the user onward. onCreate checks the
 * login state. A logged-in user triggers a fetch of the UserDalbeVan record, which swaps in the
 * account fragment on success or the not-logged fragment on failure. Anyone else gets the
 * not-logged fragment straight away. Both fragments go into the same frame_container, so each
 * replace discards the previous one. The not-logged fragment reports back through the
 * ConfigurationCallback methods, which either show the account fragment in place or start the
 * pending or registration activity on top.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.UserDalbeVan;
import com.belsanex.tmbmobile.ui.fragments.DalbevanConfigurationAccountFragment;
import com.belsanex.tmbmobile.ui.fragments.DalbevanConfigurationNotLoggedFragment;

import utils.ActivityTransitions;
import utils.DialogUtils;

public class DalbevanConfigurationAccountActivity extends BaseToolbarBackActivity
        implements DalbevanConfigurationNotLoggedFragment.ConfigurationCallback {

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, DalbevanConfigurationAccountActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dalbevan_account_configuration);

        TMBApp.getInstance().getActivityComponent().inject(this);
        ButterKnife.bind(this);

        setTitle(R.string.settings_linked_account_t_mobilitat_title);

        // Login state comes from the base class; only a logged-in user costs a network call here.
        if (isUserLoggedIn()) {
            loadUserDalbeVan();
        } else {
            showNotLoggedFragment();
        }
    }

    @Override
    protected String getName() {
        return null;
    }

    /* Methods */

    private void loadUserDalbeVan() {
        DialogUtils.showProgress(this);
        // The progress dialog opened above is closed in both callbacks before any fragment is
        // shown, so it cannot stay on screen whichever way the call ends.
        DalbeVanManager.getUserDalbeVan(new ApiListener<UserDalbeVan>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onResponse(UserDalbeVan resp) {
                DialogUtils.hideProgress();
                showAccountFragment(resp);
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onFailed(String errorMessage, int httpStatus) {
                // Every failure, whatever its message or HTTP status, falls back to the not-logged
                // fragment rather than showing an error.
                DialogUtils.hideProgress();

                showNotLoggedFragment();
            }
        });
    }

    private void showAccountFragment(UserDalbeVan userDalbeVan) {
        // commitAllowingStateLoss lets this run from a network callback that arrives after the
        // activity saved its state without throwing IllegalStateException; the cost is that the
        // replace may be lost if the activity is then recreated.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_container,
                        DalbevanConfigurationAccountFragment.newInstance(userDalbeVan))
                .commitAllowingStateLoss();
    }

    private void showNotLoggedFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        DalbevanConfigurationNotLoggedFragment configurationNotLoggedFragment =
                DalbevanConfigurationNotLoggedFragment.newInstance();

        // The fragment's three outcomes land in showUser, showLinkInProgress and
        // showNotLinked below.
        configurationNotLoggedFragment.setCallback(this);
        transaction
                .replace(R.id.frame_container, configurationNotLoggedFragment)
                .commitAllowingStateLoss();
    }

    private void openAccountPendingScreen() {
        Intent intent = DalbevanAccountPendingActivity.createIntent(this);
        startActivity(intent);
        ActivityTransitions.applyForwardTransition(this);
    }

    private void openUserRegistration() {
        Intent intent = DalbevanUserRegistrationMandatoryInfoActivity.createIntent(this);
        startActivity(intent);
        ActivityTransitions.applyForwardTransition(this);
    }

    @Override
    public void showUser(UserDalbeVan userDalbeVan, boolean renew) {
        // The renew flag is ignored in all three callbacks; each outcome maps to a single
        // destination.
        showAccountFragment(userDalbeVan);
    }

    @Override
    public void showLinkInProgress(boolean renew) {
        // The pending screen opens on top of this one, so going back returns here.
        openAccountPendingScreen();
    }

    @Override
    public void showNotLinked(boolean renew) {
        // A user whose account is not linked is sent to the registration activity with a forward
        // transition.
        openUserRegistration();
    }
}
