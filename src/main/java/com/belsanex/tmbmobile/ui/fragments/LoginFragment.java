/*
 * Login screen with email and password fields, a login card enabled only when both fields are
 * non-empty, social login cards, a link to the forgotten-password screen and a bar that switches
 * to registration. onCreateView inflates the layout, binds the views and then sets texts and
 * watchers, so initViews depends on binding having run first. Actions go to the
 * LoginRegisterListener host set in BaseLoginFragment, and each of the three login paths also logs
 * an analytics event. validate both returns whether the form is complete and updates the login
 * card's enabled state.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.activities.ForgottenPasswordActivity;
import com.belsanex.tmbmobile.utils.Utils;
import com.belsanex.tmbmobile.utils.UtilsAnimation;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

public class LoginFragment extends BaseLoginFragment {

    @BindView(R.id.tv_remember_password)
    TextView tvRememberPassword;
    @BindView(R.id.card_login)
    CardView mCardLogin;
    @BindView(R.id.bar_label)
    TextView tvBarLabel;
    @BindView(R.id.bar_action)
    TextView tvBarAction;



    public LoginFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments, so no Bundle is set; the public no-argument constructor is what lets the
     * system recreate the fragment.
     */
    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // initViews reads the @BindView fields, so it has to run after this call.
        bindView(view);
        initViews();
        return view;
    }

    private void initViews() {
        tvBarLabel.setText(R.string.login_go_register_label);
        tvBarAction.setText(R.string.login_go_register_btn);

        SpannableString contentRememberPassword = new SpannableString(getString(R.string.login_remember_password));
        // The underline covers the whole text, from 0 to its length, so the label reads as a link.
        contentRememberPassword.setSpan(new UnderlineSpan(), 0, contentRememberPassword.length(), 0);
        tvRememberPassword.setText(contentRememberPassword);

        // Watchers are added before the first validate, which sets the login card's starting state
        // while both fields are empty.
        configureEditText();
        validate();
    }

    @OnClick(R.id.tv_remember_password)
    public void onRememberPasswordClicked() {
        startActivity(ForgottenPasswordActivity.buildIntent(getActivity()));
        UtilsAnimation.setAnimationStartActivityFromRight(getActivity());
    }

    @OnClick(R.id.bar_action)
    public void onClickGoRegister(){
        mListener.onGoToRegister();
        // The soft keyboard is hidden after handing the switch to the host.
        Utils.hideKeyboard(getContext());
    }

    @OnClick(R.id.card_login_facebook)
    public void onLoginFacebookClicked() {
        mListener.onLoginFacebook();
        GoogleAnalyticsHelper.trackEvent("Pantalla Inici de Sessió","Iniciar sessió","Facebook");
    }

    @OnClick(R.id.card_login_google)
    public void onLoginGoogleClicked() {
        mListener.onLoginGoogle();
        GoogleAnalyticsHelper.trackEvent("Pantalla Inici de Sessió","Iniciar sessió","Google");
    }

    @OnClick(R.id.card_login)
    public void onLoginClicked() {
        // Checked again on click, so an incomplete form never reaches the listener whatever state
        // the card is shown in.
        if(validate()) {
            mListener.onLogin(mEtEmail.getText().toString(), mEtPassword.getText().toString());
            GoogleAnalyticsHelper.trackEvent("Pantalla Inici de Sessió","Iniciar sessió","Mail i password");
        }
    }

    @Override
    protected boolean validate() {
        boolean isEnabled = false;

        // When the fragment is not added, false is returned and the card is left unchanged.
        if (isAdded()) {
            // Only emptiness is checked: an email "a" and a password "b" enable the card; no
            // format or length rule applies here.
            if (!TextUtils.isEmpty(mEtEmail.getText().toString())
                    && !TextUtils.isEmpty(mEtPassword.getText().toString())) {
                isEnabled = true;
            }
            Utils.setCardViewButtonEnabled(isEnabled, mCardLogin);
        }

        return isEnabled;
    }

    @Override
    protected String getName() {
        return "Inici de sessió";
    }
}
