/*
 * Binds the bus stop card's views onto BusViewHolder. The superclass constructor runs first and
 * fills the shared walking-time fields; then the stop name and the three layouts are looked up as
 * required views. unbind clears this holder's fields before calling super.unbind, so the base
 * fields are released last.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.google.android.flexbox.FlexboxLayout;

public class TransitSearchResultAdapter$BusViewHolder_ViewBinding extends TransitSearchResultAdapter$TransitSearchResultViewHolder_ViewBinding {
  private TransitSearchResultAdapter.BusViewHolder holder2;

  @UiThread
  public TransitSearchResultAdapter$BusViewHolder_ViewBinding(TransitSearchResultAdapter.BusViewHolder holder2,
      View source) {
    super(holder2, source);
    this.holder2 = holder2;
    // Each required lookup throws if the bus card layout lacks its id, which aborts holder
    // creation.
    holder2.stopName = Utils.findRequiredViewAsType(source, R.id.tv_stop_name, "field 'stopName'", TextView.class);
    holder2.layoutTransferIcons = Utils.findRequiredViewAsType(source, R.id.layout_transfer_icons, "field 'layoutTransferIcons'", FlexboxLayout.class);
    holder2.layoutLineTimes = Utils.findRequiredViewAsType(source, R.id.layout_line_times, "field 'layoutLineTimes'", LinearLayout.class);
    holder2.layoutTransfers = Utils.findRequiredViewAsType(source, R.id.layout_transfers, "field 'layoutTransfers'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransitSearchResultAdapter.BusViewHolder holder2 = this.holder2;
    // A repeated unbind throws here, before super.unbind is reached.
    if (holder2 == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder2 = null;
    holder2.stopName = null;
    holder2.layoutTransferIcons = null;
    holder2.layoutLineTimes = null;
    holder2.layoutTransfers = null;
    super.unbind();
  }
}
