/*
 * Wires the end-point row's views into an EndPointViewHolder and detaches them again. The
 * constructor looks up each view in the inflated row by id and stores it in the matching holder
 * field. unbind may then be called at most once, and it clears the same seven fields so the holder
 * no longer references any of them.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class RouteDetailsRecyclerViewAdapter$EndPointViewHolder_ViewBinding implements Unbinder {
  private RouteDetailsRecyclerViewAdapter.EndPointViewHolder target;

  public RouteDetailsRecyclerViewAdapter$EndPointViewHolder_ViewBinding(
      RouteDetailsRecyclerViewAdapter.EndPointViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails at once if the row has no view with that id, and the quoted field
    // name appears in that failure's message. The typed variant also checks the view's class.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.viewWalkLineUp = Utils.findRequiredView(source, R.id.view_walk_line_up, "field 'viewWalkLineUp'");
    target.viewWalkLineDown = Utils.findRequiredView(source, R.id.view_walk_line_down, "field 'viewWalkLineDown'");
    target.viewTransportLineDown = Utils.findRequiredView(source, R.id.view_transport_line_down, "field 'viewTransportLineDown'");
    target.viewTransportLineUp = Utils.findRequiredView(source, R.id.view_transport_line_up, "field 'viewTransportLineUp'");
    target.ivPlaceIcon = Utils.findRequiredViewAsType(source, R.id.iv_place_icon, "field 'ivPlaceIcon'", ImageView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    RouteDetailsRecyclerViewAdapter.EndPointViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvAddress = null;
    target.viewWalkLineUp = null;
    target.viewWalkLineDown = null;
    target.viewTransportLineDown = null;
    target.viewTransportLineUp = null;
    target.ivPlaceIcon = null;
    target.viewDivider = null;
  }
}
