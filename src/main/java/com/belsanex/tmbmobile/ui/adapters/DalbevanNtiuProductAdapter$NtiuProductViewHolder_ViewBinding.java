/*
 * Copies fourteen views of a product row onto the fields of an NtiuProductViewHolder, and clears
 * them again on unbind. The constructor resolves each field from the source view by its resource
 * id. unbind drops the holder reference first and then nulls each field, so the holder no longer
 * keeps the row's views. The two last-trip value fields use the optional lookup, unlike every
 * other field, and the adapter's bind null-checks exactly those two before writing text to them.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class DalbevanNtiuProductAdapter$NtiuProductViewHolder_ViewBinding implements Unbinder {
  private DalbevanNtiuProductAdapter.NtiuProductViewHolder target;

  public DalbevanNtiuProductAdapter$NtiuProductViewHolder_ViewBinding(
      DalbevanNtiuProductAdapter.NtiuProductViewHolder target, View source) {
    this.target = target;

    target.tvName = ViewFinder.findRequiredViewAsType(source, R.id.tv_ntiu_product_name, "field 'tvName'", TextView.class);
    target.tvDate = ViewFinder.findRequiredViewAsType(source, R.id.tv_ntiu_product_date, "field 'tvDate'", TextView.class);
    target.tvTravels = ViewFinder.findRequiredViewAsType(source, R.id.tv_ntiu_product_travels, "field 'tvTravels'", TextView.class);
    target.tvNtiuProductLeftDays = ViewFinder.findRequiredViewAsType(source, R.id.tv_ntiu_product_left_days, "field 'tvNtiuProductLeftDays'", TextView.class);
    target.tvLoads = ViewFinder.findRequiredViewAsType(source, R.id.tv_ntiu_product_loads, "field 'tvLoads'", TextView.class);
    target.progressBar = ViewFinder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.btnRechargeProduct = ViewFinder.findRequiredViewAsType(source, R.id.bt_recharge_product, "field 'btnRechargeProduct'", Button.class);
    // This field is resolved from the bt_change_title id, not from an id named after the field.
    target.btnChangeProduct = ViewFinder.findRequiredViewAsType(source, R.id.bt_change_title, "field 'btnChangeProduct'", Button.class);
    target.tvNtiuProductStatus = ViewFinder.findRequiredViewAsType(source, R.id.tv_ntiu_product_state, "field 'tvNtiuProductStatus'", TextView.class);
    // These two fields use the optional lookup, and bind in the adapter checks each for null
    // before setting its text.
    target.tvLastTripInitValue = ViewFinder.findOptionalViewAsType(source, R.id.tv_last_trip_init_value, "field 'tvLastTripInitValue'", TextView.class);
    target.tvLastTripEndValue = ViewFinder.findOptionalViewAsType(source, R.id.tv_last_trip_end_value, "field 'tvLastTripEndValue'", TextView.class);
    // This one is looked up as a plain View with no type, because bind only toggles its
    // visibility.
    target.rowLastTrip = ViewFinder.findRequiredView(source, R.id.row_last_trip, "field 'rowLastTrip'");
    target.ivMoreOptionsBalance = ViewFinder.findRequiredViewAsType(source, R.id.iv_ntiu_product_balance_alert, "field 'ivMoreOptionsBalance'", ImageView.class);
    target.llTicketName = ViewFinder.findRequiredViewAsType(source, R.id.layout_ticket_name, "field 'llTicketName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DalbevanNtiuProductAdapter.NtiuProductViewHolder target = this.target;
    // target is null after the first unbind, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding stops keeping the
    // holder reachable.
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.tvTravels = null;
    target.tvNtiuProductLeftDays = null;
    target.tvLoads = null;
    target.progressBar = null;
    target.btnRechargeProduct = null;
    target.btnChangeProduct = null;
    target.tvNtiuProductStatus = null;
    target.tvLastTripInitValue = null;
    target.tvLastTripEndValue = null;
    target.rowLastTrip = null;
    target.ivMoreOptionsBalance = null;
    target.llTicketName = null;
  }
}
