/*
 * Attaches the walking row's four views to a WalkViewHolder and detaches them on unbind, which may
 * run only once.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class RouteDetailsRecyclerViewAdapter$WalkViewHolder_ViewBinding implements Unbinder {
  private RouteDetailsRecyclerViewAdapter.WalkViewHolder target;

  public RouteDetailsRecyclerViewAdapter$WalkViewHolder_ViewBinding(
      RouteDetailsRecyclerViewAdapter.WalkViewHolder target, View source) {
    this.target = target;

    target.tvWalkingTime = Utils.findRequiredViewAsType(source, R.id.tv_walking_time, "field 'tvWalkingTime'", TextView.class);
    // The holder's ivIcon field is filled from iv_place_icon, the same id the end-point row uses
    // for its place marker, so the walk layout must define it as an ImageView too.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_place_icon, "field 'ivIcon'", ImageView.class);
    target.viewWalkLineUp = Utils.findRequiredView(source, R.id.view_walk_line_up, "field 'viewWalkLineUp'");
    target.viewWalkLineDown = Utils.findRequiredView(source, R.id.view_walk_line_down, "field 'viewWalkLineDown'");
  }

  @Override
  public void unbind() {
    RouteDetailsRecyclerViewAdapter.WalkViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.tvWalkingTime = null;
    target.ivIcon = null;
    target.viewWalkLineUp = null;
    target.viewWalkLineDown = null;
  }
}
