/*
 * Binds the special schedule holder's card to the view with id card_schedule, the same id the
 * regular schedule row uses, which works because each holder searches only its own inflated
 * layout.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class BusStopsRecyclerViewAdapter$SpecialScheduleViewHolder_ViewBinding implements Unbinder {
  private BusStopsRecyclerViewAdapter.SpecialScheduleViewHolder target;

  public BusStopsRecyclerViewAdapter$SpecialScheduleViewHolder_ViewBinding(
      BusStopsRecyclerViewAdapter.SpecialScheduleViewHolder target, View source) {
    this.target = target;

    // A missing or non-CardView view fails here, at holder creation, rather than later when bind
    // changes its visibility.
    target.cardSchedule = Utils.findRequiredViewAsType(source, R.id.card_schedule, "field 'cardSchedule'", CardView.class);
  }

  @Override
  public void unbind() {
    BusStopsRecyclerViewAdapter.SpecialScheduleViewHolder target = this.target;
    // Clearing target before the field marks this binding as spent, so a later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardSchedule = null;
  }
}
