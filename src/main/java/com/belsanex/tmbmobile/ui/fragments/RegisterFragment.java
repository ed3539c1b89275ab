/*
 * Registration screen with the same email and password fields as login plus a terms checkbox, a
 * terms text whose trailing link opens a URL, social sign-up cards and a bar that switches back to
 * login. onCreateView inflates, binds and then sets texts, link spans and text watchers, in that
 * order. validate enables the register card only when both fields are non-empty and the terms box
 * is checked, and it runs on each text change and checkbox toggle. Actions go to the
 * LoginRegisterListener host; the social cards call the same listener methods as on the login
 * screen.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.CardView;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.TextAppearanceSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.utils.Utils;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

public class RegisterFragment extends BaseLoginFragment {


    @BindView(R.id.tv_terms)
    TextView tvTerms;
    @BindView(R.id.chk_terms)
    AppCompatCheckBox mChkTerms;
    @BindView(R.id.card_register)
    CardView mCardRegister;
    @BindView(R.id.bar_label)
    TextView tvBarLabel;
    @BindView(R.id.bar_action)
    TextView tvBarAction;



    public RegisterFragment() {
        // Required empty public constructor
    }

    public static RegisterFragment newInstance() {
        RegisterFragment fragment = new RegisterFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        bindView(view);
        initViews();
        return view;
    }

    private void initViews() {
        tvBarLabel.setText(R.string.register_go_login_label);
        tvBarAction.setText(R.string.register_go_login_btn);

        // LinkMovementMethod makes the URLSpan respond to taps; without it the link text shows but
        // does nothing.
        tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
        // The link text is substituted into the label format, and the spans below assume it sits
        // at the very end of the formatted string.
        tvTerms.setText(getString(R.string.register_terms_label, getString(R.string.register_terms_link_text)));
        // The cast relies on the TextView holding Spannable text, which a set movement method
        // makes setText produce; this is why setMovementMethod comes before setText.
        Spannable spans = (Spannable) tvTerms.getText();
        TextAppearanceSpan styleSpan = new TextAppearanceSpan(getContext(), R.style.Body2TextView);
        URLSpan urlSpan = new URLSpan(getString(R.string.register_terms_link));
        // Range example: a 40-character label ending in 10-character link text gets spans over
        // characters 30 to 40, so each translation of the label must end with the link text.
        spans.setSpan(urlSpan, spans.length() - getString(R.string.register_terms_link_text).length(), spans.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Same range as the URL span, giving the link text the Body2TextView appearance.
        spans.setSpan(styleSpan, spans.length() - getString(R.string.register_terms_link_text).length(), spans.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // Watchers first, then a first validate, so the register card starts in the state for
        // empty fields and an unchecked box.
        configureEditText();
        validate();
    }

    @OnClick(R.id.bar_action)
    public void OnClickLogin(){
        mListener.onGoToLogin();
        Utils.hideKeyboard(getContext());
    }

    @OnClick(R.id.card_register_facebook)
    public void onRegisterFacebookClicked() {
        // Registering with a social account uses the same listener call as logging in with it;
        // only the analytics labels differ.
        mListener.onLoginFacebook();
        GoogleAnalyticsHelper.trackEvent("Pantalla de Registre","Registre","Facebook");
    }

    @OnClick(R.id.card_register_google)
    public void onRegisterGoogleClicked() {
        mListener.onLoginGoogle();
        GoogleAnalyticsHelper.trackEvent("Pantalla de Registre","Registre","Google");
    }

    @OnClick(R.id.card_register)
    public void onSignInClicked() {
        // Checked again on click, so only a complete form with the terms accepted reaches
        // onSignIn.
        if(validate()) {
            mListener.onSignIn(mEtEmail.getText().toString(), mEtPassword.getText().toString());
            GoogleAnalyticsHelper.trackEvent("Pantalla de Registre","Registre","Mail i password");
        }
    }

    /**
     * The checkbox counts toward validity, so toggling it re-runs validate just as a text change
     * does.
     */
    @OnCheckedChanged(R.id.chk_terms)
    public void onCheckTerms(boolean isChecked) {
        validate();
    }

    @Override
    protected boolean validate() {
        boolean isEnabled = false;

        // When the fragment is not added, false is returned and the card is left unchanged.
        if (isAdded()) {
            // Example: email and password filled but the box unchecked gives false and a disabled
            // register card.
            if (!TextUtils.isEmpty(mEtEmail.getText().toString())
                    && !TextUtils.isEmpty(mEtPassword.getText().toString()) && mChkTerms.isChecked()) {
                isEnabled = true;
            }
            Utils.setCardViewButtonEnabled(isEnabled, mCardRegister);
        }

        return isEnabled;
    }

    @Override
    protected String getName() {
        return "Registre";
    }
}
