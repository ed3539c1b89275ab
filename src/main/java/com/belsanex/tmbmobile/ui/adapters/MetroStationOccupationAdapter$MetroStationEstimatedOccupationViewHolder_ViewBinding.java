/*
 * Fills the estimated-occupation row holder with three views found by resource id in the row's
 * view: its time text, its title text and its level image. unbind clears those same three fields.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class MetroStationOccupationAdapter$MetroStationEstimatedOccupationViewHolder_ViewBinding implements Unbinder {
  private MetroStationOccupationAdapter.MetroStationEstimatedOccupationViewHolder target;

  public MetroStationOccupationAdapter$MetroStationEstimatedOccupationViewHolder_ViewBinding(
      MetroStationOccupationAdapter.MetroStationEstimatedOccupationViewHolder target, View source) {
    this.target = target;

    // Each lookup names the target field and the view class that field is declared as: TextView
    // for both texts and ImageView for the image.
    target.tvMetroStationEstimatedOccupationTime = ViewFinder.findRequiredView(source, R.id.tv_metro_station_estimated_occupation_time, "field 'tvMetroStationEstimatedOccupationTime'", TextView.class);
    target.tvMetroStationEstimatedOccupationTitle = ViewFinder.findRequiredView(source, R.id.tv_metro_station_estimated_occupation_title, "field 'tvMetroStationEstimatedOccupationTitle'", TextView.class);
    target.ivMetroStationEstimatedOccupation = ViewFinder.findRequiredView(source, R.id.iv_metro_station_estimated_occupation, "field 'ivMetroStationEstimatedOccupation'", ImageView.class);
  }

  @Override
  public void unbind() {
    MetroStationOccupationAdapter.MetroStationEstimatedOccupationViewHolder target = this.target;
    // A second unbind throws here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMetroStationEstimatedOccupationTime = null;
    target.tvMetroStationEstimatedOccupationTitle = null;
    target.ivMetroStationEstimatedOccupation = null;
  }
}
