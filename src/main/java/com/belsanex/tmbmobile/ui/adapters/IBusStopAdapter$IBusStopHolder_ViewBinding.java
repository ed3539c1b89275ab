/*
 * Finds the stop-name TextView in a bus stop row and stores it on IBusStopHolder; unbind clears
 * that field and throws if the binding was already cleared.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class IBusStopAdapter$IBusStopHolder_ViewBinding implements Unbinder {
  private IBusStopAdapter.IBusStopHolder target;

  public IBusStopAdapter$IBusStopHolder_ViewBinding(IBusStopAdapter.IBusStopHolder target,
      View source) {
    this.target = target;

    // A required lookup, so a row without tv_stop_name_row fails here rather than later in bind.
    target.mTvStopName = Utils.findRequiredViewAsType(source, R.id.tv_stop_name_row, "field 'mTvStopName'", TextView.class);
  }

  @Override
  public void unbind() {
    IBusStopAdapter.IBusStopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStopName = null;
  }
}
