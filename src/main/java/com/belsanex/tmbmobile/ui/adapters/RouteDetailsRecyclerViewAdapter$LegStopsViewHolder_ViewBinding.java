/*
 * Binds the nine views of an intermediate-stops row into a LegStopsViewHolder and clears them on
 * unbind. The four connector views are plain Views, while the two texts and two icons are checked
 * for their TextView or ImageView class. The holder's collapsed and expanded states switch between
 * tvLegNumStops and tvStopsInfo, so both must exist in the layout.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class RouteDetailsRecyclerViewAdapter$LegStopsViewHolder_ViewBinding implements Unbinder {
  private RouteDetailsRecyclerViewAdapter.LegStopsViewHolder target;

  public RouteDetailsRecyclerViewAdapter$LegStopsViewHolder_ViewBinding(
      RouteDetailsRecyclerViewAdapter.LegStopsViewHolder target, View source) {
    this.target = target;

    target.viewTransportLineDown = Utils.findRequiredView(source, R.id.view_transport_line_down, "field 'viewTransportLineDown'");
    target.viewTransportLineUp = Utils.findRequiredView(source, R.id.view_transport_line_up, "field 'viewTransportLineUp'");
    target.viewWalkLineUp = Utils.findRequiredView(source, R.id.view_walk_line_up, "field 'viewWalkLineUp'");
    target.viewWalkLineDown = Utils.findRequiredView(source, R.id.view_walk_line_down, "field 'viewWalkLineDown'");
    target.tvLegNumStops = Utils.findRequiredViewAsType(source, R.id.tv_leg_num_stops, "field 'tvLegNumStops'", TextView.class);
    target.tvLegTime = Utils.findRequiredViewAsType(source, R.id.tv_leg_time, "field 'tvLegTime'", TextView.class);
    target.tvStopsInfo = Utils.findRequiredViewAsType(source, R.id.tv_stops_info, "field 'tvStopsInfo'", TextView.class);
    target.ivTransportIcon = Utils.findRequiredViewAsType(source, R.id.iv_transport_icon, "field 'ivTransportIcon'", ImageView.class);
    // ivIconExpandable is the arrow whose drawable the holder swaps when the row toggles. It is
    // required even for rows that cannot expand.
    target.ivIconExpandable = Utils.findRequiredViewAsType(source, R.id.iv_icon_expandable, "field 'ivIconExpandable'", ImageView.class);
  }

  @Override
  public void unbind() {
    RouteDetailsRecyclerViewAdapter.LegStopsViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before the fields makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.viewTransportLineDown = null;
    target.viewTransportLineUp = null;
    target.viewWalkLineUp = null;
    target.viewWalkLineDown = null;
    target.tvLegNumStops = null;
    target.tvLegTime = null;
    target.tvStopsInfo = null;
    target.ivTransportIcon = null;
    target.ivIconExpandable = null;
  }
}
