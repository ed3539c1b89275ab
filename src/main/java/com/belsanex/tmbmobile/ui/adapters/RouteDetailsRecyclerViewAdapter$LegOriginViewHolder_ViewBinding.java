/*
 * Connects the twelve views of a leg-origin row to a LegOriginViewHolder and disconnects them on
 * request. The constructor fills every holder field from the row, including a LineIconView from
 * the app's own views package and the waiting-time block made of layoutTime and its two texts.
 * unbind reverses this field by field. The holder's bind code uses all twelve fields without null
 * checks, and the required lookups stop construction on a missing id instead of leaving a field
 * null.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.LineIconView;

public class RouteDetailsRecyclerViewAdapter$LegOriginViewHolder_ViewBinding implements Unbinder {
  private RouteDetailsRecyclerViewAdapter.LegOriginViewHolder target;

  public RouteDetailsRecyclerViewAdapter$LegOriginViewHolder_ViewBinding(
      RouteDetailsRecyclerViewAdapter.LegOriginViewHolder target, View source) {
    this.target = target;

    target.tvStopName = Utils.findRequiredViewAsType(source, R.id.tv_stop_name, "field 'tvStopName'", TextView.class);
    target.tvStopLine = Utils.findRequiredViewAsType(source, R.id.tv_stop_line, "field 'tvStopLine'", TextView.class);
    target.tvStopLineDirection = Utils.findRequiredViewAsType(source, R.id.tv_stop_line_direction, "field 'tvStopLineDirection'", TextView.class);
    target.viewTransportLineDown = Utils.findRequiredView(source, R.id.view_transport_line_down, "field 'viewTransportLineDown'");
    target.viewTransportLineUp = Utils.findRequiredView(source, R.id.view_transport_line_up, "field 'viewTransportLineUp'");
    target.viewWalkLineUp = Utils.findRequiredView(source, R.id.view_walk_line_up, "field 'viewWalkLineUp'");
    target.viewWalkLineDown = Utils.findRequiredView(source, R.id.view_walk_line_down, "field 'viewWalkLineDown'");
    // The view under line_icon is checked against LineIconView, so the layout must place that
    // custom view or a subclass there.
    target.lineIconView = Utils.findRequiredViewAsType(source, R.id.line_icon, "field 'lineIconView'", LineIconView.class);
    target.ivAccesibleStation = Utils.findRequiredViewAsType(source, R.id.iv_accesible_station, "field 'ivAccesibleStation'", ImageView.class);
    target.layoutTime = Utils.findRequiredView(source, R.id.layout_time, "field 'layoutTime'");
    target.tvTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'tvTitleTime'", TextView.class);
    target.tvTimeLink = Utils.findRequiredViewAsType(source, R.id.tv_time_link, "field 'tvTimeLink'", TextView.class);
  }

  @Override
  public void unbind() {
    RouteDetailsRecyclerViewAdapter.LegOriginViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so once this guard has passed, any later unbind hits
    // the exception above.
    this.target = null;

    target.tvStopName = null;
    target.tvStopLine = null;
    target.tvStopLineDirection = null;
    target.viewTransportLineDown = null;
    target.viewTransportLineUp = null;
    target.viewWalkLineUp = null;
    target.viewWalkLineDown = null;
    target.lineIconView = null;
    target.ivAccesibleStation = null;
    target.layoutTime = null;
    target.tvTitleTime = null;
    target.tvTimeLink = null;
  }
}
