/*
 * Shows an alert passed in the launch intent, with a title, formatted texts, an image, an optional
 * link and a checkbox. Leaving by the continue button or by back stores the alert's version only
 * when the box is checked. A web link opens externally and closes the screen. A marked non-web
 * link starts the enrolment check: a logged-in user's record is fetched and its result code picks
 * a registration screen, a message dialog or an error dialog. Otherwise login starts, and a
 * successful login retries the fetch. An in-app message listener, added in onCreate and removed in
 * onDestroy, sends message links through the same non-web check, and a login started that way
 * shows no progress dialog.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.AuthenticationManager;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.model.UserCodeDalbeVanEnum;
import com.belsanex.tmbmobile.model.UserDalbeVan;
import com.belsanex.tmbmobile.model.api.SplashAlert;

import app.messaging.model.InAppMessage;
import app.messaging.model.InAppMessageAction;
import app.messaging.InAppMessageListener;
import app.messaging.InAppMessageManager;

import utils.ActivityTransitions;
import utils.DateFormatter;
import utils.DialogUtils;
import utils.DocumentUtils;
import utils.FileOpener;

/**
 * Full-screen alert with a dismiss checkbox and an optional link. The link either opens a web page
 * or starts the DalbeVan enrolment check, logging in first when needed.
 */
public class SplashAlertActivity extends BaseToolbarBackActivity {

    /**
     * Key under which newIntent stores the alert and onCreate reads it back as a Serializable.
     */
    private static final String EXTRA_SPLASH_ALERT_DATA = "splashAlertData";

    @BindView(R.id.tv_splash_alert_title) TextView tvSplashAlertTitle;

    @BindView(R.id.tv_splash_alert_description) TextView tvSplashAlertDescription;

    @BindView(R.id.tv_splash_alert_subdescription) TextView tvSplashAlertSubdescription;

    @BindView(R.id.tv_splash_alert_link) TextView tvSplashAlertLink;

    @BindView(R.id.iv_splash_alert) ImageView ivSplashAlert;

    @BindView(R.id.cb_splash_alert) CheckBox cbSplashAlert;

    /**
     * Read once in onCreate; every handler below dereferences it without a null check.
     */
    private SplashAlert alert;

    /**
     * When true, startLogin skips its progress dialog. Message-link clicks set it; taps on the
     * on-screen link clear it.
     */
    private boolean skipProgress = false;

    /**
     * Kept so onDestroy can unregister exactly the listener added in registerSsoCallback; null
     * when none is registered.
     */
    private InAppMessageListener ssoCallback = null;

    public static Intent newIntent(Context context, SplashAlert data) {
        Intent intent = new Intent(context, SplashAlertActivity.class);
        intent.putExtra(EXTRA_SPLASH_ALERT_DATA, data);
        return intent;
    }

