/*
 * Connects MetroEntranceItemController to its row views: four required views, one optional text
 * view, and an optional click target that calls onViewClicked. unbind clears the fields, detaches
 * the click listener, and throws if called a second time.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.LineIconView;

public class MetroEntranceItemController_ViewBinding implements Unbinder {
  private MetroEntranceItemController target;

  /**
   * Kept only so unbind can remove the listener. It stays null when the layout has no show-in-map
   * view.
   */
  private View showInMapView;

  public MetroEntranceItemController_ViewBinding(final MetroEntranceItemController target,
                                                 View source) {
    this.target = target;

    target.mTvEntranceName = Utils.findRequiredViewAsType(source, R.id.tv_entrance_name, "field 'mTvEntranceName'", TextView.class);
    target.mLineIcon = Utils.findRequiredViewAsType(source, R.id.line_icon, "field 'mLineIcon'", LineIconView.class);
    // Optional, so layouts without a line name leave the field null.
    target.mTvLineName = Utils.findOptionalViewAsType(source, R.id.tv_line_name, "field 'mTvLineName'", TextView.class);
    target.mIvElevator = Utils.findRequiredViewAsType(source, R.id.iv_elevator, "field 'mIvElevator'", ImageView.class);
    target.mIvAdapted = Utils.findRequiredViewAsType(source, R.id.iv_adapted, "field 'mIvAdapted'", ImageView.class);


    View view;
    // Plain findViewById returns null instead of throwing, which makes the map link optional.
    view = source.findViewById(R.id.tv_show_in_map);
    if (view != null) {
      showInMapView = view;
      // ButterKnife's debouncing listener ignores a click that follows another too closely, so a
      // double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    MetroEntranceItemController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEntranceName = null;
    target.mLineIcon = null;
    target.mTvLineName = null;
    target.mIvElevator = null;
    target.mIvAdapted = null;

    // This null check matches the optional lookup in the constructor.
    if (showInMapView != null) {
      showInMapView.setOnClickListener(null);
      showInMapView = null;
    }
  }
}
