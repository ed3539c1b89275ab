/*
 * Finds the header TextView in the inflated header layout and stores it in
 * IMetroStationHeaderHolder.tvStopHeader. unbind nulls that field and the kept holder reference,
 * so it may run only once; a repeat call throws IllegalStateException.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class IMetroStationAdapter$IMetroStationHeaderHolder_ViewBinding implements Unbinder {
  private IMetroStationAdapter.IMetroStationHeaderHolder target;

  public IMetroStationAdapter$IMetroStationHeaderHolder_ViewBinding(
      IMetroStationAdapter.IMetroStationHeaderHolder target, View source) {
    this.target = target;

    target.tvStopHeader = Utils.findRequiredViewAsType(source, R.id.tv_stop_header, "field 'tvStopHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    IMetroStationAdapter.IMetroStationHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStopHeader = null;
  }
}
