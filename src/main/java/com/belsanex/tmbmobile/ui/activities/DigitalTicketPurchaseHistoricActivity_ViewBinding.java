/*
 * Connects DigitalTicketPurchaseHistoricActivity to its layout. The constructor finds the three
 * text views and the recycler view as required views of the given types. unbind clears those
 * fields and then its own target, and may be called only once.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DigitalTicketPurchaseHistoricActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    /**
     * Set in the constructor and nulled by unbind, which is how a repeated unbind is detected.
     */
    private DigitalTicketPurchaseHistoricActivity target;

    public DigitalTicketPurchaseHistoricActivity_ViewBinding(DigitalTicketPurchaseHistoricActivity target) {
        // Uses the window's decor view as the root to search for the views.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        DigitalTicketPurchaseHistoricActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears each bound field so the views are no longer held after unbinding.
        target.tvDigitalTicketHistoricPurchaseBuyNumber = null;
        target.tvDigitalTicketHistoricPurchaseName = null;
        target.tvDigitalTicketHistoricPurchaseQuantity = null;
        target.rvDigitalTicketHistoricPurchase = null;

        super.unbind();
    }

    public DigitalTicketPurchaseHistoricActivity_ViewBinding(DigitalTicketPurchaseHistoricActivity target,
            View source) {
        super(target, source);

        this.target = target;

        // If a view is missing or has the wrong type, the lookup fails with an error that names
        // the field in the quoted string.
        target.tvDigitalTicketHistoricPurchaseBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_digital_ticket_historic_purchase_buy_number, "field 'tvDigitalTicketHistoricPurchaseBuyNumber'", TextView.class);
        target.tvDigitalTicketHistoricPurchaseName = Utils.findRequiredViewAsType(source, R.id.tv_digital_ticket_historic_purchase_name, "field 'tvDigitalTicketHistoricPurchaseName'", TextView.class);
        target.tvDigitalTicketHistoricPurchaseQuantity = Utils.findRequiredViewAsType(source, R.id.tv_digital_ticket_historic_purchase_quantity, "field 'tvDigitalTicketHistoricPurchaseQuantity'", TextView.class);
        target.rvDigitalTicketHistoricPurchase = Utils.findRequiredViewAsType(source, R.id.rv_digital_ticket_historic_purchase, "field 'rvDigitalTicketHistoricPurchase'", RecyclerView.class);
    }
}
