/*
 * Fills the six view fields of TicketPurchaseDetailsActivity from a view tree and clears them
 * again, layered on the bindings of BaseToolbarBackActivity_ViewBinding.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class TicketPurchaseDetailsActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {

    /**
     * Holds the bound activity until unbind; a null value marks bindings already cleared.
     */
    private TicketPurchaseDetailsActivity activity;

    public TicketPurchaseDetailsActivity_ViewBinding(TicketPurchaseDetailsActivity activity) {
        // Uses the window's decor view as the root, so every id must be found in the activity's
        // whole view tree.
        this(activity, activity.getWindow().getDecorView());
    }

    public TicketPurchaseDetailsActivity_ViewBinding(TicketPurchaseDetailsActivity activity, View view) {
        // The base bindings are set up first, before this class fills its own fields.
        super(activity, view);
        this.activity = activity;
        // Each lookup carries the field name so a missing or mistyped view can be reported against
        // that field.
        activity.tvActionRequestFund = Utils.findRequiredViewAsType(view, R.id.tv_action_request_refund, "field 'tvActionRequestFund'",
                TextView.class);
        activity.tvActionDownloadInvoices = Utils.findRequiredViewAsType(view, R.id.tv_action_invoices, "field 'tvActionDownloadInvoices'",
                TextView.class);
        activity.tvActionRequestFullInvoice = Utils.findRequiredViewAsType(view, R.id.tv_action_request_full_invoice,
                "field 'tvActionRequestFullInvoice'", TextView.class);
        activity.layoutHeaderTicket = Utils.findRequiredViewAsType(view, R.id.parent_layout, "field 'layoutHeaderTicket'", LinearLayout.class);
        activity.layoutRequestFullInvoice = Utils.findRequiredViewAsType(view, R.id.layout_request_full_invoice,
                "field 'layoutRequestFullInvoice'", LinearLayout.class);
        activity.layoutRequestRefund = Utils.findRequiredViewAsType(view, R.id.layout_request_refund, "field 'layoutRequestRefund'",
                LinearLayout.class);
    }

    @Override
    public void unbind() {
        TicketPurchaseDetailsActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the reference first means a second unbind call hits the exception above
            // instead of clearing twice; the base bindings are released last.
            this.activity = null;
            target.tvActionRequestFund = null;
            target.tvActionDownloadInvoices = null;
            target.tvActionRequestFullInvoice = null;
            target.layoutHeaderTicket = null;
            target.layoutRequestFullInvoice = null;
            target.layoutRequestRefund = null;
            super.unbind();
        }
    }
}
