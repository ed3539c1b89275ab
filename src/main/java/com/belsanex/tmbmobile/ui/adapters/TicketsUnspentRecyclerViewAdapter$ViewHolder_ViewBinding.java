/*
 * Connects a TicketsUnspentRecyclerViewAdapter.ViewHolder to the eight views of its row. The
 * constructor looks up each id in the source view, checks its type and stores it in the matching
 * holder field. unbind sets those same fields back to null. The binding holds its target only
 * between these two calls, so unbind can succeed just once per binding.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class TicketsUnspentRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TicketsUnspentRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public TicketsUnspentRecyclerViewAdapter$ViewHolder_ViewBinding(TicketsUnspentRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field from the quoted description, if the id is
    // missing or the view has another type. The row layout must therefore contain all eight ids
    // with these view classes.
    target.tvTicketName = Utils.findRequiredViewAsType(source, R.id.tv_ticket_name, "field 'tvTicketName'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_tickets_quantity, "field 'tvQuantity'", TextView.class);
    target.tvCodeForExpendTicket = Utils.findRequiredViewAsType(source, R.id.tv_code_for_expend_ticket, "field 'tvCodeForExpendTicket'", TextView.class);
    target.tvTicketExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_ticket_expiry_date, "field 'tvTicketExpiryDate'", TextView.class);
    target.tvPurchaseDate = Utils.findRequiredViewAsType(source, R.id.tv_purchase_date, "field 'tvPurchaseDate'", TextView.class);
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
    target.viewShowContextualMenu = Utils.findRequiredViewAsType(source, R.id.view_show_contextual_menu, "field 'viewShowContextualMenu'", FrameLayout.class);
    target.ivTicketImage = Utils.findRequiredViewAsType(source, R.id.iv_ticket_image, "field 'ivTicketImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketsUnspentRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding also drops its own reference to the holder.
    this.target = null;

    target.tvTicketName = null;
    target.tvQuantity = null;
    target.tvCodeForExpendTicket = null;
    target.tvTicketExpiryDate = null;
    target.tvPurchaseDate = null;
    target.tvPurchasePrice = null;
    target.viewShowContextualMenu = null;
    target.ivTicketImage = null;
  }
}
