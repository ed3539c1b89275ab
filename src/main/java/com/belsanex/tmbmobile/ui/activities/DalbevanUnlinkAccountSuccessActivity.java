/*
 * Shows a confirmation screen after a linked account is unlinked and leads the user back to the
 * profile screen. It reuses the registration-confirmed layout but sets its own title and subtitle
 * strings. onCreate sets the layout, injects dependencies and binds the views before populateTexts
 * runs, so the TextViews exist when they are filled. The close control and the back key both end
 * in navigateToProfile.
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

public class DalbevanUnlinkAccountSuccessActivity extends BaseToolbarBackActivity {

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

    public static Intent newIntent(final Activity context) {
        return new Intent(context, DalbevanUnlinkAccountSuccessActivity.class);
    }

    @Override
    protected String getName() {
        return null;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalbevan_user_registration_confirmed);

        TMBApp.getInstance().getComponent().inject(this);

        ButterKnife.bind(this);
        setTitle(R.string.settings_linked_account_t_mobilitat_title);

        populateTexts();
    }

    private void populateTexts() {
        tvSuccessTitle.setText(R.string.settings_t_mobilitat_account_unlink_success_title);
        tvSuccessPaymentSubtitle.setText(R.string.settings_t_mobilitat_account_unlink_success_subtitle);
        // Each link's input is the text the layout already holds. It is read back, passed through
        // DateFormatter.formatText and then toDisplayText, and written again.
        tvLink1.setText(DateFormatter.toDisplayText(DateFormatter.formatText(tvLink1.getText().toString())));
        tvLink2.setText(DateFormatter.toDisplayText(DateFormatter.formatText(tvLink2.getText().toString())));
        tvLink3.setText(DateFormatter.toDisplayText(DateFormatter.formatText(tvLink3.getText().toString())));
    }

    private void navigateToProfile() {
        // The profile intent is built from mPreferences, which is not declared in this class and
        // so comes from the base activity.
        Intent intent = FileOpener.createProfileIntent(mPreferences, DalbevanUnlinkAccountSuccessActivity.this);

        // CLEAR_TOP removes the activities above an existing profile activity in the task instead
        // of stacking another copy. This screen then finishes, and the close transition is applied
        // after both calls.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

        ActivityTransitions.applyCloseTransition(this);
    }

    @OnClick
    void backToProfile() {
        navigateToProfile();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the same profile navigation as the close
        // control.
        super.onBackPressed();

        navigateToProfile();
    }
}
