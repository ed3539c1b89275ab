package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b1.b_2;
import b1.c_2;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.LineIconView;

/**
 * Field binder for MetroEntranceItemController. The click target tv_show_in_map is optional.
 */
public class MetroEntranceItemController_ViewBinding implements Unbinder {
  private MetroEntranceItemController target;

  private View showInMapView;

  public MetroEntranceItemController_ViewBinding(final MetroEntranceItemController target,
                                                 View source) {
    this.target = target;

    target.mTvEntranceName = c_2.d(source, R.id.tv_entrance_name, "field 'mTvEntranceName'", TextView.class);
    target.mLineIcon = c_2.d(source, R.id.line_icon, "field 'mLineIcon'", LineIconView.class);
    target.mTvLineName = c_2.b(source, R.id.tv_line_name, "field 'mTvLineName'", TextView.class);
    target.mIvElevator = c_2.d(source, R.id.iv_elevator, "field 'mIvElevator'", ImageView.class);
    target.mIvAdapted = c_2.d(source, R.id.iv_adapted, "field 'mIvAdapted'", ImageView.class);


    View view;
    // Looked up without a required check. If the layout lacks tv_show_in_map, no click is wired
    // and showInMapView stays null.
    view = source.findViewById(R.id.tv_show_in_map);
    if (view != null) {
      showInMapView = view;
      view.setOnClickListener(new b_2() {
        @Override
        public void b(View view) {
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

    // Only detach the listener if one was attached in the constructor.
    if (showInMapView != null) {
      showInMapView.setOnClickListener(null);
      showInMapView = null;
    }
  }
}
