/*
 * Lets the user pick a new password, rates its strength on every keystroke, and submits it to the
 * server only once it rates VERY_STRONG and both fields match. Each edit of the first field runs
 * updatePasswordStrength, which colours a four-bar meter, sets passwordValid and refreshes the
 * toolbar icon. The toolbar's navigation button is restyled as a check mark, and a tap on it runs
 * validateInputs instead of going back. A valid submission shows a progress dialog and calls
 * AuthenticationManager.changeUserPassword. It then either shows a confirmation dialog whose
 * button closes the screen, or shows the server's error message and leaves the screen open.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.AuthenticationManager;
import com.belsanex.tmbmobile.model.PasswordStateEnum;
import com.google.android.material.textfield.TextInputLayout;

import utils.ActivityTransitions;
import utils.DialogUtils;
import com.belsanex.tmbmobile.utils.PasswordValidation;

public class ConfigurationChangePasswordActivity extends BaseActivity {
    /**
     * The entry fields and meter views are injected by ButterKnife.bind in onCreate, so they are
     * null before that call.
     */
    @BindView(R.id.et_password) EditText etPassword;
    @BindView(R.id.et_repeat_password) EditText etPasswordRepeat;
    /**
     * The four bars of the strength meter light from left to right: none for VERY_WEAK, one for
     * WEAK, two for MEDIUM, three for STRONG and all four for VERY_STRONG.
     */
    @BindView(R.id.view_progress_password_1) View viewProgressPassword1;
    @BindView(R.id.view_progress_password_2) View viewProgressPassword2;
    @BindView(R.id.view_progress_password_3) View viewProgressPassword3;
    @BindView(R.id.view_progress_password_4) View viewProgressPassword4;
    /**
     * Shows the rating text for the three weak levels and is hidden (GONE) for STRONG and
     * VERY_STRONG; tvViewProgressMessage holds either the general hint or the strong rating.
     */
    @BindView(R.id.tv_view_progress_message_error) TextView tvViewProgressMessageError;
    @BindView(R.id.tv_view_progress_message) TextView tvViewProgressMessage;
    @BindView(R.id.til_password) TextInputLayout tilPassword;
    @BindView(R.id.til_repeat_password) TextInputLayout tilPaswordRepeat;

    @BindView(R.id.toolbar) Toolbar mToolbar;

    /**
     * True only while the last rating of the first field was VERY_STRONG. It gates submission in
     * validateInputs and sets the icon's opacity, and it starts false so an untouched form cannot
     * be submitted.
     */
    private boolean passwordValid;
    /**
     * Kept from onCreate so updateActionBarIcon can swap the indicator drawable later.
     */
    private ActionBar actionBar;

    @Override
    protected String getName() {
        return "Canviar contrasenya";
    }

    public static Intent createChangePasswordIntent(Activity activity){
        return new Intent(activity, ConfigurationChangePasswordActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuration_change_password);
        ButterKnife.bind(this);

        passwordValid = false;

        // The toolbar becomes the support action bar, and its navigation tap goes to
        // onNavigationClicked, which validates the form rather than closing the screen.
        if (mToolbar!=null){
            setSupportActionBar(mToolbar);
            mToolbar.setNavigationOnClickListener(this::onNavigationClicked);
        }

        actionBar = getSupportActionBar();
        if (actionBar!=null){
            // Enabling the up indicator makes the navigation button visible. updateActionBarIcon
            // then replaces its arrow with the check mark, which is dimmed because passwordValid
            // is still false here.
            actionBar.setDisplayHomeAsUpEnabled(true);
            updateActionBarIcon();
        }

        setTitle(R.string.settings_change_password_title);

        // Registered after actionBar is assigned, because every keystroke in the first field ends
        // in updateActionBarIcon, which uses actionBar.
        setupListeners();

    }

    // The confirm icon is dimmed until the password is strong enough
    private void updateActionBarIcon(){
        // Alpha 255 is fully opaque and 100 is about 39% opaque, so the icon looks disabled until
        // passwordValid becomes true.
        Drawable d = ContextCompat.getDrawable(this, R.drawable.ic_check_white);
        if (d != null) {
            if(passwordValid){
                d.setAlpha(255);
            }else{
                d.setAlpha(100);
            }
            actionBar.setHomeAsUpIndicator(d);
        }
    }

    private void setupListeners(){
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any earlier error on the field is cleared as soon as the user edits it, and the
                // strength is then re-rated from the whole current text.
                tilPassword.setError(null);
                updatePasswordStrength();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPasswordRepeat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing the repeat field only clears its error; whether the two fields match is
                // checked on submission, not while typing.
                tilPaswordRepeat.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // This informational dialog appears each time onCreate runs, before the user has typed
        // anything.
        DialogUtils.showAlertDialog(this, R.string.settings_change_password_jotmbe_alert_title, R.string.settings_change_password_jotmbe_alert_description, R.string.settings_change_password_caption_button);
    }

    private void closeActivity(){
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back leaves without submitting; finish is overridden below to add the exit transition.
        super.onBackPressed();
        finish();
    }

    private void onNavigationClicked(View v){
        validateInputs();
    }

    /**
     * Runs when the check mark is tapped. If passwordValid is false, nothing happens and no
     * message is shown; the dimmed icon is the only cue. Otherwise it checks, in order, for an
     * empty first field, an empty repeat field and a mismatch. The first failure sets its error on
     * the matching layout and stops, so at most one error shows at a time. Example: "Abc123!x" and
     * "abc123!x" fail equals, which is case-sensitive, so the repeat field gets
     * settings_error_passwords_not_match.
     */
    private void validateInputs(){
        // Only a very strong password may be submitted
        if (passwordValid){
            String password = etPassword.getText().toString();
            if (TextUtils.isEmpty(password)){
                String errorMessage = getString(R.string.settings_error_empty_password);
                tilPassword.setError(errorMessage);
                return;
            }

            String passwordRepeat = etPasswordRepeat.getText().toString();
            if (TextUtils.isEmpty(passwordRepeat)){
                String errorMessage = getString(R.string.settings_error_empty_password);
                tilPaswordRepeat.setError(errorMessage);
                return;
            }

            if (!passwordRepeat.equals(password)){
                String errorMessage = getString(R.string.settings_error_passwords_not_match);
                tilPaswordRepeat.setError(errorMessage);
                return;
            }

            submitPasswordChange(password);
        }
    }

    /**
     * Shows a progress dialog before the request and hides it in both callbacks. On success the
     * user must confirm a dialog whose accept button runs onDialogConfirmed, which closes the
     * activity. On failure the server message is shown in an error dialog and the form stays as it
     * was for another attempt.
     */
    private void submitPasswordChange(String password){
        DialogUtils.showProgressDialog(this);

        AuthenticationManager.changeUserPassword(password, new ApiListener<Void>() {
            @Override
            public void onResponse(Void object) {
                DialogUtils.hideProgressDialog();

                // this::onDialogConfirmed refers to the anonymous listener's own private method,
                // not to a method of the activity.
                DialogUtils.createDialog(ConfigurationChangePasswordActivity.this, getString(R.string.literal_attention_text),
                        getString(R.string.settings_password_changed), R.string.actions_accept,
                        this::onDialogConfirmed, null, null, null)
                        .show();
            }

            @Override
            public void onFailed(String message, int code) {
                DialogUtils.hideProgressDialog();
                DialogUtils.showErrorDialog(ConfigurationChangePasswordActivity.this, message);
            }

            private void onDialogConfirmed(View v){
                closeActivity();
            }
        });
    }

    /**
     * Re-rates the whole first field with PasswordValidation.validatePassword and repaints all
     * four bars in every case, so no colour is left over from an earlier rating. Example: a MEDIUM
     * rating paints bars 1 and 2 yellow and bars 3 and 4 gray, shows the medium text, and leaves
     * passwordValid false, so the icon stays dimmed.
     */
    private void updatePasswordStrength(){
        tvViewProgressMessage.setVisibility(View.VISIBLE);
        String password = etPassword.getText().toString();
        PasswordStateEnum passwordStateEnum = PasswordValidation.validatePassword(password);
        switch (passwordStateEnum){
            case VERY_WEAK:
                passwordValid = false;
                viewProgressPassword1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_gray_password));
                viewProgressPassword2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_gray_password));
                viewProgressPassword3.setBackgroundColor(ContextCompat.getColor(this, R.color.color_gray_password));
                viewProgressPassword4.setBackgroundColor(ContextCompat.getColor(this, R.color.color_gray_password));
                tvViewProgressMessageError.setVisibility(View.VISIBLE);
                tvViewProgressMessageError.setText(R.string.settings_password_strength_very_weak);
                tvViewProgressMessage.setText(R.string.settings_password_validation_message);
                break;
            case WEAK:
                passwordValid = false;
                viewProgressPassword1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_red_password));
                viewProgressPassword2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_gray_password));
                viewProgressPassword3.setBackgroundColor(ContextCompat.getColor(this, R.color.color_gray_password));
                viewProgressPassword4.setBackgroundColor(ContextCompat.getColor(this, R.color.color_gray_password));
                tvViewProgressMessageError.setVisibility(View.VISIBLE);
                tvViewProgressMessageError.setText(R.string.settings_password_strength_weak);
                tvViewProgressMessage.setText(R.string.settings_password_validation_message);
                break;
            case MEDIUM:
                passwordValid = false;
                viewProgressPassword1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_yellow_password));
                viewProgressPassword2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_yellow_password));
                viewProgressPassword3.setBackgroundColor(ContextCompat.getColor(this, R.color.color_gray_password));
                viewProgressPassword4.setBackgroundColor(ContextCompat.getColor(this, R.color.color_gray_password));
                tvViewProgressMessageError.setVisibility(View.VISIBLE);
                tvViewProgressMessageError.setText(R.string.settings_password_strength_medium);
                tvViewProgressMessage.setText(R.string.settings_password_validation_message);
                break;
            case STRONG:
                passwordValid = false;
                viewProgressPassword1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_light_green_password));
                viewProgressPassword2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_light_green_password));
                viewProgressPassword3.setBackgroundColor(ContextCompat.getColor(this, R.color.color_light_green_password));
                viewProgressPassword4.setBackgroundColor(ContextCompat.getColor(this, R.color.color_gray_password));
                tvViewProgressMessageError.setVisibility(View.GONE);
                tvViewProgressMessageError.setText(R.string.settings_password_strength_medium);
                tvViewProgressMessage.setText(R.string.settings_password_strength_strong);
                break;
            case VERY_STRONG:
                passwordValid = true;
                viewProgressPassword1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_green_password));
                viewProgressPassword2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_green_password));
                viewProgressPassword3.setBackgroundColor(ContextCompat.getColor(this, R.color.color_green_password));
                viewProgressPassword4.setBackgroundColor(ContextCompat.getColor(this, R.color.color_green_password));
                tvViewProgressMessageError.setVisibility(View.GONE);
                tvViewProgressMessageError.setText(R.string.settings_password_strength_medium);
                tvViewProgressMessage.setText(R.string.settings_password_strength_very_strong);
                break;

        }

        // Runs after the switch so the icon's opacity follows the passwordValid value just set.
        updateActionBarIcon();
    }

    @Override
    public void finish() {
        super.finish();
        // The exit transition is applied after super.finish on every exit path, including back and
        // the success dialog.
        ActivityTransitions.applyFinishTransition(this);
    }
}
