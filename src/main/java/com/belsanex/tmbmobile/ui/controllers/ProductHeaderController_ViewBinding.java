/*
 * Assigns the eight view fields of ProductHeaderController from a source view and clears them on
 * unbind. Every lookup is optional, so an id missing from the layout leaves its field null instead
 * of failing.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class ProductHeaderController_ViewBinding implements Unbinder {
  private ProductHeaderController target;

  public ProductHeaderController_ViewBinding(ProductHeaderController target, View source) {
    this.target = target;

    // Because all eight lookups are optional, the controller works on layouts holding any subset
    // of these views.
    target.tvTicketName = Utils.findOptionalViewAsType(source, R.id.tv_ticket_name, "field 'tvTicketName'", TextView.class);
    target.tvTicketType = Utils.findOptionalViewAsType(source, R.id.tv_ticket_type, "field 'tvTicketType'", TextView.class);
    target.tvTicketTrips = Utils.findOptionalViewAsType(source, R.id.tv_tickets_trips, "field 'tvTicketTrips'", TextView.class);
    target.tvTicketValidity = Utils.findOptionalViewAsType(source, R.id.tv_tickets_validity, "field 'tvTicketValidity'", TextView.class);
    target.layoutExtraInfo = Utils.findOptionalViewAsType(source, R.id.layout_extra_info, "field 'layoutExtraInfo'", LinearLayout.class);
    target.layoutDetails = Utils.findOptionalViewAsType(source, R.id.layout_product_details, "field 'layoutDetails'", LinearLayout.class);
    target.tvExtraInfo = Utils.findOptionalViewAsType(source, R.id.tv_extra_info, "field 'tvExtraInfo'", TextView.class);
    target.ivTicketIcon = Utils.findOptionalViewAsType(source, R.id.iv_header_ticket, "field 'ivTicketIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductHeaderController target = this.target;
    // Nulling target first means a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fields stops the controller from holding the views after unbind.
    target.tvTicketName = null;
    target.tvTicketType = null;
    target.tvTicketTrips = null;
    target.tvTicketValidity = null;
    target.layoutExtraInfo = null;
    target.layoutDetails = null;
    target.tvExtraInfo = null;
    target.ivTicketIcon = null;
  }
}
