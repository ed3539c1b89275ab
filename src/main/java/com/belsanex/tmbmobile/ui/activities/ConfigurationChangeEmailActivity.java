/*
 * Lets the user replace their account email. On open it loads the current user, pre-fills the
 * field and shows an info dialog. The toolbar navigation icon, replaced by a check mark, acts as
 * the submit button. Submitting validates the text, asks for confirmation and sends the change;
 * success shows an alert whose accept button closes the screen. The email field holds only the
 * loaded value, used to pre-fill.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.AuthenticationManager;
import com.belsanex.tmbmobile.api.managers.UserManager;
import com.belsanex.tmbmobile.model.User;
import com.google.android.material.textfield.TextInputLayout;

import utils.DialogUtils;

public class ConfigurationChangeEmailActivity extends BaseToolbarBackActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.til_email)
    TextInputLayout emailTextInputLayout;
    @BindView(R.id.et_email)
    EditText emailEditText;

    /**
     * Holds the loaded address, or "" after a failed load; it is only used to pre-fill the field.
     */
    private String email;

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, ConfigurationChangeEmailActivity.class);
    }

    @Override
    protected String getName() {
        return "Canviar usuari";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuration_change_email);
        ButterKnife.bind(this);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            // Setting this listener after setSupportActionBar makes the navigation icon submit the
            // email instead of going back.
            mToolbar.setNavigationOnClickListener(this::onNavigationClicked);
        }
        setTitle(R.string.settings_change_email_title);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            // The up arrow is swapped for a check icon, with alpha 255 for full opacity.
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_check_white);
            if (drawable != null) {
                drawable.setAlpha(255);
                supportActionBar.setHomeAsUpIndicator(drawable);
            }
        }
        loadCurrentUser();
    }

    private void changeEmail(String newEmail) {
        googleAnalyticsHelper.logEvent("ModAdrecaElectronica_ModificaAdrecaElect", "ModificaAdrecaElect", "Modificar_adreça_electrònica", null);

        DialogUtils.showLoading(this);
        AuthenticationManager.changeUserEmail(newEmail, new ApiListener<Void>() {

            // Kept inside the listener so it can be passed as the alert's accept callback, which
            // finishes the activity.
            private void onDialogAccepted(View p) {
                closeScreen();
            }

            @Override
            public void onResponse(Void aVoid) {
                DialogUtils.hideLoading();
                // Only the accept button is given; the screen closes when the user dismisses the
                // success alert, not before.
                DialogUtils.createAlertDialog(ConfigurationChangeEmailActivity.this,
                        getString(R.string.literal_attention_text),
                        getString(R.string.settings_email_changed),
                        R.string.actions_accept, this::onDialogAccepted, null, null, null).show();
            }

            // Shows the server message and leaves the screen open, so the user can retry.
            @Override
            public void onFailed(String message, int code) {
                DialogUtils.hideLoading();
                DialogUtils.showErrorMessage(ConfigurationChangeEmailActivity.this, message);
            }
        });
    }

    private void loadCurrentUser() {
        DialogUtils.showLoading(this);
        // Either outcome hides the loading dialog and sets up the views. On failure the field
        // starts empty.
        UserManager.getUser(new WeakCallback<>(new ApiListener<User>() {
            @Override
            public void onResponse(User user) {
                DialogUtils.hideLoading();
                email = user.getEmail();
                setupEmailViews();
            }

            @Override
            public void onFailed(String message, int code) {
                DialogUtils.hideLoading();
                email = "";
                setupEmailViews();
            }
        }, this));
    }

    /**
     * The cursor is moved to the end of the pre-filled text; this is skipped when the text is
     * empty. The watcher clears any validation error as soon as the user edits. The info dialog
     * appears after every load.
     */
    private void setupEmailViews() {
        emailEditText.setText(email);
        if (!TextUtils.isEmpty(email)) {
            emailEditText.setSelection(email.length());
        }
        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                emailTextInputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        DialogUtils.showInfoDialog(this, R.string.settings_change_email_confirm_dialog_jotmbe_title,
                R.string.settings_change_email_jotmbe_alert_description,
                R.string.settings_change_email_caption_button);
    }

    private void closeScreen() {
        finish();
    }

    private void onNavigationClicked(View view) {
        validateAndConfirmEmail();
    }

    private void confirmEmailChange(String newEmail, View view) {
        changeEmail(newEmail);
    }

    private void validateAndConfirmEmail() {
        String newEmail = emailEditText.getText().toString();
        if (TextUtils.isEmpty(newEmail)) {
            String message = getString(R.string.settings_error_empty_email);
            emailTextInputLayout.setError(message);
        } else if (!newEmail.matches(Patterns.EMAIL_ADDRESS.toString())) {
            String message = getString(R.string.settings_error_invalid_email);
            emailTextInputLayout.setError(message);
        } else {
            // newEmail is captured when the dialog opens, so edits made while it is shown are not
            // sent.
            DialogUtils.showTitledConfirmDialog(this, R.string.settings_change_email_confirm_dialog_title,
                    R.string.settings_change_email_confirm_dialog,
                    R.string.actions_continue_action,
                    (View view) -> confirmEmailChange(newEmail, view),
                    R.string.actions_cancel_action,
                    null);
        }
    }
}
