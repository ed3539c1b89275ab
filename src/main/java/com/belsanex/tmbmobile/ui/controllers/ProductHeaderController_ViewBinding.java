package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b1.c_2;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

/**
 * Field binder for ProductHeaderController. It fills all eight views and clears them again in
 * unbind.
 */
public class ProductHeaderController_ViewBinding implements Unbinder {
  private ProductHeaderController target;

  public ProductHeaderController_ViewBinding(ProductHeaderController target, View source) {
    this.target = target;

    target.tvTicketName = c_2.b(source, R.id.tv_ticket_name, "field 'tvTicketName'", TextView.class);
    target.tvTicketType = c_2.b(source, R.id.tv_ticket_type, "field 'tvTicketType'", TextView.class);
    target.tvTicketTrips = c_2.b(source, R.id.tv_tickets_trips, "field 'tvTicketTrips'", TextView.class);
    target.tvTicketValidity = c_2.b(source, R.id.tv_tickets_validity, "field 'tvTicketValidity'", TextView.class);
    target.layoutExtraInfo = c_2.b(source, R.id.layout_extra_info, "field 'layoutExtraInfo'", LinearLayout.class);
    target.layoutDetails = c_2.b(source, R.id.layout_product_details, "field 'layoutDetails'", LinearLayout.class);
    target.tvExtraInfo = c_2.b(source, R.id.tv_extra_info, "field 'tvExtraInfo'", TextView.class);
    target.ivTicketIcon = c_2.b(source, R.id.iv_header_ticket, "field 'ivTicketIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductHeaderController target = this.target;
    // Unbinding is allowed only once. A repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
