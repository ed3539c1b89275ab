/*
 * Binds the title and content TextViews of the bus schedule row holder to views found by id under
 * source, and clears them again on unbind. Each field is looked up as a TextView with its field
 * name passed alongside, and unbind can run only once for a given binding.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class BusScheduleRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusScheduleRecyclerViewAdapter.ViewHolder target;

  public BusScheduleRecyclerViewAdapter$ViewHolder_ViewBinding(
      BusScheduleRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvScheduleItemTitle = ViewFinder.findViewAsType(source, R.id.tv_schedule_item_title, "field 'tvScheduleItemTitle'", TextView.class);
    target.tvScheduleItemContent = ViewFinder.findViewAsType(source, R.id.tv_schedule_item_content, "field 'tvScheduleItemContent'", TextView.class);
  }

  @Override
  public void unbind() {
    BusScheduleRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind finds it null and throws
    // IllegalStateException instead of silently nulling the fields again.
    this.target = null;

    target.tvScheduleItemTitle = null;
    target.tvScheduleItemContent = null;
  }
}
