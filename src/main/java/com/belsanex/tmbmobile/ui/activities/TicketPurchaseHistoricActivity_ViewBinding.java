/*
 * Finds the purchase-history screen's RecyclerView and empty-state layout by ID under the given
 * root, which defaults to the window's decor view, and stores them in the activity's fields after
 * the parent binding runs. unbind clears both fields and its target before the parent unbinds.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

public class TicketPurchaseHistoricActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private TicketPurchaseHistoricActivity target;

  public TicketPurchaseHistoricActivity_ViewBinding(TicketPurchaseHistoricActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketPurchaseHistoricActivity_ViewBinding(TicketPurchaseHistoricActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.rvHistoricTickets = ViewFinder.findViewAsType(source, R.id.rv_historic, "field 'rvHistoricTickets'", RecyclerView.class);
    target.layoutEmptyHistoric = ViewFinder.findViewAsType(source, R.id.layout_empty_historic, "field 'layoutEmptyHistoric'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TicketPurchaseHistoricActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistoricTickets = null;
    target.layoutEmptyHistoric = null;

    super.unbind();
  }
}
