/*
 * Confirmation screen shown after a ticket refund. buildIntent packs a TicketsOrder under
 * "arg_ticket_order", and onCreate reads it back, restyles the toolbar with a close icon on a
 * white background, and sends a refund analytics event built from that order. Leaving the screen
 * never returns to the refund flow. Back clears the whole task and starts the home screen, and
 * buying a ticket replaces this screen with the catalog.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;

import utils.ActivityTransitions;
import utils.FileOpener;

public class TicketRefundOkActivity extends BaseToolbarBackActivity {

    /**
     * Set once in onCreate from the intent; trackEvent reads its order code and first item, so the
     * intent must carry an order.
     */
    private TicketsOrder ticketOrder;

    public static Intent buildIntent (Activity context, TicketsOrder order) {
        Intent i = new Intent(context, TicketRefundOkActivity.class);
        i.putExtra("arg_ticket_order", order);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ticket_refund_ok);

        ButterKnife.bind(this);

        TMBApp.getInstance().getAppComponent().inject(this);

        // The key must match the one buildIntent writes, otherwise this reads null and trackEvent
        // fails.
        ticketOrder = (TicketsOrder) getIntent().getSerializableExtra("arg_ticket_order");

        setIconBack(R.drawable.ic_close_grey);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.color_white));
        }

        trackEvent();
    }

    @Override
    protected String getName() {
        return "Devoluci\u00f3 tramitada";
    }

    @Override
    public void onBackPressed() {
        // The home intent is built from the stored preferences, so which home screen opens depends
        // on them.
        Intent myIntent = FileOpener.createHomeIntent(mPreferences, this);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so back from home
        // cannot reach this screen or the refund steps before it.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(myIntent);
        this.finish();
        ActivityTransitions.applyBackTransition(this);
    }

    /** "Buy a ticket": the tickets catalog, leaving the refund flow behind. */
    void onBuyTicketClicked() {
        startActivity(CatalogProductsActivity.createIntent(this));
        finish();
        ActivityTransitions.applyForwardTransition(this);
    }

    private void trackEvent() {
        // The order bundle is extended with the order code as "transaction_id" before it is sent
        // together with the product name of the order's item.
        Bundle contentParams = googleAnalyticsHelper.buildOrderBundle(ticketOrder, true);
        contentParams.putString("transaction_id", ticketOrder.getOrderCode());
        googleAnalyticsHelper.sendEventWithItem("refund",
                "DevolucioTramitada", "Devolucio\u0301 tramitada",
                ticketOrder.ticketOrderItem().getProductName(), contentParams);
    }

}
