/*
 * Binds TicketsLastPurchaseFragment with ButterKnife. The constructor looks up the ticket name,
 * quantity and amount views and routes btn_buy_last_ticket clicks to buyLastTicketClick. unbind
 * clears the fields and the listener. Binding must come before onCreateView's text and price
 * updates, and unbind may run once.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.widgets.TmbAmountLayout;

public class TicketsLastPurchaseFragment_ViewBinding implements Unbinder {
    private TicketsLastPurchaseFragment target;

    private View buyLastTicketButton;

    @UiThread
    public TicketsLastPurchaseFragment_ViewBinding(final TicketsLastPurchaseFragment target, View source) {
        this.target = target;

        target.tvLastTicketName = Utils.findRequiredViewAsType(source, R.id.last_ticket_name, "field 'tvLastTicketName'", TextView.class);
        target.tvLastTicketQuantity = Utils.findRequiredViewAsType(source, R.id.last_ticket_quantity, "field 'tvLastTicketQuantity'", TextView.class);
        // The lookup checks the type, so the id must belong to a TmbAmountLayout in the inflated
        // view.
        target.layoutTicketAmount = Utils.findRequiredViewAsType(source, R.id.last_ticket_amount, "field 'layoutTicketAmount'", TmbAmountLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_buy_last_ticket, "method 'buyLastTicketClick'");
        buyLastTicketButton = view;
        // Debouncing drops rapid repeat taps, so a double tap does not open TicketConfigActivity
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buyLastTicketClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TicketsLastPurchaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLastTicketName = null;
        target.tvLastTicketQuantity = null;
        target.layoutTicketAmount = null;

        // The listener is removed before the reference is dropped, so the button can no longer
        // reach the fragment.
        buyLastTicketButton.setOnClickListener(null);
        buyLastTicketButton = null;
    }
}
