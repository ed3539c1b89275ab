/*
 * Decides what the supports screen shows, based on the navigation mode, NFC state, login state and
 * a skip-introduction preference. onCreate reads the optional mode extra, and initScreen then
 * routes. UNLINK mode opens mandatory registration, no NFC hardware opens the not-available
 * screen, and NFC switched off shows an inline panel whose button opens the system NFC settings.
 * When NFC is on, a logged-in user in NORMAL mode is first checked against the server, and other
 * cases go to continueInit, which shows the introduction unless the preference skips it.
 * supportsShown and updateActionIcon keep the toolbar's linked-services icon in step with
 * whichever fragment is shown.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.UserDalbeVan;
import com.belsanex.tmbmobile.model.dalbevan.navigation.DalbevanNavigationMode;
import com.belsanex.tmbmobile.ui.fragments.DalbeVanSupportsMainFragment;
import com.belsanex.tmbmobile.ui.fragments.DalbevanIntroductionFragment;

import utils.ActivityTransitions;
import utils.AccessLandingNavigator;
import utils.DialogUtils;

public class DalbevanDirectInitActivity extends BaseToolbarBackActivity implements DalbevanIntroductionFragment.IntroductionListener {

    @BindView(R.id.view_green_separator)
    View toolbarSeparator;
    @BindView(R.id.nfc_not_active)
    View layoutNfcNotActive;
    @BindView(R.id.frame_container)
    View frameContainer;
    View actionViewItem;

    /**
     * True only while the supports fragment is the one in the container. It controls both the
     * visibility of the toolbar icon and whether tapping that icon does anything.
     */
    private boolean supportsShown = false;
    /**
     * Matched in onActivityResult to detect the return from the system NFC settings.
     */
    private final int nfcSettingsRequestCode = 1001;

    /**
     * Stays NORMAL when the intent carries no mode extra.
     */
    DalbevanNavigationMode navigationMode = DalbevanNavigationMode.NORMAL;

    @Override
    protected String getName() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the NFC settings: re-evaluate the NFC state
        if (requestCode == nfcSettingsRequestCode) {
            // recreate runs onCreate and initScreen again, so a user who turned NFC on in settings
            // now gets the normal flow instead of the inline panel.
            recreate();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /** {@link #createIntent(Context)} under the name the buy tab calls. */
    public static Intent buildIntent(Context context) {
        return createIntent(context);
    }

    public static Intent createIntent(Context activityContext) {
        return new Intent(activityContext, DalbevanDirectInitActivity.class);
    }

    /**
     * The enum is stored as a Serializable extra, which readNavigationMode casts back.
     */
    public static Intent createIntent(Context activityContext, DalbevanNavigationMode navigationMode) {
        Intent intent = new Intent(activityContext, DalbevanDirectInitActivity.class);
        intent.putExtra("arg_navigation_mode", navigationMode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalbevan_direct_init);
        ButterKnife.bind(this);
        TMBApp.getInstance().getAppComponent().inject(this);
        readNavigationMode();
        initScreen();
    }

    /**
     * If the preference has never been set it defaults to false, so the introduction is shown.
     */
    private void continueInit() {
        if (mPreferences.getBoolean("preferences:dalbevan_skip_introduction", false)) {
            routeByNavigationMode();
        } else {
            showIntroductionFragment();
        }
    }

    /**
     * Used after the introduction or when it is skipped. UNLINK leaves for mandatory registration,
     * and every other mode shows the supports fragment.
     */
    private void routeByNavigationMode() {
        if (navigationMode == DalbevanNavigationMode.UNLINK) {
            openMandatoryRegistration();
        } else {
            showSupportsFragment();
        }
    }

    /**
     * The user returned in the response is not read. Only success or failure of the request
     * matters. Success goes straight to the supports fragment, while failure falls back to
     * continueInit, which may still show the introduction.
     */
    private void checkUserThenRoute() {
        DialogUtils.showProgressDialogWithMessage(DalbevanDirectInitActivity.this, R.string.dalbevan_progress_dialog_support_screen);
        DalbeVanManager.getUserDalbeVan(new ApiListener<UserDalbeVan>() {
            @Override
            public void onResponse(UserDalbeVan response) {
                DialogUtils.hideProgressDialog();
                showSupportsFragment();
            }

            @Override
            public void onFailed(String errorMessage, int errorCode) {
                DialogUtils.hideProgressDialog();
                continueInit();
            }
        });
    }

    /**
     * Trace: mode NORMAL, NFC available and enabled, user logged in → checkUserThenRoute. The same
     * case with the user not logged in, or any mode other than NORMAL and UNLINK, → continueInit.
     * UNLINK is tested first, so it leaves for registration whatever the NFC state.
     */
    private void initScreen() {
        setTitle(getString(R.string.dalbevan_drawer_menu_dalbevan_suports_title));
        if (navigationMode == DalbevanNavigationMode.UNLINK) {
            openMandatoryRegistration();
        } else if (AccessLandingNavigator.isNfcAvailable() && AccessLandingNavigator.isNfcEnabled()) {
            if (isUserLoggedIn() && navigationMode == DalbevanNavigationMode.NORMAL) {
                checkUserThenRoute();
            } else {
                continueInit();
            }
        } else if (!AccessLandingNavigator.isNfcAvailable()) {
            openNfcNotAvailable();
        } else if (!AccessLandingNavigator.isNfcEnabled()) {
            showNfcNotActive();
        }
    }

    private void readNavigationMode() {
        // A missing or null extra leaves the default NORMAL mode in place.
        if (getIntent().getSerializableExtra("arg_navigation_mode")!=null) {
            navigationMode = (DalbevanNavigationMode) getIntent().getSerializableExtra("arg_navigation_mode");
        }
    }

    /**
     * The menu can be created after initScreen has already chosen a fragment. Before this point
     * actionViewItem is null and updateActionIcon does nothing, so calling it here applies the
     * state set earlier.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dalbevan_direct_init, menu);
        actionViewItem = menu.findItem(R.id.item_menu_dalbevan).getActionView();
        updateActionIcon();
        actionViewItem.setOnClickListener(v -> openLinkedServices(v));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Taps are ignored unless the supports fragment is showing, so nothing happens while the
     * introduction is on screen.
     */
    private void openLinkedServices(View v) {
        if (supportsShown) {
            googleAnalyticsHelper.trackEvent("CompteDalbeVan_ServeisVinculats", "ServeisVinculats", "CompteDalbeVan", null);
            startActivity(DalbevanConfigurationAccountActivity.createIntent(DalbevanDirectInitActivity.this));

        }
    }

    /**
     * Hides the fragment container and shows the NFC-off panel in its place. Its bt_start button
     * leads to openNfcSettings.
     */
    private void showNfcNotActive() {
        toolbarSeparator.setVisibility(View.VISIBLE);
        frameContainer.setVisibility(View.GONE);
        layoutNfcNotActive.setVisibility(View.VISIBLE);
    }

    private void openNfcNotAvailable() {
        startActivity(DalbevanNfcNotAvailableActivity.createIntent(this));
        // Finishing removes this activity from the back stack, so back from the not-available
        // screen does not return here.
        finish();
    }

    @OnClick(R.id.bt_start)
    void openNfcSettings() {
        Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
        startActivityForResult(intent, nfcSettingsRequestCode);
    }

    /**
     * commitAllowingStateLoss lets the replace go through even when it runs from a network
     * callback after the activity state was saved, where commit would throw.
     */
    private void showSupportsFragment() {
        supportsShown = true;
        updateActionIcon();
        toolbarSeparator.setVisibility(View.GONE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, DalbeVanSupportsMainFragment.newInstance());
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void showIntroductionFragment() {
        supportsShown = false;
        updateActionIcon();
        toolbarSeparator.setVisibility(View.VISIBLE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        DalbevanIntroductionFragment fragment = DalbevanIntroductionFragment.newInstance();
        // Registers this activity as the listener so that onSkipped and onStarted route here once
        // the user leaves the introduction.
        fragment.setListener(this);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void openMandatoryRegistration() {
        startActivity(DalbevanUserRegistrationMandatoryInfoActivity.createIntent(this));
        ActivityTransitions.applyOpenTransition(this);
        // Finishing removes this screen, so back from registration goes to the screen before it.
        finish();
    }

    // The linked services icon is only visible while the supports screen is shown
    private void updateActionIcon() {
        if (actionViewItem!=null) {
            ImageView actionViewIcon = actionViewItem.findViewById(R.id.action_view_icon);
            if (actionViewIcon!=null) {
                actionViewIcon.setVisibility(supportsShown ? View.VISIBLE : View.GONE);
            }
        }
    }


    /**
     * Skipping and starting the introduction both lead to the same routing.
     */
    @Override
    public void onSkipped() {
        routeByNavigationMode();
    }

    @Override
    public void onStarted() {
        routeByNavigationMode();
    }
}
