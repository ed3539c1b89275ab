/*
 * Wires the refund-success screen's buy-ticket button to onBuyTicketClicked through a debouncing
 * listener, on top of the toolbar binding. No fields are assigned; only the clicked view is kept
 * for unbind.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import com.belsanex.tmbmobile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TicketRefundOkActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private TicketRefundOkActivity target;

  private View buyTicketView;

  public TicketRefundOkActivity_ViewBinding(TicketRefundOkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketRefundOkActivity_ViewBinding(final TicketRefundOkActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The button is required, so a layout without btn_buy_ticket fails here rather than when the
    // button is clicked.
    view = Utils.findRequiredView(source, R.id.btn_buy_ticket, "method 'onBuyTicketClicked'");
    buyTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyTicketClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listener drops its reference to the activity before the parent unbinds.
    buyTicketView.setOnClickListener(null);
    buyTicketView = null;

    super.unbind();
  }
}
