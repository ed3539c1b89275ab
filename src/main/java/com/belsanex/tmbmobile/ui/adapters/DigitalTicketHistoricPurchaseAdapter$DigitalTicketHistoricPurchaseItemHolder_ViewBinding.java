/*
 * Attaches the views of one historic digital ticket purchase row to the holder's fields, and
 * detaches them again. The constructor looks up each view by id in the row and stores it in the
 * matching holder field. unbind() nulls those fields and this object's own reference to the
 * holder, so it can succeed only once.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

/**
 * ButterKnife.bind(holder, view) finds this class by its name, which joins the outer class, the
 * holder and the _ViewBinding suffix, and then calls the constructor below.
 */
public class DigitalTicketHistoricPurchaseAdapter$DigitalTicketHistoricPurchaseItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in; it is set to null by unbind() so that a second call can
   * be detected.
   */
  private DigitalTicketHistoricPurchaseAdapter.DigitalTicketHistoricPurchaseItemHolder target;

  public DigitalTicketHistoricPurchaseAdapter$DigitalTicketHistoricPurchaseItemHolder_ViewBinding(
      DigitalTicketHistoricPurchaseAdapter.DigitalTicketHistoricPurchaseItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing from the
    // row or holds a view of another type, so a layout change shows up at bind time rather than as
    // a later null.
    target.tvTicketDigitalName = Utils.findRequiredViewAsType(source, R.id.tv_ticket_digital_name, "field 'tvTicketDigitalName'", TextView.class);
    target.tvTicketDigitalTravel = Utils.findRequiredViewAsType(source, R.id.tv_tickets_digital_travel, "field 'tvTicketDigitalTravel'", TextView.class);
    target.tvTicketDigitalValidateTitle = Utils.findRequiredViewAsType(source, R.id.tv_ticket_digital_validate_title, "field 'tvTicketDigitalValidateTitle'", TextView.class);
    target.ivTicketDigitalImage = Utils.findRequiredViewAsType(source, R.id.iv_ticket_digital_image, "field 'ivTicketDigitalImage'", ImageView.class);
    target.tvValidateDigitalTicketButton = Utils.findRequiredViewAsType(source, R.id.tv_validate_digital_ticket_button, "field 'tvValidateDigitalTicketButton'", TextView.class);
    target.ivValidateDigitalTicketButton = Utils.findRequiredViewAsType(source, R.id.iv_validate_digital_ticket_button, "field 'ivValidateDigitalTicketButton'", ImageView.class);
    target.rlValidateDigitalTicketButton = Utils.findRequiredViewAsType(source, R.id.rl_validate_digital_ticket_button, "field 'rlValidateDigitalTicketButton'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DigitalTicketHistoricPurchaseAdapter.DigitalTicketHistoricPurchaseItemHolder target = this.target;
    // The reference is copied locally and cleared before the fields are nulled, so a repeated
    // unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTicketDigitalName = null;
    target.tvTicketDigitalTravel = null;
    target.tvTicketDigitalValidateTitle = null;
    target.ivTicketDigitalImage = null;
    target.tvValidateDigitalTicketButton = null;
    target.ivValidateDigitalTicketButton = null;
    target.rlValidateDigitalTicketButton = null;
  }
}
