/*
 * Hosts the sign-in screen. A register form is shown first, a login form can be pushed over it,
 * and both fragments call back into this activity through LoginRegisterListener. Email login,
 * email registration and the Facebook and Google flows all go through AuthenticationManager.
 * Facebook and Google first start AcceptTermsActivity and only log in once it returns RESULT_OK.
 * Every login path ends in the shared loginCallback, which hides the progress dialog and either
 * moves on through onLoginSuccess or shows an error. onLoginSuccess picks the next activity from
 * AppPreferences, refreshes shortcuts and widgets, and finishes this activity.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.auth0.android.provider.WebAuthProvider;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.AuthenticationManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.ShortcutsController;
import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.preferences.Session;
import com.belsanex.tmbmobile.ui.fragments.LoginFragment;
import com.belsanex.tmbmobile.ui.fragments.RegisterFragment;
import com.belsanex.tmbmobile.ui.listeners.LoginRegisterListener;
import widgets.WidgetUpdater;
import com.belsanex.tmbmobile.utils.Utils;
import com.belsanex.tmbmobile.utils.UtilsAnimation;
import com.belsanex.tmbmobile.utils.UtilsDialog;
import com.belsanex.tmbmobile.utils.fabric.FabricUtils;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginRegisterListener {

    /**
     * Intent extra keys read in onCreate and set only by the buildIntent factories below.
     */
    private static final String SHOW_SNACKBAR_MESSAGE = "login_activity:show_snackbar_message";
    private static final String SHOW_LOGIN_SCREEN_FIRST = "login_activity:show_login_screen_first";

    /**
     * Request codes passed with AcceptTermsActivity so that onActivityResult knows which provider
     * to log in with once the terms come back accepted.
     */
    private static final int REQUEST_CODE_ACCEPT_TERMS_LOGIN_FACEBOOK = 1010;
    private static final int REQUEST_CODE_ACCEPT_TERMS_LOGIN_GOOGLE = 1011;

    /**
     * Anchor for the login snackbars. After a registration fails with code 11 it is also shown as
     * a visible bar, with mBarLabel holding the server message.
     */
    @BindView(R.id.layout_snackbar_user_already_exists)
    FrameLayout mLayoutSnackbarUserAlreadyExists;

    @BindView(R.id.bar_label)
    TextView mBarLabel;

    @Inject
    AppPreferences mPreferences;

    @Inject
    Session mSession;

    /**
     * Shared end point for email, Facebook and Google login. The per-call listeners below first
     * trace the attempt and then forward to this one. It is wrapped in WeakCallback together with
     * this activity.
     */
    private WeakCallback<Void> loginCallback = new WeakCallback<>(new ApiListener<Void>() {
        @Override
        public void onResponse(Void response) {
            UtilsDialog.dismissProgressDialog();
            onLoginSuccess();
        }

        @Override
        public void onFailed(String exceptionMessage, int errorCode) {
            UtilsDialog.dismissProgressDialog();
            // Codes 13, 14 and 12 map to fixed strings, and 15 shows the server message as it is.
            // Any other code falls back to an error dialog, which uses the generic API error when
            // the message is null or empty.
            if (errorCode == 13) {
                UtilsDialog.showSnackBar(mLayoutSnackbarUserAlreadyExists,
                        getString(R.string.login_error_too_many_attempts));
            } else if (errorCode == 15) {
                UtilsDialog.showSnackBar(mLayoutSnackbarUserAlreadyExists, exceptionMessage);
            } else if (errorCode == 14) {
                UtilsDialog.showSnackBar(mLayoutSnackbarUserAlreadyExists, getString(R.string.login_error_invalid_email_pass));
            } else if (errorCode == 12) {
                UtilsDialog.showSnackBar(mLayoutSnackbarUserAlreadyExists, getString(R.string.login_error_generic));
            } else {
                showDialogErrorOnUiThread(
                        TextUtils.isEmpty(exceptionMessage) ?
                                getString(R.string.error_api_generic) : exceptionMessage);
            }
        }
    }, this);

    /**
     * Build the intent to start the activity
     *
     * @param act calling activity
     * @return Intent
     */
    public static Intent buildIntent(Activity act) {
        return new Intent(act, LoginActivity.class);
    }

    /**
     * Builds the intent to start the activity, showing a snackbar message
     *
     * @param activity calling activity
     * @param snackbarMessage snackbar message to show
     *
     * @return Intent
     */
    public static Intent buildIntentWithSnackBar(Activity activity, String snackbarMessage) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra(SHOW_SNACKBAR_MESSAGE, snackbarMessage);
        return intent;
    }

    /**
     * Build the intent to start the activity, showing the login screen on start
     *
     * @param activity calling activity
     * @return Intent
     */
    public static Intent buildIntentShowLoginScreenFirst(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra(SHOW_LOGIN_SCREEN_FIRST, true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // Inject dependencies
        TMBApp.getApplication().getApiComponent().inject(this);

        // Only on first creation. After a recreate, the fragment manager restores the existing
        // fragments and back stack, so adding another RegisterFragment here would stack a
        // duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_container, RegisterFragment.newInstance())
                    .commitAllowingStateLoss();
        }

        // Show the login screen first if the extra is set
        Bundle extras = getIntent().getExtras();
        // Pushes the login form over the register form, so back returns to register. It is also
        // guarded by savedInstanceState so that a recreate doesn't push a second login fragment.
        if (savedInstanceState == null && extras != null
                && extras.getBoolean(SHOW_LOGIN_SCREEN_FIRST, false)) {
            onGoToLogin();
        }

        // Show snackbar if the extra is set
        if (extras != null && extras.containsKey(SHOW_SNACKBAR_MESSAGE)) {
            String message = extras.getString(SHOW_SNACKBAR_MESSAGE);
            UtilsDialog.showSnackBar(findViewById(android.R.id.content), message);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // WebAuthProvider.resume returns true when the intent completes a pending web
        // authentication, and the progress dialog then stays up until loginCallback dismisses it.
        // Any other intent clears a lingering dialog and goes on to the default handling.
        if (WebAuthProvider.resume(intent)) {
            UtilsDialog.showProgressDialog(this, R.string.login_progress);
        } else {
            UtilsDialog.dismissProgressDialog();
            super.onNewIntent(intent);
        }
    }

    @Override
    public void onGoToLogin() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        UtilsAnimation.setAnimationFragmentFromLeft(ft);
        // addToBackStack lets onGoToRegister and the back button return to the register form.
        // commitAllowingStateLoss keeps the commit from throwing when it runs after the state has
        // been saved, for example from an API callback.
        ft.replace(R.id.frame_container, LoginFragment.newInstance())
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public void onGoToRegister() {
        // Undoes the transaction added by onGoToLogin. If the back stack is empty, this does
        // nothing.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onLogin(String email, String password) {
        Utils.hideKeyboard(this);
        UtilsDialog.showProgressDialog(this, R.string.login_progress);
        // Traces the attempt as a credentials login, then hands the outcome to loginCallback for
        // all UI handling.
        AuthenticationManager.login(email, password, new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                FabricUtils.traceLogin("Credenciales", true);
                loginCallback.onResponse(response);
            }

            @Override
            public void onFailed(String exceptionMessage, int errorCode) {
                FabricUtils.traceLogin("Credenciales", false);
                loginCallback.onFailed(exceptionMessage, errorCode);
            }
        });
    }

    @Override
    public void onSignIn(final String email, String password) {
        Utils.hideKeyboard(this);
        UtilsDialog.showProgressDialog(this, R.string.register_progress);
        // Registration handles its own errors instead of using loginCallback. Code 11 shows the
        // banner with the server message. Code 15 shows an account-activation dialog naming the
        // email and switches to the login form. Code 12 shows the generic login snackbar. The
        // sign-up is traced after the UI has been updated, on both success and failure.
        AuthenticationManager.signin(email, password, new WeakCallback<>(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                UtilsDialog.dismissProgressDialog();
                onLoginSuccess();
                FabricUtils.traceSignUp("Credenciales", true);
            }

            @Override
            public void onFailed(String exceptionMessage, int errorCode) {
                UtilsDialog.dismissProgressDialog();
                if (errorCode == 11) {
                    mBarLabel.setText(exceptionMessage);
                    mLayoutSnackbarUserAlreadyExists.setVisibility(View.VISIBLE);
                } else if (errorCode == 15) {
                    showDialogErrorAccountActivationOnUiThread(getString(R.string.double_optin_dialog_message, email));
                    onGoToLogin();
                } else if (errorCode == 12) {
                    UtilsDialog.showSnackBar(mLayoutSnackbarUserAlreadyExists,
                            getString(R.string.login_error_generic));
                } else {
                    showDialogErrorOnUiThread(
                            TextUtils.isEmpty(exceptionMessage) ?
                                    getString(R.string.error_api_generic) : exceptionMessage);
                }
                FabricUtils.traceSignUp("Credenciales", false);
            }
        }, this));
    }

    @Override
    public void onLoginFacebook() {
        Utils.hideKeyboard(this);

        // No login happens here. It starts only in onActivityResult, once the terms screen returns
        // RESULT_OK.
        startActivityForResult(AcceptTermsActivity.buildIntent(this),
                REQUEST_CODE_ACCEPT_TERMS_LOGIN_FACEBOOK);
        UtilsAnimation.setAnimationStartActivityFromBottom(this);
    }

    @Override
    public void onLoginGoogle() {
        Utils.hideKeyboard(this);

        startActivityForResult(AcceptTermsActivity.buildIntent(this),
                REQUEST_CODE_ACCEPT_TERMS_LOGIN_GOOGLE);
        UtilsAnimation.setAnimationStartActivityFromBottom(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Label for the trace. It stays empty for any other request code, which then matches no
        // switch case, so callback goes unused.
        String loginMethod = requestCode == REQUEST_CODE_ACCEPT_TERMS_LOGIN_FACEBOOK ? "Facebook" :
                requestCode == REQUEST_CODE_ACCEPT_TERMS_LOGIN_GOOGLE ? "Google" :
                        "";
        ApiListener<Void> callback = new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                FabricUtils.traceLogin(loginMethod, true);
                loginCallback.onResponse(response);
            }

            @Override
            public void onFailed(String exceptionMessage, int errorCode) {
                FabricUtils.traceLogin(loginMethod, false);
                loginCallback.onFailed(exceptionMessage, errorCode);
            }
        };
        switch (requestCode) {
            case REQUEST_CODE_ACCEPT_TERMS_LOGIN_FACEBOOK:
                // Leaving the terms screen with any other result does nothing: no login starts and
                // no progress dialog is shown.
                if (resultCode == RESULT_OK) {
                    AuthenticationManager.loginFacebook(this, callback);
                }
                break;
            case REQUEST_CODE_ACCEPT_TERMS_LOGIN_GOOGLE:
                if (resultCode == RESULT_OK) {
                    AuthenticationManager.loginGoogle(this, callback);
                }
                break;
        }
    }

    /**
     * runOnUiThread runs the dialog at once when called on the main thread and posts it otherwise,
     * so the API listeners can call this from any thread.
     */
    private void showDialogErrorOnUiThread(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UtilsDialog.showErrorDialog(LoginActivity.this, message);
            }
        });
    }

    private void showDialogErrorAccountActivationOnUiThread(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UtilsDialog.showCustomDialog(LoginActivity.this, getString(R.string.double_optin_dialog_title), message,
                        R.string.ok, null, null, null, null);
            }
        });
    }

    /**
     * Custom mode is checked before direct mode, so if both report true the custom screen wins;
     * otherwise the selection screen opens. Shortcuts and widgets are refreshed before leaving,
     * and finish removes this screen so that back doesn't return to login.
     */
    private void onLoginSuccess() {
        Intent intentNext;
        if (mPreferences.isInitModeCustom()) {
            intentNext = CustomInitActivity.buildIntent(this);
        } else if (mPreferences.isInitModeDirect()) {
            intentNext = DirectInitActivity.buildIntent(this);
        } else {
            intentNext = SelectInitActivity.buildIntent(this);
        }

        ShortcutsController.getInstance().updateShortcuts();
        WidgetUpdater.updateWidgets(this);
        startActivity(intentNext);
        finish();
    }

    /**
     * Tapping the bar's action label hides the banner shown after a failed registration and opens
     * the login form.
     */
    @OnClick(R.id.action_bar_label)
    public void onViewClicked() {
        mLayoutSnackbarUserAlreadyExists.setVisibility(View.GONE);
        onGoToLogin();
    }

    /**
     * Tapping the banner itself only hides it, without changing the form.
     */
    @OnClick(R.id.layout_snackbar_user_already_exists)
    public void onLayoutUserAlreadyExistsClicked() {
        mLayoutSnackbarUserAlreadyExists.setVisibility(View.GONE);
    }

    @Override
    protected String getName() {
        return null;
    }
}
