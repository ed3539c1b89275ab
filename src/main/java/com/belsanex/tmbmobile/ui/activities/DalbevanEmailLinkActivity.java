/*
 * Shows a static screen whose title and subtitle have some of their text drawn in bold, together
 * with a close button. The close button and the back key both end in navigateBackToApp. That
 * method starts the home intent built by FileOpener with FLAG_ACTIVITY_CLEAR_TOP, finishes this
 * activity and plays the close transition.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;

import utils.ActivityTransitions;
import utils.DateFormatter;
import utils.FileOpener;

public class DalbevanEmailLinkActivity extends BaseAppActivity {

    @BindView(R.id.tv_email_validation_title)
    TextView tvEmailValidationTitle;
    @BindView(R.id.tv_email_validation_subtitle)
    TextView tvEmailValidationSubTitle;

    public static Intent createIntent(Activity activityContext) {
        return new Intent(activityContext, DalbevanEmailLinkActivity.class);
    }

    @Override
    protected String getName() {
        return null;
    }

    /**
     * super finishes this activity, and the home intent is then started anyway, so back always
     * lands on the home screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        navigateBackToApp();
    }

    private void navigateBackToApp() {
        Intent intent = FileOpener.buildHomeIntent(mPreferences, DalbevanEmailLinkActivity.this);
        // With CLEAR_TOP, if the home activity is already in the task, the activities above it are
        // removed instead of a second copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        ActivityTransitions.applyCloseTransition(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalbevan_email_link);
        TMBApp.getInstance().getAppComponent().inject(this);
        ButterKnife.bind(this);
        populateTexts();
    }

    // Highlights the bold fragments inside the title and subtitle texts
    private void populateTexts() {
        setTitle(R.string.dalbevan_landing_action_bar_title);
        String originalTitle = getString(R.string.dalbevan_registration_email_validation_title);
        String boldText1 = getString(R.string.dalbevan_registration_email_validation_title_bold_text_1);
        String boldText2 = getString(R.string.dalbevan_registration_email_validation_title_bold_text_2);
        originalTitle = originalTitle.replace(boldText1, DateFormatter.makeBold(boldText1));
        originalTitle = originalTitle.replace(boldText2, DateFormatter.makeBold(boldText2));
        tvEmailValidationTitle.setText(DateFormatter.fromHtml(originalTitle));

        String originalSubtitle = getString(R.string.dalbevan_registration_email_validation_subtitle);
        String boldSubtitleText = getString(R.string.dalbevan_registration_email_validation_subtitle_bold_text);
        originalSubtitle = originalSubtitle.replace(boldSubtitleText, DateFormatter.makeBold(boldSubtitleText));
        tvEmailValidationSubTitle.setText(DateFormatter.fromHtml(originalSubtitle));
    }

    /**
     * Attached to bt_close_screen by the generated binding class.
     */
    @OnClick
    public void closeActivityClicked() {
        navigateBackToApp();
    }
}
