/*
 * Shows the user's access data screen. On creation it binds the views, fills the injected fields
 * and loads the user through UserManager to display the email, with a progress dialog shown while
 * the request runs. The change email and change password taps each ask for confirmation before
 * opening the matching screen for a result. The delete account tap asks for confirmation and then
 * calls the delete request. Replies come back through onActivityResult: a changed password shows a
 * snackbar and reloads the email, while a changed email, like a deleted account, calls logout and
 * finishes this screen with its own result code for the caller.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.UserManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.User;
import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.preferences.Session;
import com.belsanex.tmbmobile.utils.UtilsAnimation;
import com.belsanex.tmbmobile.utils.UtilsDialog;

import javax.inject.Inject;

public class ConfigurationAccessDataActivity extends BaseToolbarBackActivity {

    /**
     * These request codes tell onActivityResult which child screen is replying, so the two values
     * must stay distinct.
     */
    private static final int CHANGE_PASSWORD_REQUEST_CODE = 1000;
    private static final int CHANGE_EMAIL_REQUEST_CODE = 1001;
    /**
     * Result codes returned to whoever started this screen for a result. Each is set only right
     * after logout has run, so either one tells the caller that logout happened.
     */
    public static final int RESULT_EMAIL_CHANGED = 100;
    public static final int RESULT_ACCOUNT_DELETED = 101;

    @BindView(R.id.tv_email)
    TextView emailTextView;

    @BindView(R.id.tv_password)
    TextView passwordTextView;

    @Inject
    Session session;

    @Inject
    AppPreferences appPreferences;

    /**
     * Holds the email from the latest successful getUser response. It is null until the first
     * response arrives and keeps its old value if a later request fails.
     */
    private String currentUserEmail;

    public static Intent buildIntent(Activity activity) {
        return new Intent(activity, ConfigurationAccessDataActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuration_access_data);
        // ButterKnife.bind must come after setContentView so the bound views exist, and before
        // configView, whose callback writes to emailTextView.
        ButterKnife.bind(this);
        // Fills the @Inject fields. It runs in onCreate, before any tap can reach a handler that
        // uses googleAnalyticsHelper.
        TMBApp.getApplication().getApiComponent().inject(this);
        setTitle(R.string.configuration_section_access_data);

        configView();
    }

    /**
     * Both callbacks dismiss the progress dialog shown here. Success puts the email in the text
     * view; failure shows a generic API error chosen from the numeric error code. The method runs
     * again after a password change to refresh the email.
     */
    private void configView() {
        UtilsDialog.showProgressDialog(this);

        UserManager.getUser(new ApiListener<User>() {
            @Override
            public void onResponse(User response) {
                currentUserEmail = response.getEmail();
                emailTextView.setText(currentUserEmail);
                UtilsDialog.dismissProgressDialog();
            }

            @Override
            public void onFailed(String exception, int error) {
                UtilsDialog.dismissProgressDialog();
                UtilsDialog.showErrorApiGeneric(ConfigurationAccessDataActivity.this, error);
            }
        });
    }

    /**
     * The analytics event fires as soon as the dialog opens, whether or not the user continues.
     * Only the continue button opens the change email screen, because the cancel button is given a
     * null listener.
     */
    @OnClick(R.id.layout_change_email)
    void onChangeEmailClick() {
        UtilsDialog.showCustomDialogNoTitle(this,
                R.string.configuration_access_data_change_email_message,
                R.string.continua,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showChangeEmailActivity();
                    }
                },
                R.string.cancel_action, null);
        googleAnalyticsHelper.trackEvent("ConfigDadesAcces",
                "SolModAdrecaElectronica_ConfigDadesAcces",
                "Sollicitar_modificar_adre\u00e7a_electr\u00f2nica", null);
    }

    /**
     * Follows the same pattern as the email flow: the event is tracked when the dialog opens, and
     * only the continue button starts the change password screen.
     */
    @OnClick(R.id.layout_change_password)
    void onChangePasswordClick() {
        UtilsDialog.showCustomDialogNoTitle(this,
                R.string.configuration_access_data_change_password_message,
                R.string.continua,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showChangePasswordActivity();
                    }
                },
                R.string.cancel_action, null);
        googleAnalyticsHelper.trackEvent("ConfigDadesAcces",
                "SolModContrasenya_ConfigDadesAcces",
                "Sollicitar_modificar_contrasenya", null);
    }

    /**
     * Up to two events fire here. One fires when the dialog opens. The second fires only on
     * confirmation, right after deleteAccount has sent its request and before any response comes
     * back.
     */
    @OnClick(R.id.tv_delete_account)
    void onDeleteAccountClick() {
        UtilsDialog.showCustomDialog(this,
                R.string.configuration_access_data_delete_account_title,
                R.string.configuration_access_data_delete_account_message,
                R.string.delete,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteAccount();
                        googleAnalyticsHelper.trackEvent("ModalEliminarCompteUsu",
                                "EliCompteUsuari_ModalEliminarCompteUsu",
                                "Eliminar_compte_d\u2019usuari", null);
                    }
                },
                R.string.cancel_action, null);
        googleAnalyticsHelper.trackEvent("ConfigDadesAcces",
                "SolEliCompte_ConfigDadesAcces",
                "Sollicitar_eliminar_compte", null);
    }

    /**
     * On success it dismisses the progress dialog and hands off to onAccountDeleted. On failure it
     * shows the exception text as is, unlike configView, which picks its message from the error
     * code.
     */
    private void deleteAccount() {
        UtilsDialog.showProgressDialog(this);

        UserManager.deleteUserAccount(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                UtilsDialog.dismissProgressDialog();
                onAccountDeleted();
            }

            @Override
            public void onFailed(String exception, int error) {
                UtilsDialog.dismissProgressDialog();
                UtilsDialog.showErrorDialog(ConfigurationAccessDataActivity.this, exception);
            }
        });
    }

    /**
     * logout runs before setResult and finish, so the caller gets RESULT_ACCOUNT_DELETED only
     * after logout has completed its call.
     */
    private void onAccountDeleted() {
        TMBApp.getApplication().logout();
        setResult(RESULT_ACCOUNT_DELETED);
        finish();
    }

    private void showChangePasswordActivity() {
        startActivityForResult(ConfigurationChangePasswordActivity.createChangePasswordIntent(this),
                CHANGE_PASSWORD_REQUEST_CODE);
        UtilsAnimation.setAnimationStartActivityFromRight(this);
    }

    private void showChangeEmailActivity() {
        startActivityForResult(ConfigurationChangeEmailActivity.createIntent(this),
                CHANGE_EMAIL_REQUEST_CODE);
        UtilsAnimation.setAnimationStartActivityFromRight(this);
    }

    private void showPasswordChangedSnackbar() {
        // android.R.id.content is the root of this activity's content, so the snackbar attaches to
        // the whole screen.
        UtilsDialog.showSnackBar(findViewById(android.R.id.content),
                getString(R.string.configuration_password_changed));
    }

    private void showEmailChangedSnackbar() {
        UtilsDialog.showSnackBar(findViewById(android.R.id.content),
                getString(R.string.configuration_email_changed));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For both request codes, any result other than RESULT_OK, such as RESULT_CANCELED when
        // the user backs out, leaves this screen unchanged.
        if(requestCode == CHANGE_PASSWORD_REQUEST_CODE) {
            if(resultCode == RESULT_OK) {
                showPasswordChangedSnackbar();
                configView();
            }
        }
        else if(requestCode == CHANGE_EMAIL_REQUEST_CODE) {
            if(resultCode == RESULT_OK) {
                // A changed email does not refresh this screen. The app logs out and the caller
                // receives RESULT_EMAIL_CHANGED in place of an updated view.
                TMBApp.getApplication().logout();
                setResult(RESULT_EMAIL_CHANGED);
                finish();
            }
        }
    }

    @Override
    protected String getName() {
        // The unicode escapes keep the accented screen name ASCII-only in the source.
        return "Configuraci\u00f3 - Dades d'acc\u00e9s";
    }
}
