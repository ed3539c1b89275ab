/*
 * Shows a landing screen that introduces NaviLens with styled paragraphs, two tappable text lines
 * that open web pages, and a button that opens a Play Store listing. onCreate inflates the layout,
 * binds the annotated fields through ButterKnife and only then fills the texts, because setupTexts
 * dereferences those fields. Back navigation finishes the activity and plays a transition from the
 * left.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;

import utils.AccessLandingNavigator;
import utils.DateFormatter;
import utils.FileOpener;
import com.belsanex.tmbmobile.utils.UtilsAnimation;

public class NaviLensLandingActivity extends BaseToolbarBackActivity {

    @BindView(R.id.tv_landing_text_1)
    TextView tvHeader;

    @BindView(R.id.tv_landing_text_2)
    TextView tvDescription;

    @BindView(R.id.tv_landing_text_2_paragraph_1)
    TextView tvFirstParagraph;

    @BindView(R.id.tv_landing_text_2_paragraph_2)
    TextView tvSecondParagraph;

    @BindView(R.id.tv_landing_text_3)
    TextView tvFooter;

    @BindView(R.id.bt_open_navilens)
    Button btnOpenNavilens;

    /**
     * Only builds the intent and attaches no extras; the caller starts it.
     */
    public static Intent createIntent(Activity activity) {
        return new Intent(activity, NaviLensLandingActivity.class);
    }

    @SuppressLint("SetTextI18n")
    private void setupTexts() {
        // getSupportActionBar can return null when the theme provides no action bar, so the title
        // is set only when one exists.
        final androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.navilens_title));
        }
        // The header and footer are each built as plain text, a space, the underlined phrase and a
        // full stop, then passed through DateFormatter.fromHtml so that the underline markup takes
        // effect.
        tvHeader.setText(DateFormatter.fromHtml(
                getString(R.string.navilens_landing_text_1) + " " +
                        DateFormatter.underline((getString(R.string.navilens_landing_text_1_underlined_text))) + "."
        ));
        tvDescription.setText(R.string.navilens_landing_text_2);
        // String.replace swaps every occurrence of the bold phrase for its bold-wrapped form; if
        // the paragraph lacks that phrase, the text stays unchanged and nothing is bold.
        tvFirstParagraph.setText(DateFormatter.fromHtml(
                (getString(R.string.navilens_landing_text_2_paragraph_1)).replace(
                        getString(R.string.navilens_landing_text_2_paragraph_1_bold_text),
                        DateFormatter.bold(getString(R.string.navilens_landing_text_2_paragraph_1_bold_text)))));
        tvSecondParagraph.setText(DateFormatter.fromHtml(
                (getString(R.string.navilens_landing_text_2_paragraph_2)).replace(
                        getString(R.string.navilens_landing_text_2_paragraph_2_bold_text),
                        DateFormatter.bold(getString(R.string.navilens_landing_text_2_paragraph_2_bold_text)))));
        tvFooter.setText(DateFormatter.fromHtml(
                getString(R.string.navilens_landing_text_3) + " " +
                        DateFormatter.underline((getString(R.string.navilens_landing_text_3_underlined_text))) + "."
        ));
    }

    @OnClick(R.id.tv_landing_text_1)
    public void onHeaderClicked() {
        FileOpener.openUrl(this, getString(R.string.navilens_link_web));
    }

    @OnClick(R.id.tv_landing_text_3)
    public void onFooterClicked() {
        FileOpener.openUrl(this, getString(R.string.navilens_link_info));
    }

    @OnClick(R.id.bt_open_navilens)
    public void onOpenNaviLensClicked() {
        AccessLandingNavigator.openPlayStore(this, getString(R.string.navilens_google_play_package_name));
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling: the activity finishes and UtilsAnimation applies its
        // back-from-left transition.
        finish();
        UtilsAnimation.setAnimationBackActivityFromLeft(this);
    }

    @Override
    protected String getName() {
        return "NaviLens - Landing page";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_navilens_landing);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        setupTexts();
    }

}
