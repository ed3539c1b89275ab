/*
 * Shows the settings screen: its sections are shown or hidden depending on whether the user is
 * logged in, and taps open the sub-screens. Logging out is a chain of callbacks: confirm dialog,
 * then loadWusInfo, then loadUserDalbeVan, then unpairWus, then logoutUser. A missing result or a
 * failure at any step jumps straight to logoutUser. The chain fills the shared fields wus and
 * userDalbeVan before unpairWus reads them. After a login, logout or language change,
 * setResultAndRecreate stores a code in resultCode and recreates the activity, and the save and
 * restore hooks carry that code into the new instance so the caller still receives it.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.AuthenticationManager;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.api.managers.WusManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.LocaleManager;
import com.belsanex.tmbmobile.model.UserDalbeVan;
import com.belsanex.tmbmobile.model.dalbevan.Wus;

import javax.inject.Inject;

import com.belsanex.tmbmobile.preferences.AppPreferences;
import utils.ActivityTransitions;
import utils.DialogUtils;
import com.belsanex.tmbmobile.utils.Logger;

public class ConfigurationActivity extends BaseToolbarBackActivity {

    /**
     * Bound fields are set by ConfigurationActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, so they are null before that call.
     */
    @BindView(R.id.configuration_login)
    LinearLayout llConfigurationLogin;
    @BindView(R.id.layout_user_data_configuration)
    LinearLayout llUserDataConfiguration;
    @BindView(R.id.layout_close_session)
    LinearLayout llCloseSession;
    @BindView(R.id.layout_linked_services)
    LinearLayout layoutLinkedServices;
    @BindView(R.id.language_selected)
    TextView tvLanguageSelected;
    @BindView(R.id.layout_user_section)
    LinearLayout llUserSection;
    @BindView(R.id.layout_accessibility_section)
    LinearLayout llAccessibilitySection;

    /**
     * Despite its name this is the app preference store: openAccessibilitySettings reads the
     * alert-dismissed flag from it and hands it to the alert dialog. It is filled by the inject
     * call in onCreate.
     */
    @Inject
    AppPreferences accessibilityChecker;

    UserDalbeVan userDalbeVan = null;
    Wus wus = null;

    /**
     * Boxed so that null means no result has been set in this instance yet.
     */
    private Integer resultCode;
    /**
     * Request code for the language screen; onActivityResult tells it apart from the login flow,
     * which comes back as 1200.
     */
    private static final int REQUEST_LANGUAGE = 1300;

    /**
     * The intent carries no extras, so readUserFromIntent leaves userDalbeVan null when the screen
     * is opened this way.
     */
    public static Intent createIntent(Activity activity) {
        return new Intent(activity, ConfigurationActivity.class);
    }

    @Override
    protected String getName() {
        return "Configuració";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuration);
        // Injection must happen before accessibilityChecker is used. ButterKnife.bind must follow
        // setContentView so the bound views exist in the window.
        TMBApp.getInstance()
                .getAppComponent()
                .inject(this);
        ButterKnife.bind(this);
        setTitle(R.string.settings_title);

        // The extra may be absent, which leaves userDalbeVan null. The logout chain replaces it
        // with a fetched user before it unpairs.
        readUserFromIntent();

        // Both updates touch bound views, so they must run after ButterKnife.bind.
        updateLoginVisibility();
        updateLanguageLabel();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The restored code is both re-applied as the activity result and stored back in the
        // field, so the next onSaveInstanceState writes it again.
        setResult(this.resultCode = savedInstanceState.getInt("result", 0));
        final String message = savedInstanceState.getString("message");
        // A saved message equal to the email-changed string starts a new login instead of being
        // shown. Any other non-empty message appears as a snackbar on the root content view.
        if (!TextUtils.isEmpty(message)) {
            if (message.equals(getString(R.string.settings_email_changed))) {
                onClickLogIn();
            } else {
                View rootView = findViewById(android.R.id.content);
                DialogUtils.showSnackbar(rootView, message);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // This is set by setResultAndRecreate and again on each restore, so the result outlives
        // later recreations. Otherwise the key is left out and restore uses 0.
        if (resultCode != null) {
            outState.putInt("result", resultCode);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * ConfigurationActivity_ViewBinding attaches this handler to configuration_login;
     * onRestoreInstanceState also calls it. The loading dialog stays up until onActivityResult
     * handles request 1200.
     */
    @OnClick
    void onClickLogIn() {
        DialogUtils.showLoadingWithMessage(this, R.string.login_progress);
        AuthenticationManager.login(this);
        ActivityTransitions.applyModalTransition(this);
    }

    @OnClick
    void onCloseSessionClicked() {
        // Only the continue button gets a callback; cancel passes null and just closes the dialog.
        DialogUtils.showConfirmDialog(this, R.string.settings_close_session_dialog, R.string.actions_continue_action, this::onLogoutConfirmed, R.string.actions_cancel_action, null);
    }

    @OnClick
    void onDeleteUserClicked() {
        googleAnalyticsHelper.logEvent("GestioJotmbe_Configuracio", "Configuracio", "Gestio_Jotmbe", null);
        startActivity(UserAccountConfigurationActivity.createIntent(this));
        ActivityTransitions.applyForwardTransition(this);
    }

    @OnClick
    void onLanguageClicked() {
        startActivityForResult(ConfigurationLanguageActivity.createIntent(this), REQUEST_LANGUAGE);
        ActivityTransitions.applyForwardTransition(this);
    }

    @OnClick
    void onNotificationManagementClicked() {
        startActivity(ConfigurationNotificationManagementActivity.createIntent(this));
        ActivityTransitions.applyForwardTransition(this);
    }

    @OnClick
    void onStartScreenClicked() {
        startActivity(ConfigurationStartScreenActivity.createIntent(this));
        ActivityTransitions.applyForwardTransition(this);
    }

    @OnClick
    void onClickLinkedServices() {
        googleAnalyticsHelper.logEvent("ServeisVinculats_Configuracio", "Configuracio", "Serveis_vinculats", null);
        startActivity(ConfigurationLinkedAccountsActivity.createIntent(this));
        ActivityTransitions.applyForwardTransition(this);
    }

    @OnClick
    void onAccessibilitySectionClicked() {
        openAccessibilitySettings();
    }

    @OnClick
    void onClickPermissions() {
        startActivity(ConfigurationPermissionsActivity.createIntent(this));
        ActivityTransitions.applyForwardTransition(this);
    }

    /**
     * The accessibility screen opens directly if the system accessibility service is on or the
     * alert was dismissed earlier. Otherwise the alert comes first, and accepting it reaches the
     * same screen. A null manager always leads to the alert.
     */
    private void openAccessibilitySettings() {
        AccessibilityManager manager = (AccessibilityManager) getSystemService(ACCESSIBILITY_SERVICE);
        if (manager != null && (manager.isEnabled() || accessibilityChecker.isAccessibilityAlertDismissed())) {
            openBeaconsManagement();
        } else {
            DialogUtils.showPreferenceAlertDialog(this, null, getString(R.string.settings_accessibility_alert_message_android),
                    R.string.actions_accept, this::onAccessibilityDialogAccepted, false, accessibilityChecker);
        }
    }

    private void readUserFromIntent() {
        // Returns null when the extra is absent.
        userDalbeVan = ((UserDalbeVan) getIntent().getSerializableExtra("user_dalbevan_request_param"));
    }

    private void onAccessibilityDialogAccepted(View view) {
        openBeaconsManagement();
    }

    private void onLogoutConfirmed(View view) {
        loadWusInfo();
    }

    // Before logging out, unpairs the user's WUS if there is one.
    private void loadWusInfo() {
        // This loading dialog stays open through the wus and user fetches; every path out of the
        // chain reaches logoutUser, which hides it.
        DialogUtils.showLoading(this);

        WusManager.getWusInfo(new ApiListener<Wus>() {
            @Override
            public void onResponse(Wus wus) {
                // A null wus means there is nothing to unpair, so the user fetch and unpair are
                // skipped.
                if (wus != null) {
                    ConfigurationActivity.this.wus = wus;
                    ConfigurationActivity.this.loadUserDalbeVan();
                } else {
                    DialogUtils.hideLoading();
                    ConfigurationActivity.this.logoutUser();
                }
            }

            @Override
            public void onFailed(String message, int code) {
                DialogUtils.hideLoading();
                ConfigurationActivity.this.logoutUser();
            }
        });
    }

    private void loadUserDalbeVan(){
        DalbeVanManager.getUserDalbeVan(new ApiListener<UserDalbeVan>() {
            @Override
            public void onResponse(UserDalbeVan userDalbeVan) {
                // A null or failed user fetch skips the unpair but still logs out, because
                // unpairWus needs the customer id.
                if (userDalbeVan != null) {
                    // On this path both wus and userDalbeVan are set before unpairWus
                    // dereferences them.
                    ConfigurationActivity.this.userDalbeVan = userDalbeVan;
                    ConfigurationActivity.this.unpairWus();
                } else {
                    ConfigurationActivity.this.logoutUser();
                }
            }

            @Override
            public void onFailed(String message, int code) {
                ConfigurationActivity.this.logoutUser();
            }
        });
    }

    /**
     * The analytics property is set to logged-out before the logout call returns, so it changes
     * even when logout fails. On failure only an error dialog shows; the screen is not recreated
     * and keeps its logged-in sections.
     */
    private void logoutUser() {
        DialogUtils.hideLoading();
        googleAnalyticsHelper.setUserProperty("loguejat", "no");
        logout(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                onLogoutSucceeded();
            }

            @Override
            public void onFailed(String message, int code) {
                DialogUtils.showErrorDialog(ConfigurationActivity.this);
            }
        });
    }

    /**
     * Logs the event and opens ConfigurationAccessibilityActivity; both entry paths from
     * openAccessibilitySettings end here.
     */
    private void openBeaconsManagement(){
        googleAnalyticsHelper.logEvent("GestioBeacons_Configuracio", "Configuracio", "Gestio_beacons",null);
        startActivity(ConfigurationAccessibilityActivity.createIntent(this));
        ActivityTransitions.applyForwardTransition(this);
    }

    /**
     * The parameter resultCode shadows the field inside this method, so the checks below read the
     * returned code, not the saved one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1200: result of the login flow
        if (requestCode == 1200) {
            // Hides the loading dialog shown by onClickLogIn, whatever the outcome.
            DialogUtils.hideLoading();
            if (resultCode == Activity.RESULT_OK) {
                Logger.log(data.toString());
                AuthenticationManager.handleLoginResponse(this, data, new ApiListener<Void>() {
                    @Override
                    public void onResponse(Void response) {
                        // Uses the same code 101 as onLogoutSucceeded, so the caller gets one
                        // value after a login or a logout.
                        setResultAndRecreate(101);
                    }

                    @Override
                    public void onFailed(String message, int code) {

                    }
                });
            } else {
                // Any non-OK login result calls resetSSOTried and leaves the screen unchanged.
                AuthenticationManager.resetSSOTried();
            }
        } else if (requestCode == REQUEST_LANGUAGE){
            // Only code 100 from the language screen causes a recreate, which rebuilds the layout
            // and runs updateLanguageLabel again.
            if (resultCode == 100) {
                setResultAndRecreate(100);
            }
        }
    }

    private void setResultAndRecreate(int result) {
        // The field must be set before recreate, because the new instance starts with no result.
        // The value reaches it only through onSaveInstanceState and onRestoreInstanceState.
        setResult(this.resultCode = result);
        recreate();
    }

    private void onLogoutSucceeded() {

        DialogUtils.hideLoading();
        setResultAndRecreate(101);
    }

    private void updateLoginVisibility() {
        // Logged out: only the login row and the accessibility section show. Logged in: the login
        // row hides, and user data, close session, user section and linked services show.
        // Accessibility is visible in both cases.
        boolean isLoggedIn = isUserLoggedIn();
        llConfigurationLogin.setVisibility(isLoggedIn ? View.GONE : View.VISIBLE);
        llUserDataConfiguration.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        llCloseSession.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        llUserSection.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        layoutLinkedServices.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        llAccessibilitySection.setVisibility(View.VISIBLE);
    }

    private void updateLanguageLabel() {
        // The two arrays are read as parallel lists: the label is the option at the index where
        // the current locale matches. For example, if the match is at index 1, languages[1] is
        // shown. With no match, the label keeps its layout text.
        String[] languages = getResources().getStringArray(R.array.language_options);
        String[] locales = getResources().getStringArray(R.array.language_locales);
        String selectedLocale = LocaleManager.getLanguage(this);

        for (int i = 0; i < locales.length; i++) {
            if (locales[i].equals(selectedLocale)) {
                tvLanguageSelected.setText(languages[i]);
                break;
            }
        }
    }

    private void unpairWus(){
        // Depends on wus and userDalbeVan both having been set by the fetch chain.
        WusManager.unpairWus(userDalbeVan.getCustomerId(), wus.getWusId(), new ApiListener<Integer>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Integer statusCode) {
                logoutUser();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailed(String message, int code) {
                logoutUser();
            }
        });
    }

}
