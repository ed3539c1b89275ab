/*
 * Finds the ticket code text view in an item's root view and stores it in the holder. unbind
 * clears that field and throws if called a second time.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class TicketCodePartAdapter$TicketCodeViewHolder_ViewBinding implements Unbinder {
  private TicketCodePartAdapter.TicketCodeViewHolder target;

  public TicketCodePartAdapter$TicketCodeViewHolder_ViewBinding(
      TicketCodePartAdapter.TicketCodeViewHolder target, View source) {
    this.target = target;

    target.tvTicketCode = Utils.findRequiredViewAsType(source, R.id.tv_part_ticket_code, "field 'tvTicketCode'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketCodePartAdapter.TicketCodeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTicketCode = null;
  }
}
