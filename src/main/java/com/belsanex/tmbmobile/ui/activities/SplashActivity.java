/*
 * Runs the launch sequence in a fixed order: fetch remote configuration, refresh the session
 * token, check the published app version, then play the splash animation or show an update dialog
 * before routing to the first real screen. Each step starts the next from its completion callback,
 * so the steps never overlap. A refresh failure with a 4xx or 5xx code detours through logout. Its
 * result returns via loginLauncher to onLoginResult, which resumes at the version check. The first
 * screen is chosen from stored preferences, and any notification or deep-link payload is forwarded
 * to it.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.animation.Animator;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.AuthenticationManager;
import com.belsanex.tmbmobile.api.managers.NotificationsManager;
import com.belsanex.tmbmobile.api.managers.TicketsManager;
import com.belsanex.tmbmobile.api.wrappers.VersionControlWrapper;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.NotificationAction;
import com.belsanex.tmbmobile.model.VersionResponse;

import androidx.activity.result.contract.ActivityResultContracts;
import com.google.android.gms.tasks.Task;
import utils.AccessLandingNavigator;

public class SplashActivity extends BaseActivity {

    /**
     * Reference version that the latest published version is compared against; only a strictly
     * greater published version triggers the update dialog.
     */
    private static final String MIN_AVAILABLE_VERSION = "10.26.0";

    /**
     * Registered in onCreate, before the activity is started, as the activity result API requires;
     * results of launches through it arrive in onLoginResult.
     */
    private ActivityResultLauncher<Intent> loginLauncher;

    /**
     * Set just before logout starts and read when the result returns. It is true only for a 4xx
     * refresh failure, so the session is cleared in that case and kept for a 5xx one.
     */
    private boolean forceLogout = false;

    /**
     * True when the launch intent carries a data URI, which navigateNext forwards as a deep link
     * when no notification extra is present.
     */
    private boolean hasDeepLinkData() {
        return getIntent() != null && getIntent().getData() != null;
    }

    @Override protected String getName() {
        return "Splash";
    }

    /**
     * Registration, catalog setup and the remote-config fetch happen here in that order;
     * everything later runs from asynchronous callbacks.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        TMBApp.getInstance().getAppComponent().inject(this);
        this.registerLoginLauncher();
        this.initTicketsCatalog();
        this.observeRemoteConfig();

    }

    private void registerLoginLauncher() {
        loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onLoginResult);
    }

    private void initTicketsCatalog() {
        TicketsManager.initParentVariantsCatalog();
    }

    private void observeRemoteConfig() {
        // The listener fires on success and failure alike, and onRemoteConfigFetched ignores the
        // task result, so a failed fetch still continues to the session refresh.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this::onRemoteConfigFetched);
    }

    private void onRemoteConfigFetched(Task<Boolean> task) {
        refreshSession();
    }

    private void refreshSession() {
        AuthenticationManager.refreshToken(new ApiListener<Void>() {
            @Override public void onResponse(Void result) {
                checkVersion(SplashActivity.this);
            }

            @Override public void onFailed(String description, int errorCode) {
                // The code is classified by its decimal text: exactly three digits starting with 4
                // or 5. For example 401 logs out and clears the session, 503 logs out and keeps
                // it, while 0, -401 or 4001 go on to the version check as if the refresh had
                // succeeded.
                String error = errorCode + "";
                if (error.startsWith("4") && error.length() == 3) {
                    logoutOnRefreshError(SplashActivity.this, true); // CLIENT ERROR
                } else if (error.startsWith("5") && error.length() == 3) {
                    logoutOnRefreshError(SplashActivity.this, false); // SERVER ERROR
                } else {
                    checkVersion(SplashActivity.this);
                }
            }
        });
    }

    /**
     * Runs whenever the logout flow returns, whatever its result code. The session is cleared only
     * after a client-error logout, then the version check runs.
     */
    private void onLoginResult(ActivityResult result) {
        if (forceLogout) clearSession();
        fetchLastAppVersion();
    }

    private void logoutAndSetFlag(boolean clearSession) {
        // The flag must be stored before logout starts because the result callback reads it later.
        forceLogout = clearSession;
        AuthenticationManager.logout(loginLauncher);
    }

    /**
     * Static forwarders like this one let the anonymous callbacks reach the private instance
     * methods.
     */
    static void checkVersion(SplashActivity activity) {
        activity.fetchLastAppVersion();
    }

    static void logoutOnRefreshError(SplashActivity activity, boolean clearSession) {
        activity.logoutAndSetFlag(clearSession);
    }

    private void fetchLastAppVersion() {
        // Both outcomes continue the launch: a failed version request skips the update prompt and
        // plays the animation. The listener is wrapped in WeakCallback together with this
        // activity.
        VersionControlWrapper.getInstance().getLastAppVersion(new WeakCallback<>(new ApiListener<VersionResponse>() {
            @Override public void onResponse(VersionResponse response) {
                // A newer version than this build is published in the store
                if (AccessLandingNavigator.compareVersions(response.getVersion(), MIN_AVAILABLE_VERSION) > 0) {
                    showUpdateDialog(SplashActivity.this, response);
                } else {
                    startAnimation(SplashActivity.this);
                }
            }

            @Override public void onFailed(String description, int errorCode) {
                startAnimation(SplashActivity.this);
            }
        }, SplashActivity.this));
    }

    static void showUpdateDialog(SplashActivity activity, VersionResponse response) {
        activity.buildUpdateDialog(response);
    }

    static void startAnimation(SplashActivity activity) {
        activity.playSplashAnimation();
    }

    /**
     * Navigation waits for the animation's end event; cancel and repeat events are ignored.
     */
    private void playSplashAnimation() {
        LottieAnimationView lottieView = (LottieAnimationView) findViewById(R.id.animation_view);

        lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {}

            @Override public void onAnimationEnd(Animator animation) {
                onAnimationDone(SplashActivity.this);
            }

            @Override public void onAnimationCancel(Animator animation) {}

            @Override public void onAnimationRepeat(Animator animation) {}
        });

        lottieView.playAnimation();
    }

    /**
     * The update button is always present; the cancel button is added only for non-forced updates.
     * Because the dialog is not cancelable, a forced update leaves updating as the only way out.
     */
    private void buildUpdateDialog(VersionResponse response) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.stores_new_version_app_msg);
        builder.setPositiveButton(R.string.stores_new_version_app_btn_update, (dialog, which) -> {
            openPlayStore(dialog, which);
        });
        if (!response.isForcedUpdate()) {
            builder.setNegativeButton(R.string.actions_cancel, (dialog, which) -> {
                onUpdateCancelled(dialog, which);
            });
        }
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Opens the app's store listing. If no activity handles the view intent, startActivity throws
     * ActivityNotFoundException and a chooser for the same intent is started instead.
     */
    private void openPlayStore(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.belsanex.tmbmobile"));
        // The splash finishes after the store page or the chooser fallback opens.
        try {
            startActivity(intent);
            finish();
        } catch (ActivityNotFoundException e) {
            startActivity(Intent.createChooser(intent, null));
            finish();
        }
    }

    /**
     * Declining an optional update continues exactly as if the animation had finished.
     */
    private void onUpdateCancelled(DialogInterface dialog, int which) {
        navigateNext();
    }

    static void onAnimationDone(SplashActivity activity) {
        activity.navigateNext();
    }

    /**
     * Picks the next screen in priority order: the tutorial on first launch, then the custom start
     * screen, then the direct start screen, else the start-selection screen. The tutorial flag is
     * written before leaving, so the tutorial is chosen only once.
     */
    private void navigateNext() {
        Intent intent;
        if (!mPreferences.getBoolean("preferences:tutorial_done", false)) {
            mPreferences.putBoolean("preferences:tutorial_done", true);
            intent = TutorialActivity.createIntent(this);
        } else if (mPreferences.hasCustomInit()) {
            intent = CustomInitActivity.createLaunchIntent(this);
        } else if (mPreferences.hasDirectInit()) {
            intent = DirectInitActivity.newIntent(this);
        } else {
            intent = SelectInitActivity.newIntent(this);
        }
        // At most one payload is forwarded under "arg_notification_data". An already parsed
        // notification action wins, then an intent with a "scope" extra is parsed into the model,
        // then a deep-link URI is converted. Otherwise nothing is added.
        if (getIntent().hasExtra("arg_notification_data")) {
            intent.putExtra(
                    "arg_notification_data",
                    (NotificationAction) getIntent().getParcelableExtra("arg_notification_data")
            );
        } else if (getIntent().hasExtra("scope")) {
            intent.putExtra(
                    "arg_notification_data",
                    NotificationsManager.parseToModel(getIntent())
            );
        } else if (hasDeepLinkData()) {
            intent.putExtra(
                    "arg_notification_data",
                    NotificationsManager.parseDeeplinkToModel(getIntent().getData())
            );
        }
        startActivity(intent);
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }

    private void clearSession() {
        // Both outcomes are ignored; onLoginResult starts the version check right after this call
        // without waiting for it.
        AuthenticationManager.clearSessionData(new ApiListener<Boolean>() {
            @Override public void onResponse(Boolean result) {}

            @Override public void onFailed(String description, int errorCode) {}
        });
    }
}
