/*
 * Looks up card_schedule in the schedule item's view, casts it to CardView and stores it in the
 * holder; unbind reverses this and may be called once per binding.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class BusStopsRecyclerViewAdapter$ScheduleViewHolder_ViewBinding implements Unbinder {
  private BusStopsRecyclerViewAdapter.ScheduleViewHolder target;

  public BusStopsRecyclerViewAdapter$ScheduleViewHolder_ViewBinding(
      BusStopsRecyclerViewAdapter.ScheduleViewHolder target, View source) {
    this.target = target;

    // No click handler is attached here; the holder sets its own in bind each time the row is
    // shown.
    target.cardSchedule = Utils.findRequiredViewAsType(source, R.id.card_schedule, "field 'cardSchedule'", CardView.class);
  }

  @Override
  public void unbind() {
    BusStopsRecyclerViewAdapter.ScheduleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardSchedule = null;
  }
}
