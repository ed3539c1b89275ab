/*
 * Connects a BaseStationItemController to a station row: it stores the seven views in the
 * controller's fields and routes clicks on the favourite star to onViewClicked. unbind nulls those
 * fields and removes the star's click listener, and it may run only once.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;
import com.google.android.flexbox.FlexboxLayout;

public class BaseStationItemController_ViewBinding implements Unbinder {
  private BaseStationItemController target;

  private View view;

  public BaseStationItemController_ViewBinding(final BaseStationItemController target, View source) {
    this.target = target;

    // The two path segments are bound as plain View, since only their visibility and background
    // colour are used.
    target.mViewPathFrom = Utils.findRequiredView(source, R.id.view_path_from, "field 'mViewPathFrom'");
    target.mIvStationIcon = Utils.findRequiredViewAsType(source, R.id.iv_station_icon, "field 'mIvStationIcon'", ImageView.class);
    target.mViewPathTo = Utils.findRequiredView(source, R.id.view_path_to, "field 'mViewPathTo'");
    target.mTvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'mTvStationName'", TextView.class);
    target.mLayoutConnections = Utils.findRequiredViewAsType(source, R.id.layout_connections, "field 'mLayoutConnections'", FlexboxLayout.class);
    // The star view is looked up once and used both as the mIvFavorite field and as the click
    // target; it is kept in the view field so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_favorite, "field 'mIvFavorite' and method 'onViewClicked'");
    target.mIvFavorite = Utils.castView(view, R.id.iv_favorite, "field 'mIvFavorite'", ImageView.class);
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
    // still being handled, so one quick double tap toggles the favourite once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mIvAdapted = Utils.findRequiredViewAsType(source, R.id.iv_adapted, "field 'mIvAdapted'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseStationItemController target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPathFrom = null;
    target.mIvStationIcon = null;
    target.mViewPathTo = null;
    target.mTvStationName = null;
    target.mLayoutConnections = null;
    target.mIvFavorite = null;
    target.mIvAdapted = null;

    // Removing the listener ends the link between the star view and target.
    view.setOnClickListener(null);
    view = null;
  }
}
