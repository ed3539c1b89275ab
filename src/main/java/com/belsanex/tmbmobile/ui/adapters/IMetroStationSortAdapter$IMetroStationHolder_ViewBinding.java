/*
 * Connects a sort-list row to its holder by doing a required lookup of the stop-name TextView.
 * unbind clears that field once; a second call throws, because target is already null.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class IMetroStationSortAdapter$IMetroStationHolder_ViewBinding implements Unbinder {
  private IMetroStationSortAdapter.IMetroStationHolder target;

  public IMetroStationSortAdapter$IMetroStationHolder_ViewBinding(
      IMetroStationSortAdapter.IMetroStationHolder target, View source) {
    this.target = target;

    // Fails with an exception naming mTvStopName if the row layout lacks this id or it is not a
    // TextView.
    target.mTvStopName = Utils.findRequiredViewAsType(source, R.id.tv_stop_name_row, "field 'mTvStopName'", TextView.class);
  }

  @Override
  public void unbind() {
    IMetroStationSortAdapter.IMetroStationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStopName = null;
  }
}
