/*
 * Shows the failure screen for a ticket order, choosing its texts from an integer error code and a
 * product name carried in the launching intent. buildIntent packs both extras, onCreate reads them
 * back after binding the views, and setupViews fills the texts, using getErrorDescriptionRes to
 * map the code to a description string. Code 2311 takes its own branch, with a different title and
 * first description; there, only the first footer view is filled, using the second footer's texts.
 * Each filled footer underlines its second part and opens a link when tapped. Back goes to the
 * home screen instead of the previous one.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;

import utils.ActivityTransitions;
import utils.FileOpener;

public class TicketOrderErrorActivity extends BaseToolbarBackActivity {

    @BindView(R.id.tv_error_payment_title)
    TextView tvErrorPaymentTitle;

    @BindView(R.id.tv_error_payment_footer_1)
    TextView tvErrorPaymentFooter1;

    @BindView(R.id.tv_error_payment_footer_2)
    TextView tvErrorPaymentFooter2;

    @BindView(R.id.tv_error_payment_description_1)
    TextView tvErrorPaymentDescription1;

    @BindView(R.id.tv_error_payment_description_2)
    TextView tvErrorPaymentDescription2;

    private int errorCode;

    private String productName;

    /**
     * The extra keys must match the ones read in onCreate. The product name is only used by the
     * branch for codes other than 2311.
     */
    public static Intent buildIntent(Activity origin, int error, String productName) {

        Intent intent = new Intent(origin, TicketOrderErrorActivity.class);
        intent.putExtra("errorCode", error);
        intent.putExtra("productName", productName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_error_ticket_order);

        ButterKnife.bind(this);

        // A missing code reads as 0. That is not 2311, so it takes the first branch and gets the
        // default description.
        errorCode = getIntent().getIntExtra("errorCode", 0);
        productName = getIntent().getStringExtra("productName");

        setupViews();
    }

    @Override
    protected String getName() {
        return "Error Crear Ordre venda";
    }

    private void setupViews() {
        setTitle("");
        setIconBack(R.drawable.ic_close_grey);

        // This branch makes the second description visible explicitly. The 2311 branch leaves its
        // visibility as the layout sets it.
        if (errorCode != 2311) {
            tvErrorPaymentDescription2.setVisibility(View.VISIBLE);
            tvErrorPaymentTitle.setText(R.string.tickets_error_payment_title);
            tvErrorPaymentDescription1.setText(getString(R.string.tickets_error_payment_description, productName));
            tvErrorPaymentDescription2.setText(getErrorDescriptionRes());
            setFooterText(tvErrorPaymentFooter1, getString(R.string.tickets_error_payment_footer_description_1_1),
                    getString(R.string.tickets_error_payment_footer_description_1_2),
                    getString(R.string.tickets_error_payment_footer_description_url_1));
            setFooterText(tvErrorPaymentFooter2, getString(R.string.tickets_error_payment_footer_description_2_1),
                    getString(R.string.tickets_error_payment_footer_description_2_2),
                    getString(R.string.tickets_error_payment_footer_description_url_2));
        } else {
            tvErrorPaymentTitle.setText(R.string.tickets_error_payment_2311_title);
            tvErrorPaymentDescription1.setText(R.string.tickets_error_payment_2311_description);
            // errorCode is 2311 in this branch, so this always yields the 2311-specific
            // description string.
            tvErrorPaymentDescription2.setText(getErrorDescriptionRes());
            setFooterText(tvErrorPaymentFooter1, getString(R.string.tickets_error_payment_footer_description_2_1),
                    getString(R.string.tickets_error_payment_footer_description_2_2),
                    getString(R.string.tickets_error_payment_footer_description_url_2));
        }
    }

    @Override
    public void onBackPressed() {
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing home instance in the
        // task, and finish() closes this screen in any case.
        Intent intent = FileOpener.getHomeIntent(mPreferences, this);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

        ActivityTransitions.closeTransition(this);
    }

    private void openLink(String url, View v) {
        FileOpener.openUrl(this, url);
    }

    /**
     * Joins the two texts with one space and underlines only the second. For example, textOne
     * "Call" (4 chars) and textTwo "us" (2 chars) give "Call us", with the span running from 5 to
     * 7 over "us". A tap anywhere on the view opens the link, not only on the underlined part.
     */
    private void setFooterText(final TextView textView, String textOne, String textTwo, final String link) {
        // Underlines the second part of the footer text
        SpannableString spanStringOne = new SpannableString(textOne + " " + textTwo);
        spanStringOne.setSpan(new UnderlineSpan(), textOne.length() + 1, textOne.length() + 1 + textTwo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setOnClickListener(v -> openLink(link, v));
        textView.setText(spanStringOne);
    }

    /**
     * Codes 2293, 2311, 2312 and 2317 each have their own string. Every other code, including the
     * 0 read from a missing extra, gets the default string.
     */
    private int getErrorDescriptionRes() {
        switch (errorCode) {
            case 2293:
                return R.string.tickets_error_payment_2293_description_type_sold_out;
            case 2311:
                return R.string.tickets_error_payment_2311_description_type_limit_title;
            case 2312:
                return R.string.tickets_error_payment_2312_description_type_change_price;
            case 2317:
                return R.string.tickets_error_payment_2317_description_pending_ticket;
            default:
                return R.string.tickets_error_payment_2294_description_type_limit_time;
        }
    }
}
