/*
 * Wires the activity's views and click handlers by resource id in the constructor and undoes it in
 * unbind. Each bound field gets the view found under its id, cast for typed fields, and the add,
 * remove and continue views get debouncing listeners that call sumTicket, substractTicket and
 * continueBtnClick. The parent binding runs first on construction and last on unbind.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.widgets.TmbAmountLayout;

public class TicketConfigActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    /**
     * Held so unbind can clear the activity's fields; null means already unbound.
     */
    private TicketConfigActivity target;

    /**
     * The click views are kept so unbind can remove their listeners.
     */
    private View viewAddTicket;
    private View viewRemoveTicket;
    private View viewContinue;

    public TicketConfigActivity_ViewBinding(TicketConfigActivity target) {
        // With only the activity given, the window's decor view is the root searched.
        this(target, target.getWindow().getDecorView());
    }

    public TicketConfigActivity_ViewBinding(final TicketConfigActivity target, View source) {
        super(target, source);

        this.target = target;

        // The required lookups throw if the id is missing or has the wrong type, naming the field
        // in the message.
        target.tvTicketQuantity = Utils.findRequiredViewAsType(source, R.id.tv_tickets_quantity, "field 'tvTicketQuantity'", TextView.class);
        target.llInfoViewWarning = Utils.findRequiredViewAsType(source, R.id.ll_info_view_warning, "field 'llInfoViewWarning'", LinearLayout.class);
        target.tmbLayoutPrice = Utils.findRequiredViewAsType(source, R.id.layout_tmb_price, "field 'tmbLayoutPrice'", TmbAmountLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.layout_add_ticket, "field 'layoutAddTicket' and method 'sumTicket'");
        target.layoutAddTicket = Utils.castView(view, R.id.layout_add_ticket, "field 'layoutAddTicket'", FrameLayout.class);
        viewAddTicket = view;
        // Setting a listener makes the view clickable, so the activity's disable helpers must run
        // after binding to take effect; the debouncing listener drops clicks arriving in quick
        // succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sumTicket();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_remove_ticket, "field 'layoutRemoveTicket' and method 'substractTicket'");
        target.layoutRemoveTicket = Utils.castView(view, R.id.layout_remove_ticket, "field 'layoutRemoveTicket'", FrameLayout.class);
        viewRemoveTicket = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.substractTicket();
            }
        });
        target.layoutZones = Utils.findRequiredViewAsType(source, R.id.layout_zones, "field 'layoutZones'", LinearLayout.class);
        target.layoutZoneNumbers = Utils.findRequiredViewAsType(source, R.id.layout_zone_numbers, "field 'layoutZoneNumbers'", LinearLayout.class);
        target.layoutExtraInfo = Utils.findRequiredViewAsType(source, R.id.layout_extra_info, "field 'layoutExtraInfo'", LinearLayout.class);
        target.ticketDataLayout = Utils.findRequiredViewAsType(source, R.id.ticket_data_layout, "field 'ticketDataLayout'", LinearLayout.class);
        target.imgRemoveTicket = Utils.findRequiredViewAsType(source, R.id.img_remove_ticket, "field 'imgRemoveTicket'", ImageView.class);
        target.imgAddTicket = Utils.findRequiredViewAsType(source, R.id.img_add_ticket, "field 'imgAddTicket'", ImageView.class);
        target.toolbarSeparator = Utils.findRequiredView(source, R.id.view_green_separator, "field 'toolbarSeparator'");
        target.toolbarLogos = Utils.findRequiredViewAsType(source, R.id.toolbar_logos, "field 'toolbarLogos'", LinearLayout.class);
        // The continue button is bound only for its click; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.btn_continue, "method 'continueBtnClick'");
        viewContinue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.continueBtnClick();
            }
        });
    }

    @Override
    public void unbind() {
        final TicketConfigActivity target = this.target;
        // A second unbind fails here instead of touching cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;

        target.tvTicketQuantity = null;
        target.llInfoViewWarning = null;
        target.tmbLayoutPrice = null;
        target.layoutAddTicket = null;
        target.layoutRemoveTicket = null;
        target.layoutZones = null;
        target.layoutZoneNumbers = null;
        target.layoutExtraInfo = null;
        target.ticketDataLayout = null;
        target.imgRemoveTicket = null;
        target.imgAddTicket = null;
        target.toolbarSeparator = null;
        target.toolbarLogos = null;

        // The listeners capture the activity, so they are removed to drop that reference.
        viewAddTicket.setOnClickListener(null);
        viewAddTicket = null;
        viewRemoveTicket.setOnClickListener(null);
        viewRemoveTicket = null;
        viewContinue.setOnClickListener(null);
        viewContinue = null;

        // The parent's bindings are released after this class's own.
        super.unbind();
    }
}
