/*
 * Lets a user request a password reset for an email address. The email field's text decides
 * whether the recover card works as a button. Tapping the card logs an analytics event, shows a
 * progress dialog and calls AuthenticationManager.recoverPassword. On success it shows a toast and
 * closes the screen. On failure it shows the returned message in an error dialog and stays open so
 * the user can retry.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import androidx.cardview.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.AuthenticationManager;
import com.belsanex.tmbmobile.utils.Utils;
import com.belsanex.tmbmobile.utils.UtilsAnimation;
import com.belsanex.tmbmobile.utils.UtilsDialog;

public class ForgottenPasswordActivity extends BaseToolbarBackActivity {

    @BindView(R.id.et_email)
    TextInputEditText mEtEmail;
    @BindView(R.id.card_recover_password)
    CardView mCardRecoverPassword;

    public static Intent buildIntent(Activity activity) {
        return new Intent(activity, ForgottenPasswordActivity.class);
    }

    @Override
    protected String getName() {
        return "Recuperar contrasenya";
    }

    @Override
    public void onBackPressed() {
        finish();
        // The closing animation is applied after finish() so that it affects this activity's exit
        // transition.
        UtilsAnimation.setAnimationBackActivityToBottom(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgotten_password);
        // Binding must follow setContentView and come before initViews, because the bound fields
        // are null until ButterKnife fills them.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        setTitle(R.string.forgotten_password_title);
        setIconBack(R.drawable.ic_close_white);

        mEtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any character enables the button, including plain spaces, since only emptiness
                // is checked.
                boolean enable = !TextUtils.isEmpty(s.toString());

                // Restyles the card only when the state actually flips, not on every keystroke.
                if (enable != mCardRecoverPassword.isEnabled()) {
                    Utils.setCardViewButtonEnabled(enable, mCardRecoverPassword);
                }
            }
        });

        // Starts disabled to match the empty field. After this, only the watcher above changes the
        // state.
        Utils.setCardViewButtonEnabled(false, mCardRecoverPassword);
    }

    @OnClick(R.id.card_recover_password)
    public void onViewClicked() {
        googleAnalyticsHelper.trackEvent("RecContrasenya", "SolRestablirContrasenya_RecContrasenya", "Sollicitar_restablir_contrasenya", null);

        UtilsDialog.showProgressDialog(this);
        // The email is sent exactly as typed, with no trimming or format check. The listener is
        // wrapped in a WeakCallback together with this activity.
        AuthenticationManager.recoverPassword(mEtEmail.getText().toString(), new WeakCallback<>(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                UtilsDialog.dismissProgressDialog();
                UtilsDialog.showToast(ForgottenPasswordActivity.this, R.string.recover_password_succeed);
                // Success closes the screen with a plain finish(), without the slide-to-bottom
                // animation used by the back button.
                finish();
            }

            @Override
            public void onFailed(String message, int errorCode) {
                UtilsDialog.dismissProgressDialog();
                UtilsDialog.showErrorDialog(ForgottenPasswordActivity.this, message);
            }
        }, this));
    }
}
