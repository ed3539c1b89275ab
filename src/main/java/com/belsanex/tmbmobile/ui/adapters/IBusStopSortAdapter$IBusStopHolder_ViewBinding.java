/*
 * Finds the sort row's name TextView in the inflated layout and assigns it to
 * IBusStopHolder.mTvStopName. unbind clears that field and the stored holder, and a second unbind
 * throws because the holder is already gone.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class IBusStopSortAdapter$IBusStopHolder_ViewBinding implements Unbinder {
  private IBusStopSortAdapter.IBusStopHolder target;

  public IBusStopSortAdapter$IBusStopHolder_ViewBinding(
      IBusStopSortAdapter.IBusStopHolder target, View source) {
    this.target = target;

    target.mTvStopName = Utils.findRequiredViewAsType(source, R.id.tv_stop_name_row, "field 'mTvStopName'", TextView.class);
  }

  @Override
  public void unbind() {
    IBusStopSortAdapter.IBusStopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStopName = null;
  }
}
