package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.TicketsManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.api.ticket.ParentProductVariantLanguages;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.ui.controllers.InfoViewWarningController;

import java.util.List;

import utils.ActivityTransitions;
import utils.DateFormatter;
import utils.DialogUtils;
import utils.FileOpener;

public class DigitalTicketPaymentSuccessActivity extends BaseToolbarBackActivity {

    @BindView(R.id.tv_digital_ticket_success_title)
    TextView tvDigitalTicketSuccessTitle;
    @BindView(R.id.tv_digital_ticket_info)
    TextView tvDigitalTicketInfo;
    @BindView(R.id.ll_info_view_warning)
    LinearLayout llInfoViewWarning;

    private TicketsOrder ticketOrder;

    @Override
    protected String getName() {
        return "Compra - pagament exit\u00f3s";
    }

    /**
     * Fills the screen from ticketOrder, so it must run after onCreate has read the extra.
     */
    private void setupSuccessContent() {
        // Clears the toolbar title and shows a close icon in place of the back arrow.
        setTitle("");

        setIconBack(R.drawable.ic_close_grey);

        ParentProductVariantLanguages parentProductVariant = ticketOrder.ticketOrderItem().getProduct()
                .productLanguage(this);

        // The product name is appended only when a variant for the current language is found.
        // Otherwise the title keeps its layout text.
        if (parentProductVariant != null) {
            tvDigitalTicketSuccessTitle.setText(String.format("%s %s",
                    getString(R.string.digital_tickets_success_title), parentProductVariant.getName()));
        }

        setupWarningInfo();

        // The rating-view preference defaults to true when unset. Page 1 of the orders is then
        // fetched behind a progress dialog. Both callbacks only hide that dialog, so the response
        // data is not used here.
        if (mPreferences.getBoolean("preferences:visibility_rating_view", true)) {
            DialogUtils.showProgress(this);
            // The listener is passed wrapped together with this activity.
            TicketsManager.getOrdersPagination(1, new WeakCallback<>(new ApiListener<List<TicketsOrder>>() {
                @Override
                public void onResponse(List<TicketsOrder> data) {
                    DialogUtils.hideProgress();
                }

                @Override
                public void onFailed(String errorDescription, int error) {
                    DialogUtils.hideProgress();
                }
            }, this));
        }

    }

    /**
     * Joins three strings with blank lines between them. The middle one is also the highlight
     * text, so only that paragraph becomes clickable and opens the validation example dialog with
     * its image.
     */
    private void setupWarningInfo() {
        String text = String.format("%s\n\n%s\n\n%s",
                getString(R.string.digital_ticket_need_validate_qr),
                getString(R.string.digital_ticket_click_example_validation),
                getString(R.string.digital_tickets_remember_single_ticket));
        String highlightText = getString(R.string.digital_ticket_click_example_validation);
        SpannableString titleText = DateFormatter.buildClickableText(text, highlightText, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                DialogUtils.showInfoDialog(DigitalTicketPaymentSuccessActivity.this, null,
                        getString(R.string.digital_ticket_validation_sign_example),
                        R.string.actions_close, null, null, null, null,
                        R.drawable.manual_validacio_ticket_readme);
            }
        });

        InfoViewWarningController.from(llInfoViewWarning)
                .showSpannableWarning(getString(R.string.digital_ticket_important_info_warning), titleText, this);
        // Exactly one of the two views is visible. With a count of 2 or more, the warning block is
        // shown. With a count of 1 or less, only the plain info text is shown.
        llInfoViewWarning.setVisibility(ticketOrder.count() > 1 ? View.VISIBLE : View.GONE);
        tvDigitalTicketInfo.setVisibility(ticketOrder.count() > 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Back does not return to the payment flow. It opens the home screen with CLEAR_TOP and closes
     * this screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = FileOpener.getHomeIntent(mPreferences, this);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        ActivityTransitions.applyExitTransition(this);
    }

    /**
     * Returns an empty string when no order was passed, so the analytics call still gets a
     * non-null name.
     */
    private String getProductName2() {
        if (ticketOrder != null) {
            return ticketOrder.ticketOrderItem().getProductName();
        }
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_ticket_payment_success);
        // Injection must come before the first use of googleAnalyticsHelper on the next line.
        TMBApp.appComponent().injector().inject(this);
        googleAnalyticsHelper.setUserProperty("comprador", "si");
        // ticketOrder stays null unless the launching intent carried the extra.
        if (getIntent().hasExtra("arg_ticket_order")) {
            ticketOrder = (TicketsOrder) getIntent().getSerializableExtra("arg_ticket_order");
        }
        Bundle bundle = googleAnalyticsHelper.createPurchaseBundle(ticketOrder, true);
        // The order code is used as the purchase transaction id.
        bundle.putString("transaction_id", ticketOrder.getOrderCode());
        googleAnalyticsHelper.logPurchaseEvent("purchase", "CompraTramitada", "Compra - pagament exito\u0301s", getProductName2(), bundle);
        setupSuccessContent();
    }

    /**
     * Home is started with CLEAR_TOP and then My Tickets is started on top of it. Back from My
     * Tickets therefore lands on home.
     */
    @OnClick
    void onDigitalTicketSuccessClicked() {
        googleAnalyticsHelper.logScreenEvent("AnarElsMeusBitllets_CompraRealitzada", "CompraRealitzada", "Anar_els_meus_bitllets", null);
        Intent intent = FileOpener.getHomeIntent(mPreferences, this);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        startActivity(MyTicketsActivity.newIntent(this));
        finish();
        ActivityTransitions.applyExitTransition(this);
    }

    /**
     * Returns an intent that contains the ticketOrder, used to open this activity
     */
    public static Intent buildIntent(Activity activity, TicketsOrder ticketOrder) {
        Intent intent = new Intent(activity, DigitalTicketPaymentSuccessActivity.class);
        // The key must match the one read in onCreate.
        intent.putExtra("arg_ticket_order", ticketOrder);
        return intent;
    }
}
