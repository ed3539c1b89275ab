/*
 * Binds the RecyclerView and LinearLayout fields of a BusScheduleActivity to views found under a
 * source view, on top of the toolbar bindings the superclass makes, and clears those fields again
 * on unbind.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

public class BusScheduleActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private BusScheduleActivity target;

  public BusScheduleActivity_ViewBinding(BusScheduleActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    BusScheduleActivity target = this.target;
    // A second unbind call fails here, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBusSchedule = null;
    target.scheduleBusInfo = null;

    // This class's fields are cleared before the superclass unbinds its own.
    super.unbind();
  }

  public BusScheduleActivity_ViewBinding(final BusScheduleActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvBusSchedule = ViewFinder.findRequiredViewAsType(source, R.id.recyclerview_schedule, "field 'rvBusSchedule'", RecyclerView.class);
    target.scheduleBusInfo = ViewFinder.findRequiredViewAsType(source, R.id.schedule_bus_info, "field 'scheduleBusInfo'", LinearLayout.class);
  }
}
