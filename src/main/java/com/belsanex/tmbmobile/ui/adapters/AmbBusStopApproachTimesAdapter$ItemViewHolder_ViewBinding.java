/*
 * Attaches the required divider view of an AmbBusStopApproachTimesAdapter item holder by id and
 * detaches it on unbind; unbind throws IllegalStateException if called again after the target has
 * been cleared.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class AmbBusStopApproachTimesAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AmbBusStopApproachTimesAdapter.ItemViewHolder target;

  public AmbBusStopApproachTimesAdapter$ItemViewHolder_ViewBinding(
      AmbBusStopApproachTimesAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    AmbBusStopApproachTimesAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewDivider = null;
  }
}
