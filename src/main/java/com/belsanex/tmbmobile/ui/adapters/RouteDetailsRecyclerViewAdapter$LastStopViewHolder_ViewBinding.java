/*
 * Attaches the last-stop row's views to a LastStopViewHolder and releases them again. Construction
 * resolves all seven views from the row by id and keeps the holder in target. unbind takes that
 * reference, nulls it first and then nulls every field it set, so the holder keeps no view after
 * unbinding.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class RouteDetailsRecyclerViewAdapter$LastStopViewHolder_ViewBinding implements Unbinder {
  private RouteDetailsRecyclerViewAdapter.LastStopViewHolder target;

  public RouteDetailsRecyclerViewAdapter$LastStopViewHolder_ViewBinding(
      RouteDetailsRecyclerViewAdapter.LastStopViewHolder target, View source) {
    this.target = target;

    target.viewTransportLineUp = Utils.findRequiredView(source, R.id.view_transport_line_up, "field 'viewTransportLineUp'");
    target.viewTransportLineDown = Utils.findRequiredView(source, R.id.view_transport_line_down, "field 'viewTransportLineDown'");
    target.viewWalkLineUp = Utils.findRequiredView(source, R.id.view_walk_line_up, "field 'viewWalkLineUp'");
    target.viewWalkLineDown = Utils.findRequiredView(source, R.id.view_walk_line_down, "field 'viewWalkLineDown'");
    // ivCircle and the accessibility icon are typed lookups, so a view of another class under
    // these ids fails here rather than at a cast inside the holder.
    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    target.tvLastStopName = Utils.findRequiredViewAsType(source, R.id.tv_last_stop_name, "field 'tvLastStopName'", TextView.class);
    target.ivAccesibleStation = Utils.findRequiredViewAsType(source, R.id.iv_accesible_station, "field 'ivAccesibleStation'", ImageView.class);
  }

  @Override
  public void unbind() {
    RouteDetailsRecyclerViewAdapter.LastStopViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewTransportLineUp = null;
    target.viewTransportLineDown = null;
    target.viewWalkLineUp = null;
    target.viewWalkLineDown = null;
    target.ivCircle = null;
    target.tvLastStopName = null;
    target.ivAccesibleStation = null;
  }
}
