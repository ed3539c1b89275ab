/*
 * Connects a digital-ticket holder to the seven views of its row by id. These are the name, the
 * travel text, the validation title, the ticket image, and the validate button's text, icon and
 * container. The fields must be filled before the holder's bind runs. unbind nulls them all and
 * refuses a second call.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class TicketsUnspentAdapter$TicketUnspentDigitalViewHolder_ViewBinding implements Unbinder {
  private TicketsUnspentAdapter.TicketUnspentDigitalViewHolder target;

  @UiThread
  public TicketsUnspentAdapter$TicketUnspentDigitalViewHolder_ViewBinding(
      TicketsUnspentAdapter.TicketUnspentDigitalViewHolder target, View source) {
    this.target = target;

    target.tvTicketDigitalName = Utils.findRequiredViewAsType(source, R.id.tv_ticket_digital_name, "field 'tvTicketDigitalName'", TextView.class);
    // Field and id names differ here: tvTicketDigitalTravel comes from tv_tickets_digital_travel,
    // so renaming either side must keep this pairing.
    target.tvTicketDigitalTravel = Utils.findRequiredViewAsType(source, R.id.tv_tickets_digital_travel, "field 'tvTicketDigitalTravel'", TextView.class);
    target.tvTicketDigitalValidateTitle = Utils.findRequiredViewAsType(source, R.id.tv_ticket_digital_validate_title, "field 'tvTicketDigitalValidateTitle'", TextView.class);
    target.ivTicketDigitalImage = Utils.findRequiredViewAsType(source, R.id.iv_ticket_digital_image, "field 'ivTicketDigitalImage'", ImageView.class);
    target.tvValidateDigitalTicketButton = Utils.findRequiredViewAsType(source, R.id.tv_validate_digital_ticket_button, "field 'tvValidateDigitalTicketButton'", TextView.class);
    target.ivValidateDigitalTicketButton = Utils.findRequiredViewAsType(source, R.id.iv_validate_digital_ticket_button, "field 'ivValidateDigitalTicketButton'", ImageView.class);
    // The container is typed as RelativeLayout; the holder's bind toggles its visibility and
    // attaches the validate click listener to it.
    target.rlValidateDigitalTicketButton = Utils.findRequiredViewAsType(source, R.id.rl_validate_digital_ticket_button, "field 'rlValidateDigitalTicketButton'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketsUnspentAdapter.TicketUnspentDigitalViewHolder target = this.target;
    // Nulling this.target before clearing the fields turns a repeated unbind into an
    // IllegalStateException.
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
