/*
 * Finds the eight views of one suggested-route card in a given root view and stores each in the
 * matching field of the holder, so the holder can fill them in later. The constructor must be
 * given the inflated card layout, since each lookup fails with an error naming the field when its
 * id is absent or has another view type. unbind later drops all eight references.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class SuggestedRoutesRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind call is detected.
   */
  private SuggestedRoutesRecyclerViewAdapter.ViewHolder target;

  public SuggestedRoutesRecyclerViewAdapter$ViewHolder_ViewBinding(
      SuggestedRoutesRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_suggested_routes_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_suggested_routes_end_time, "field 'tvEndTime'", TextView.class);
    target.ivWalkTime = Utils.findRequiredViewAsType(source, R.id.iv_suggested_routes_walk, "field 'ivWalkTime'", ImageView.class);
    target.tvWalkingDuration = Utils.findRequiredViewAsType(source, R.id.tv_suggested_routes_walking_duration, "field 'tvWalkingDuration'", TextView.class);
    target.llRoutes = Utils.findRequiredViewAsType(source, R.id.ll_suggested_routes, "field 'llRoutes'", LinearLayout.class);
    target.tvSuggestedRoutesListItemTime = Utils.findRequiredViewAsType(source, R.id.tv_suggested_routes_list_item_time, "field 'tvSuggestedRoutesListItemTime'", TextView.class);
    target.cardListItem = Utils.findRequiredViewAsType(source, R.id.card_list_item, "field 'cardListItem'", CardView.class);
    target.hsvRoutes = Utils.findRequiredViewAsType(source, R.id.hsv_suggested_routes, "field 'hsvRoutes'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    SuggestedRoutesRecyclerViewAdapter.ViewHolder target = this.target;
    // Unbinding twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivWalkTime = null;
    target.tvWalkingDuration = null;
    target.llRoutes = null;
    target.tvSuggestedRoutesListItemTime = null;
    target.cardListItem = null;
    target.hsvRoutes = null;
  }
}
