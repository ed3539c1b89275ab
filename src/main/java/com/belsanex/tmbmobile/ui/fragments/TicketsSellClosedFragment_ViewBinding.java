/*
 * Binds the closed-sales message TextView of a TicketsSellClosedFragment by id and clears it
 * again. A second unbind throws.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class TicketsSellClosedFragment_ViewBinding implements Unbinder {
  private TicketsSellClosedFragment target;

  public TicketsSellClosedFragment_ViewBinding(TicketsSellClosedFragment target, View source) {
    this.target = target;

    target.tvSellClosedMessage = Utils.findRequiredViewAsType(source, R.id.tv_sell_closed_message, "field 'tvSellClosedMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketsSellClosedFragment target = this.target;
    // This guard makes a second unbind call fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSellClosedMessage = null;
  }
}
