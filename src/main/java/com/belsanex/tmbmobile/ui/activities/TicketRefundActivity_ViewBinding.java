/*
 * Binds the refund screen's two amount texts, the ticket-data layout and the request card, and
 * sends clicks on the card to onClickRequestRefund. The card is also kept in requestRefundView so
 * unbind can remove its click listener. unbind clears the fields, the target and that view, then
 * calls the parent; a second call throws IllegalStateException.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import binding.ClickListener;
import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

public class TicketRefundActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private TicketRefundActivity target;

  private View requestRefundView;

  public TicketRefundActivity_ViewBinding(TicketRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketRefundActivity_ViewBinding(final TicketRefundActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvAmountPaid = ViewFinder.findViewAsType(source, R.id.tv_amount_paid, "field 'tvAmountPaid'", TextView.class);
    target.tvAmountToReturn = ViewFinder.findViewAsType(source, R.id.tv_amount_to_return, "field 'tvAmountToReturn'", TextView.class);
    target.ticketDataLayout = ViewFinder.findViewAsType(source, R.id.ticket_data_layout, "field 'ticketDataLayout'", LinearLayout.class);
    // A single lookup serves both the field and the click listener. The description string names
    // both for any lookup error message.
    View view = ViewFinder.findView(source, R.id.card_request_refund, "field 'cardRequestRefund' and method 'onClickRequestRefund'");
    target.cardRequestRefund = ViewFinder.castView(view, R.id.card_request_refund, "field 'cardRequestRefund'", CardView.class);
    requestRefundView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRequestRefund();
      }
    });
  }

  @Override
  public void unbind() {
    TicketRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmountPaid = null;
    target.tvAmountToReturn = null;
    target.ticketDataLayout = null;
    target.cardRequestRefund = null;

    // Removing the listener stops taps from reaching the activity after its fields are cleared.
    requestRefundView.setOnClickListener(null);
    requestRefundView = null;

    super.unbind();
  }
}
