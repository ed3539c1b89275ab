/*
 * Binds the virtual-card row holder's seventeen view fields to the views with matching ids inside
 * the row view, and nulls them all on unbind. Fifteen lookups go through findRequiredView or
 * findRequiredViewAsType. Six of these are plain View rows or containers and nine are typed as
 * TextView, Button or ProgressBar. The last-trip start and end text views use
 * findOptionalViewAsType instead, which is why the adapter checks them for null before writing to
 * them. Unbind works once: it drops the target first, and a second call throws
 * IllegalStateException.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class DalbevanWusVirtualCardsAdapter$VirtualCardViewHolder_ViewBinding implements Unbinder {
  private DalbevanWusVirtualCardsAdapter.VirtualCardViewHolder target;

  public DalbevanWusVirtualCardsAdapter$VirtualCardViewHolder_ViewBinding(
      DalbevanWusVirtualCardsAdapter.VirtualCardViewHolder target, View source) {
    this.target = target;

    target.rowDate = ViewFinder.findRequiredView(source, R.id.row_date, "field 'rowDate'");
    target.rowTravels = ViewFinder.findRequiredView(source, R.id.row_travels, "field 'rowTravels'");
    target.progressBar = ViewFinder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The field named rowTicketName is bound to the layout_ticket_name container; the adapter sets
    // its tap listener.
    target.rowTicketName = ViewFinder.findRequiredView(source, R.id.layout_ticket_name, "field 'rowTicketName'");
    target.rowDaysLeft = ViewFinder.findRequiredView(source, R.id.row_days_left, "field 'rowDaysLeft'");
    target.rowLastTrip = ViewFinder.findRequiredView(source, R.id.row_last_trip, "field 'rowLastTrip'");
    target.tvStatus = ViewFinder.findRequiredViewAsType(source, R.id.tv_wus_product_state, "field 'tvStatus'", TextView.class);
    target.tvName = ViewFinder.findRequiredViewAsType(source, R.id.tv_wus_product_name, "field 'tvName'", TextView.class);
    target.tvDate = ViewFinder.findRequiredViewAsType(source, R.id.tv_wus_product_date, "field 'tvDate'", TextView.class);
    target.tvTravels = ViewFinder.findRequiredViewAsType(source, R.id.tv_wus_product_travels, "field 'tvTravels'", TextView.class);
    target.tvLoads = ViewFinder.findRequiredViewAsType(source, R.id.tv_wus_product_loads, "field 'tvLoads'", TextView.class);
    target.btnBuyProduct = ViewFinder.findRequiredViewAsType(source, R.id.bt_buy_product, "field 'btnBuyProduct'", Button.class);
    target.btnRechargeProduct = ViewFinder.findRequiredViewAsType(source, R.id.bt_recharge_product, "field 'btnRechargeProduct'", Button.class);
    // The field named detailsView is bound to the more-options id; the adapter passes this view to
    // the details callback.
    target.detailsView = ViewFinder.findRequiredView(source, R.id.tv_wus_product_more_options, "field 'detailsView'");
    // Optional lookup, so this field and the next may stay null; the adapter tests both before
    // use.
    target.tvLastTripInitValue = ViewFinder.findOptionalViewAsType(source, R.id.tv_last_trip_init_value, "field 'tvLastTripInitValue'", TextView.class);
    target.tvLastTripEndValue = ViewFinder.findOptionalViewAsType(source, R.id.tv_last_trip_end_value, "field 'tvLastTripEndValue'", TextView.class);
    target.tvWusProductDaysLeft = ViewFinder.findRequiredViewAsType(source, R.id.tv_wus_product_days_left, "field 'tvWusProductDaysLeft'", TextView.class);
  }

  @Override
  public void unbind() {
    DalbevanWusVirtualCardsAdapter.VirtualCardViewHolder target = this.target;
    // Guards against a double unbind, since the target reference is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowDate = null;
    target.rowTravels = null;
    target.progressBar = null;
    target.rowTicketName = null;
    target.rowDaysLeft = null;
    target.rowLastTrip = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvTravels = null;
    target.tvLoads = null;
    target.btnBuyProduct = null;
    target.btnRechargeProduct = null;
    target.detailsView = null;
    target.tvLastTripInitValue = null;
    target.tvLastTripEndValue = null;
    target.tvWusProductDaysLeft = null;
  }
}
