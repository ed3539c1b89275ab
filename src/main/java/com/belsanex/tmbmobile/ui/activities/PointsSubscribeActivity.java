/*
 * Shows a sign-up screen where ticking the terms checkbox enables a button that opens a web page,
 * and both consent texts act as links. onCreate sets the layout, injects dependencies and binds
 * the views, then setupViews wires the checkbox listener and builds the two styled texts. Each of
 * the three click handlers resolves a URL string resource and hands it to FileOpener.openUrl with
 * this activity.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;

import utils.DateFormatter;
import utils.FileOpener;

public class PointsSubscribeActivity extends BaseToolbarBackActivity {

    @BindView(R.id.cb_terms_conditions)    CheckBox cbTermsConditions;
    @BindView(R.id.tv_check_text_points_program)   TextView tvCheckTextPointsProgram;
    @BindView(R.id.tv_check_text_privacy)  TextView tvCheckTextPrivacy;
    @BindView(R.id.bt_open_browser)   Button btOpenBrowser;

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, PointsSubscribeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // views in it and setupViews dereferences those fields right after.
        setContentView(R.layout.activity_points_susbcribe);
        TMBApp.getAppComponent().getActivityComponent().inject(this);
        ButterKnife.bind(this);
        setupViews();
    }

    @Nullable
    @Override
    protected String getName() {
        return null;
    }

    private void setupViews() {
        setTitle(R.string.points_subscribe_actionbar_title);

        // The listener fires only on changes, so the button's enabled state before the first tap
        // comes from the layout; unchecking disables the button again.
        cbTermsConditions.setOnCheckedChangeListener((buttonView, isChecked) -> updateOpenBrowserButton(buttonView, isChecked));

        String checkPointsText = getString(R.string.points_subscribe_check_points_text);
        String checkPointsUnderlineText = getString(R.string.points_subscribe_check_points_text_underline);
        String checkPointsUnderlineStyled = DateFormatter.underline(checkPointsUnderlineText);
        // String.replace swaps every occurrence of the link phrase for the string
        // DateFormatter.underline returned; if the phrase is not in the full text, the text is
        // left unchanged. fromHtml then turns the result into a Spanned for the TextView.
        String checkText = checkPointsText.replace(checkPointsUnderlineText, checkPointsUnderlineStyled);
        Spanned formatedText = DateFormatter.fromHtml(checkText);
        tvCheckTextPointsProgram.setText(formatedText);

        // The same replace-and-parse steps repeat for the privacy text, reusing the local
        // variables from the first text.
        checkPointsText = getString(R.string.points_subscribe_check_privacy_text);
        checkPointsUnderlineText = getString(R.string.points_subscribe_check_privacy_text_underline);
        checkPointsUnderlineStyled = DateFormatter.underline(checkPointsUnderlineText);
        checkText = checkPointsText.replace(checkPointsUnderlineText, checkPointsUnderlineStyled);
        formatedText = DateFormatter.fromHtml(checkText);
        tvCheckTextPrivacy.setText(formatedText);
    }

    private void updateOpenBrowserButton(CompoundButton compoundButton, boolean isChecked) {
        btOpenBrowser.setEnabled(isChecked);
    }

    @OnClick(R.id.bt_open_browser)
    void openBrowserClick() {
        FileOpener.openUrl(this, getString(R.string.user_points_webview_url));
    }

    @OnClick(R.id.tv_check_text_points_program)
    void openProgramLinkClick() {
        FileOpener.openUrl(this, getString(R.string.points_subscribe_link_points_program_link));
    }

    @OnClick(R.id.tv_check_text_privacy)
    void openPrivacyLinkClick() {
        FileOpener.openUrl(this, getString(R.string.points_subscribe_link_points_privacy_link));
    }
}
