/*
 * Shows the final registration screen. onCreate reads the boolean pica_account_request_param
 * extra, then bindLinks picks the title and subtitle for it and turns three link labels into
 * trimmed, underlined text that opens URLs taken from string resources. Closing or going back
 * opens the home screen and finishes this one.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;

import utils.ActivityTransitions;
import utils.DateFormatter;
import utils.FileOpener;

public class DalbevanUserRegistrationConfirmedActivity extends BaseToolbarBackActivity {

    /**
     * Filled from the intent in loadPicaFlag before bindLinks unboxes it; reading it earlier would
     * throw on null.
     */
    private Boolean picaAccount;

    @BindView(R.id.tv_success_title)
    TextView tvSuccessTitle;
    @BindView(R.id.tv_success_payment_subtitle)
    TextView tvSuccessPaymentSubtitle;
    @BindView(R.id.tv_link_1)
    TextView tvLink1;
    @BindView(R.id.tv_link_2)
    TextView tvLink2;
    @BindView(R.id.tv_link_3)
    TextView tvLink3;

    public static Intent createIntent(Context context, boolean picaAccount) {
        Intent intent = new Intent(context, DalbevanUserRegistrationConfirmedActivity.class);
        // CLEAR_TOP removes activities stacked above an existing instance of this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("pica_account_request_param", picaAccount);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalbevan_user_registration_confirmed);
        ButterKnife.bind(this);
        TMBApp.getInstance().getComponent().inject(this);
        loadPicaFlag();
        bindLinks();
    }

    @Override
    protected String getName() {
        return null;
    }

    @OnClick
    void onCloseButtonClicked() {
        navigateToHome();
    }

    @OnClick
    void onLink1Clicked() {
    }

    @OnClick
    void onLink2Clicked() {
    }

    @OnClick
    void onLink3Clicked() {
    }

    private void navigateToHome() {
        // The home intent is built from the stored preferences; CLEAR_TOP drops screens above an
        // existing home instance, and finishing here keeps this screen off the back stack.
        Intent homeIntent = FileOpener.createHomeIntent(mPreferences, this);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);
        finish();
        ActivityTransitions.applyBackTransition(this);
    }

    private void bindLinks() {
        if(picaAccount) {
            tvSuccessTitle.setText(R.string.dalbevan_registration_confirmed_main_title_pica);
            tvSuccessPaymentSubtitle.setText(R.string.dalbevan_registration_confirmed_main_subtitle_pica);
        } else {
            tvSuccessTitle.setText(R.string.dalbevan_registration_confirmed_main_title);
            tvSuccessPaymentSubtitle.setText(R.string.dalbevan_registration_confirmed_main_subtitle);
        }

        // The label text comes from the layout and is trimmed, then underlined; each link's URL
        // lives in its own string resource.
        tvLink1.setText(DateFormatter.underlineText(DateFormatter.trimText(tvLink1.getText().toString())));
        tvLink1.setOnClickListener(this::openLink1);
        tvLink2.setText(DateFormatter.underlineText(DateFormatter.trimText(tvLink2.getText().toString())));
        tvLink2.setOnClickListener(this::openLink2);
        tvLink3.setText(DateFormatter.underlineText(DateFormatter.trimText(tvLink3.getText().toString())));
        tvLink3.setOnClickListener(this::openLink3);
    }

    private void loadPicaFlag() {
        // Defaults to false when the extra is absent, which selects the non-pica texts.
        picaAccount = getIntent().getBooleanExtra("pica_account_request_param", false);
    }

    private void openLink1(View view) {
        FileOpener.openUrl(this, getString(R.string.dalbevan_registration_confirmed_link_1_url));
    }

    private void openLink2(View view) {
        FileOpener.openUrl(this, getString(R.string.dalbevan_registration_confirmed_link_2_url));
    }

    private void openLink3(View view) {
        FileOpener.openUrl(this, getString(R.string.dalbevan_registration_confirmed_link_3_url));
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, home is opened just as with the close control.
        super.onBackPressed();
        navigateToHome();
    }
}
