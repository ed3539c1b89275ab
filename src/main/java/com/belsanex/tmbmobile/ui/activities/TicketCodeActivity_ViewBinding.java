/*
 * Binds the ticket-code list of TicketCodeActivity into its field, using the window's decor view
 * as root when none is given. unbind clears the field once and throws IllegalStateException if
 * called again.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

public class TicketCodeActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    private TicketCodeActivity target;

    public TicketCodeActivity_ViewBinding(TicketCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TicketCodeActivity_ViewBinding(TicketCodeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rvTicketCode = ViewFinder.findRequiredViewAsType(source, R.id.rv_part_ticket_code, "field 'rvTicketCode'", RecyclerView.class);
    }

    @Override public void unbind() {
        TicketCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTicketCode = null;

        super.unbind();
    }
}
