/*
 * Connects a TicketDataController to its row view by looking up five TextViews by id and assigning
 * them to the controller's fields, and later clears those fields. Every lookup goes through
 * findOptionalView, which matches the null checks in the controller.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class TicketDataController_ViewBinding implements Unbinder {
  private TicketDataController target;

  /**
   * Created when ButterKnife.bind pairs a TicketDataController with its view.
   */
  public TicketDataController_ViewBinding(TicketDataController target, View source) {
    this.target = target;

    target.tvTicketName = ViewFinder.findOptionalView(source, R.id.tv_ticket_name, "field 'tvTicketName'", TextView.class);
    target.tvPurchaseCode = ViewFinder.findOptionalView(source, R.id.tv_purchase_code, "field 'tvPurchaseCode'", TextView.class);
    target.tvPurchaseDate = ViewFinder.findOptionalView(source, R.id.tv_purchase_date, "field 'tvPurchaseDate'", TextView.class);
    target.tvPurchasePrice = ViewFinder.findOptionalView(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
    target.tvTicketQuantity = ViewFinder.findOptionalView(source, R.id.tv_tickets_quantity, "field 'tvTicketQuantity'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketDataController target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTicketName = null;
    target.tvPurchaseCode = null;
    target.tvPurchaseDate = null;
    target.tvPurchasePrice = null;
    target.tvTicketQuantity = null;

  }
}
