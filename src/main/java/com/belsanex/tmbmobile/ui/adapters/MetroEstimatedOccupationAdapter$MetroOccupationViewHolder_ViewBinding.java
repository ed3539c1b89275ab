/*
 * Connects the six view fields of a MetroOccupationViewHolder to views found by id in its station
 * row and releases them on unbind. These are the two path views, the station icon, the station
 * name text, the connections layout and the occupation image. The constructor fills every field;
 * unbind clears them and refuses a second call.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class MetroEstimatedOccupationAdapter$MetroOccupationViewHolder_ViewBinding implements Unbinder {
  private MetroEstimatedOccupationAdapter.MetroOccupationViewHolder target;

  public MetroEstimatedOccupationAdapter$MetroOccupationViewHolder_ViewBinding(
      MetroEstimatedOccupationAdapter.MetroOccupationViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or of the wrong type, so the row layout must
    // hold all six ids.
    target.mViewPathFrom = Utils.findRequiredView(source, R.id.view_metro_occupation_path_from, "field 'mViewPathFrom'");
    target.mIvStationIcon = Utils.findRequiredViewAsType(source, R.id.iv_metro_occupation_circle, "field 'mIvStationIcon'", ImageView.class);
    target.mViewPathTo = Utils.findRequiredView(source, R.id.view_metro_occupation_path_to, "field 'mViewPathTo'");
    target.mTvStationName = Utils.findRequiredViewAsType(source, R.id.tv_metro_occupation_station_name, "field 'mTvStationName'", TextView.class);
    target.mLayoutConnections = Utils.findRequiredViewAsType(source, R.id.layout_metro_occupation_connections, "field 'mLayoutConnections'", LinearLayout.class);
    target.mIvOccupation = Utils.findRequiredViewAsType(source, R.id.iv_metro_occupation_station, "field 'mIvOccupation'", ImageView.class);
  }

  @Override
  public void unbind() {
    MetroEstimatedOccupationAdapter.MetroOccupationViewHolder target = this.target;
    // Once target is null the binding is spent, so a repeat unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPathFrom = null;
    target.mIvStationIcon = null;
    target.mViewPathTo = null;
    target.mTvStationName = null;
    target.mLayoutConnections = null;
    target.mIvOccupation = null;
  }
}
