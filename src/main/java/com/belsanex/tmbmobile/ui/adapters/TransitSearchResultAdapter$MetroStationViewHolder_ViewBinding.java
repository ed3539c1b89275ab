/*
 * Binds the metro station card's name text and transfer icon layout onto MetroStationViewHolder,
 * after the superclass binds the walking-time fields. unbind clears these two fields and then
 * delegates to super.unbind.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.google.android.flexbox.FlexboxLayout;

public class TransitSearchResultAdapter$MetroStationViewHolder_ViewBinding extends TransitSearchResultAdapter$TransitSearchResultViewHolder_ViewBinding {
  private TransitSearchResultAdapter.MetroStationViewHolder holder3;

  @UiThread
  public TransitSearchResultAdapter$MetroStationViewHolder_ViewBinding(TransitSearchResultAdapter.MetroStationViewHolder holder3,
      View source) {
    super(holder3, source);
    this.holder3 = holder3;
    // These are required lookups: a station card layout without tv_station_name or
    // layout_transfer_icons makes construction throw.
    holder3.stationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'stationName'", TextView.class);
    holder3.layoutTransferIcons = Utils.findRequiredViewAsType(source, R.id.layout_transfer_icons, "field 'layoutTransferIcons'", FlexboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransitSearchResultAdapter.MetroStationViewHolder holder3 = this.holder3;
    // Guards against a second unbind, which throws before the base fields are touched.
    if (holder3 == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder3 = null;
    holder3.stationName = null;
    holder3.layoutTransferIcons = null;
    super.unbind();
  }
}
