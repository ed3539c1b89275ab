/*
 * Uses ButterKnife to set a BusStopScheduleFragment's RecyclerView field to the view with id
 * recyclerview in the given root, and clears that field again on unbind.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class BusStopScheduleFragment_ViewBinding implements Unbinder {
  private BusStopScheduleFragment target;

  public BusStopScheduleFragment_ViewBinding(BusStopScheduleFragment target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BusStopScheduleFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
