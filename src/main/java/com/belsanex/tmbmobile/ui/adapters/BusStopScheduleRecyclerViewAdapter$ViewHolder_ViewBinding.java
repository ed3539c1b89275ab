/*
 * Binds the six views of the bus stop detail row holder to views found by id under source: the
 * header layout with the direction and schedule texts for the first destination, then the layout
 * and the two texts for the second. unbind nulls all six and can run only once, since a second
 * call throws IllegalStateException.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class BusStopScheduleRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusStopScheduleRecyclerViewAdapter.ViewHolder target;

  public BusStopScheduleRecyclerViewAdapter$ViewHolder_ViewBinding(
      BusStopScheduleRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mLLDirecitonHeader1 = ViewFinder.findViewAsType(source, R.id.ll_item_bus_stop_schedule_item_destination, "field 'mLLDirecitonHeader1'", LinearLayout.class);
    target.mTvDirection1 = ViewFinder.findViewAsType(source, R.id.tv_direction_1, "field 'mTvDirection1'", TextView.class);
    target.mTvSchedules1 = ViewFinder.findViewAsType(source, R.id.tv_schedules_1, "field 'mTvSchedules1'", TextView.class);
    // This container must be bound with its two text views because bindSingle and bindDouble
    // switch its visibility to hide or show the second destination as a whole.
    target.mLLDireciton2 = ViewFinder.findViewAsType(source, R.id.ll_direction_2, "field 'mLLDireciton2'", LinearLayout.class);
    target.mTvDirection2 = ViewFinder.findViewAsType(source, R.id.tv_direction_2, "field 'mTvDirection2'", TextView.class);
    target.mTvSchedules2 = ViewFinder.findViewAsType(source, R.id.tv_schedules_2, "field 'mTvSchedules2'", TextView.class);
  }

  @Override
  public void unbind() {
    BusStopScheduleRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLDirecitonHeader1 = null;
    target.mTvDirection1 = null;
    target.mTvSchedules1 = null;
    target.mLLDireciton2 = null;
    target.mTvDirection2 = null;
    target.mTvSchedules2 = null;
  }
}