    @Override protected String getName() {
        return "Splash Covid";
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_alert);
        // Everything that follows depends on this extra, so the screen must be started with the
        // intent built by newIntent.
        alert = (SplashAlert) getIntent().getSerializableExtra(EXTRA_SPLASH_ALERT_DATA);
        populateViews();
        registerSsoCallback();
    }

    @OnClick void onContinueClicked() {
        saveDismissedVersion();
        this.finish();
    }

    /**
     * The reset means a tap on the visible link shows the login progress even after an earlier
     * message click set the flag. A null URL makes the tap do nothing.
     */
    @OnClick void onLinkClicked() {
        skipProgress = false;
        if (alert.getUrlLink() != null) openLink(alert.getUrlLink());
    }

    /**
     * The stored version is what later marks this alert as dismissed; an unchecked box stores
     * nothing.
     */
    private void saveDismissedVersion() {
        if (cbSplashAlert.isChecked()) mPreferences.saveSplashAlertVersion(alert.getVersion());
    }

    /**
     * The subdescription is made visible only when it is non-empty. The link row is hidden when
     * its text is null or empty, which also removes its click target.
     */
    private void populateViews() {
        tvSplashAlertTitle.setText(alert.getTitle());

        tvSplashAlertDescription.setText(DateFormatter.formatText(alert.getDescription()));

        if (alert.getSubDescription() != null && !alert.getSubDescription().isEmpty()) {
            tvSplashAlertSubdescription.setVisibility(View.VISIBLE);
            tvSplashAlertSubdescription.setText(DateFormatter.formatText(alert.getSubDescription()));
        }

        if (alert.getTextLink() != null && !alert.getTextLink().isEmpty()) {
            tvSplashAlertLink.setText(DateFormatter.formatLinkText(alert.getTextLink()));
        } else {
            tvSplashAlertLink.setVisibility(View.GONE);
        }

        DocumentUtils.loadImage(alert.getUrlImage(), ivSplashAlert);
    }

    static void setSkipProgressFlag(SplashAlertActivity activity, boolean skipProgress) {
        activity.skipProgress = skipProgress;
    }

    private void fetchDalbeVanUser() {
        DialogUtils.showProgress(this);
        DalbeVanManager.getUserDalbeVan(new ApiListener<UserDalbeVan>() {
            @Override public void onResponse(UserDalbeVan result) {
                DialogUtils.dismissProgress(SplashAlertActivity.this);
                onAccountMessage(SplashAlertActivity.this);
            }

            @Override public void onFailed(String description, int errorCode) {
                DialogUtils.dismissProgress(SplashAlertActivity.this);
                // Not linked or unsubscribed opens the registration screen with a forward
                // transition. Linking in progress shows the account message, as on success. The
                // generic error shows an error dialog. Any other mapped value only closes the
                // progress.
                switch (UserCodeDalbeVanEnum.fromCode(errorCode)) {
                    case NOT_LINKED:
                    case UNSUBSCRIBE:
                        SplashAlertActivity.this.startActivity(DalbevanUserRegistrationMandatoryInfoActivity.createIntent(SplashAlertActivity.this));
                        ActivityTransitions.applyForwardTransition(SplashAlertActivity.this);
                        break;
                    case LINKED_IN_PROGRESS:
                    case EMAIL_LINK_IN_PROGRESS:
                        onAccountMessage(SplashAlertActivity.this);
                        break;
                    case ERROR_GENERIC:
                        onGenericError(SplashAlertActivity.this);
                        break;
                }
            }
        });
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK the login response is processed first, and only its success retries the
        // user fetch with the new session. Any other result code, such as a cancelled login,
        // resets the SSO attempt state and only closes the progress.
        if (resultCode == RESULT_OK) {
            AuthenticationManager.handleLoginResponse(this, data, new ApiListener<Void>() {
                @Override public void onResponse(Void result) {
                    DialogUtils.dismissAnyProgress();
                    retryFetchUser(SplashAlertActivity.this);
                }

                @Override public void onFailed(String description, int errorCode) {
                    DialogUtils.dismissAnyProgress();
                }
            });
        } else {
            AuthenticationManager.resetSSOTried();
            DialogUtils.dismissAnyProgress();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    static void retryFetchUser(SplashAlertActivity activity) {
        activity.fetchDalbeVanUser();
    }

    private static void dismissErrorDialog(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static void onGenericError(SplashAlertActivity activity) {
        activity.showGenericErrorDialog();
    }

    private static void dismissAccountDialog(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static void onAccountMessage(SplashAlertActivity activity) {
        activity.showAccountMessageDialog();
    }

    /**
     * Applies the same non-web marker rule as openLink but ignores web URLs, so message links
     * never open a browser or close this screen.
     */
    private void handleLinkUrl(String url) {
        if (!DateFormatter.isUrl(url) && url.toUpperCase().contains("altatmobilitat".toUpperCase())) {
            if (isUserLoggedIn()) {
                fetchDalbeVanUser();
            } else {
                startLogin();
            }
        }
    }

    private void openLink(String urlLink) {
        // Web links open externally, are tracked and close the alert. Other links count only if
        // they contain "altatmobilitat". Both sides are upper-cased, so "AltaDalbeVan" also
        // matches. Anything else does nothing.
        if (DateFormatter.isUrl(urlLink)) {
            FileOpener.openUrl(this, urlLink);
            googleAnalyticsHelper.trackEvent("EE_WebTMB_Splash", "Splash", "Enllaç Extern Web Acme", urlLink);
            this.finish();
        } else if (urlLink.toUpperCase().contains("altatmobilitat".toUpperCase())) {
            if (isUserLoggedIn()) {
                fetchDalbeVanUser();
            } else {
                startLogin();
            }
        }
    }

    /**
     * Back behaves like the continue button, so the checkbox choice is kept either way.
     */
    @Override public void onBackPressed() {
        saveDismissedVersion();
        this.finish();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // The manager is a shared singleton; removing the listener stops it from calling into this
        // destroyed activity and from keeping it referenced.
        if (ssoCallback != null) {
            InAppMessageManager.getInstance().removeListener(ssoCallback);
            ssoCallback = null;
        }
    }

    /**
     * The flag is set before the link is handled, so a login started from a message link shows no
     * progress dialog; a null URL is ignored.
     */
    private void registerSsoCallback() {
        ssoCallback = new InAppMessageListener() {
            @Override
            public void onMessageClicked(InAppMessage creationParams, InAppMessageAction payload) {
                setSkipProgressFlag(SplashAlertActivity.this, true);
                String url = payload.getUrl();
                if (url != null) handleLinkUrl(url);
            }
        };

        InAppMessageManager.getInstance().addListener(ssoCallback);
    }

    private void showGenericErrorDialog() {
        DialogUtils.showMessageDialog(this, getString(R.string.error_generic), (dialog, which) -> {
            dismissErrorDialog(dialog, which);
        }, false);
    }

    private void showAccountMessageDialog() {
        DialogUtils.showMessageDialog(this, getString(R.string.dalbevan_dalbevan_splash_dialog_account_message), (dialog, which) -> {
            dismissAccountDialog(dialog, which);
        }, false);
    }

    /**
     * The progress dialog is shown before login is launched, and the login transition is applied
     * right after the launch.
     */
    private void startLogin() {
        if (!skipProgress) DialogUtils.showProgressMessage(this, R.string.login_progress);
        AuthenticationManager.login(this);
        ActivityTransitions.applyLoginTransition(this);
    }

}
