/*
 * Shows the terms-and-conditions and data-protection texts as tappable links, and returns
 * RESULT_OK to the caller only when the user ticks the checkbox and presses accept. onCreate binds
 * the views through ButterKnife and then builds the two linked texts. Ticking the checkbox enables
 * and recolours the accept button; accept finishes with RESULT_OK, and reject finishes without
 * setting a result. Both exits go through the overridden finish, which plays the slide-to-bottom
 * transition.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.utils.LinkMovementCheck;
import com.belsanex.tmbmobile.utils.UtilsAnimation;

public class AcceptTermsActivity extends BaseActivity {

    @BindView(R.id.chk_terms) AppCompatCheckBox mChkTerms;
    @BindView(R.id.tv_terms) TextView mTvTerms;
    @BindView(R.id.btn_accept) Button mBtnAccept;
    @BindView(R.id.tv_gdpr_content) TextView tvGdprLargeText;

    public static Intent buildIntent(Activity parent) {
        return new Intent(parent, AcceptTermsActivity.class);
    }

    @Override
    protected String getName() {
        // Screen name that the base class reports to analytics on every resume.
        return "Termes i condicions";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_accept_terms);
        // Binding must come before initViews, because initViews reads the bound view fields.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // The movement method is set before setText so the TextView stores its text as a
        // Spannable, which the cast two lines down relies on; it also lets the link span react to
        // taps.
        mTvTerms.setMovementMethod(LinkMovementCheck.getInstance());
        String termsLabelText = getString(R.string.accept_tems_and_conditions);
        mTvTerms.setText(termsLabelText);
        // The link covers the whole label, from index 0 to its length.
        URLSpan linkSpan = new URLSpan(getString(R.string.register_terms_link));
        ((Spannable)mTvTerms.getText()).setSpan(linkSpan, 0, termsLabelText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        String gdprPrivacyPolicyText = getString(R.string.gdpr_privacy_policy);
        String gdprPrivacyPolicyLink = getString(R.string.gdpr_privacy_policy_url);
        String gdprLargeText = getString(R.string.gdpr_content);
        tvGdprLargeText.setMovementMethod(LinkMovementCheck.getInstance());
        // The body and the policy title are joined with one space, and only the title becomes the
        // link.
        tvGdprLargeText.setText(String.format("%s %s", gdprLargeText, gdprPrivacyPolicyText));
        URLSpan linkGdprSpan = new URLSpan(gdprPrivacyPolicyLink);
        Spannable gdprSpannableText = (Spannable)tvGdprLargeText.getText();
        // Link start is the body length plus one for the space. For example, a 10-character body
        // puts the title at index 11, and the span runs from there to the end of the text.
        int intent = gdprLargeText.length() + 1;
        gdprSpannableText.setSpan(linkGdprSpan, intent, gdprSpannableText.toString().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    @OnClick(R.id.chk_terms)
    public void onViewClicked() {
        boolean chekEnabled = mChkTerms.isChecked();
        mBtnAccept.setEnabled(chekEnabled);
        if(chekEnabled) mBtnAccept.setBackgroundResource(R.drawable.shape_round_border_red);
        else mBtnAccept.setBackgroundResource(R.drawable.shape_round_border_grey);
    }

    @OnClick(R.id.btn_accept)
    public void onAcceptClicked() {
        // Checked again so that accept returns RESULT_OK only while the box is ticked.
        if (mChkTerms.isChecked()) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @OnClick(R.id.btn_reject)
    public void onRejectClicked() {
        // No setResult call, so the caller gets the activity's default result, RESULT_CANCELED.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish, so both accept and reject leave with the same transition.
        UtilsAnimation.setAnimationBackActivityToBottom(this);
    }
}
