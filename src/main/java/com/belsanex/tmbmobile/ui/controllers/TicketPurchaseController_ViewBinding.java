/*
 * Wires a TicketPurchaseController to its row view. The constructor looks up each bound view by id
 * and stores it in the controller's package-private field, and unbind sets those fields back to
 * null. Every view goes through findRequiredView except the contextual menu FrameLayout, which
 * uses findOptionalView. This is why applyMode guards only viewContextualMenu while using the
 * status layouts and parentLayout directly.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class TicketPurchaseController_ViewBinding implements Unbinder {
  private TicketPurchaseController target;

  public TicketPurchaseController_ViewBinding(TicketPurchaseController target, View source) {
    this.target = target;

      target.tvTicketName = ViewFinder.findRequiredView(source, R.id.tv_ticket_name, "field 'tvTicketName'", TextView.class);
      target.tvQuantity = ViewFinder.findRequiredView(source, R.id.tv_tickets_quantity, "field 'tvQuantity'", TextView.class);
      target.tvPurchaseCode = ViewFinder.findRequiredView(source, R.id.tv_purchase_code, "field 'tvPurchaseCode'", TextView.class);
      target.tvPurchaseDate = ViewFinder.findRequiredView(source, R.id.tv_purchase_date, "field 'tvPurchaseDate'", TextView.class);
      target.tvPurchasePrice = ViewFinder.findRequiredView(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
      target.tvTicketExpiryDate = ViewFinder.findRequiredView(source, R.id.tv_ticket_expiry_date, "field 'tvTicketExpiryDate'", TextView.class);
      target.tvTicketStatus = ViewFinder.findRequiredView(source, R.id.tv_ticket_status, "field 'tvTicketStatus'", TextView.class);
      target.tvTicketSusNumber = ViewFinder.findRequiredView(source, R.id.tv_ticket_sus_number, "field 'tvTicketSusNumber'", TextView.class);
      target.tvTicketStatusTop = ViewFinder.findRequiredView(source, R.id.tv_ticket_status_top, "field 'tvTicketStatusTop'", TextView.class);
      target.layoutTicketStatus = ViewFinder.findRequiredView(source, R.id.layout_ticket_status, "field 'layoutTicketStatus'", LinearLayout.class);
      target.layoutTicketStatusTop = ViewFinder.findRequiredView(source, R.id.layout_ticket_status_top, "field 'layoutTicketStatusTop'", LinearLayout.class);
      target.parentLayout = ViewFinder.findRequiredView(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
      // The only lookup through findOptionalView, and the controller checks this field for null
      // before each use.
      target.viewContextualMenu = ViewFinder.findOptionalView(source, R.id.view_show_contextual_menu, "field 'viewContextualMenu'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TicketPurchaseController target = this.target;
    // Once target is cleared, a repeat unbind throws IllegalStateException instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      // After these are cleared, a later bind would throw NullPointerException, since
      // populateViews uses parentLayout without a check.
      target.tvTicketName = null;
      target.tvQuantity = null;
      target.tvPurchaseCode = null;
      target.tvPurchaseDate = null;
      target.tvPurchasePrice = null;
      target.tvTicketExpiryDate = null;
      target.tvTicketStatus = null;
      target.tvTicketSusNumber = null;
      target.tvTicketStatusTop = null;
      target.layoutTicketStatus = null;
      target.layoutTicketStatusTop = null;
      target.parentLayout = null;
      target.viewContextualMenu = null;
  }
}
