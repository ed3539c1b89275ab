/*
 * Lists the ids and types for a schedule row and binds them: the constructor finds the two
 * tappable hour containers, their two time labels and the remove icon in the source view and
 * assigns them to the holder's fields. No listeners are attached here; the holder sets up its own
 * click handlers on each bind. unbind clears the five fields and drops the stored holder.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class UnplannedScheduleEditFavouriteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UnplannedScheduleEditFavouriteAdapter.ViewHolder target;

  public UnplannedScheduleEditFavouriteAdapter$ViewHolder_ViewBinding(
      UnplannedScheduleEditFavouriteAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rlUnplannedScheduleFromHour = ViewFinder.findRequiredViewAsType(source, R.id.rl_unplanned_schedule_from_hour, "field 'rlUnplannedScheduleFromHour'", RelativeLayout.class);
    target.rlUnplannedScheduleUntilHour = ViewFinder.findRequiredViewAsType(source, R.id.rl_unplanned_schedule_until_hour, "field 'rlUnplannedScheduleUntilHour'", RelativeLayout.class);
    target.tvUnplannedScheduleFromHour = ViewFinder.findRequiredViewAsType(source, R.id.tv_unplanned_schedule_from_hour, "field 'tvUnplannedScheduleFromHour'", TextView.class);
    target.tvUnplannedScheduleUntilHour = ViewFinder.findRequiredViewAsType(source, R.id.tv_unplanned_schedule_until_hour, "field 'tvUnplannedScheduleUntilHour'", TextView.class);
    target.ivUnplannedScheduleRemove = ViewFinder.findRequiredViewAsType(source, R.id.iv_unplanned_schedule_remove, "field 'ivUnplannedScheduleRemove'", ImageView.class);
  }

  @Override
  public void unbind() {
    UnplannedScheduleEditFavouriteAdapter.ViewHolder target = this.target;
    // A null target marks that unbind has already run, so a second call throws
    // IllegalStateException rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlUnplannedScheduleFromHour = null;
    target.rlUnplannedScheduleUntilHour = null;
    target.tvUnplannedScheduleFromHour = null;
    target.tvUnplannedScheduleUntilHour = null;
    target.ivUnplannedScheduleRemove = null;
  }
}
