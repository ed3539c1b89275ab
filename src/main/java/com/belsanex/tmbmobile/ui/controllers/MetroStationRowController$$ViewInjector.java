/*
 * Binds the station name label, the station indicator image, the transfer-icon container and the
 * circle view into a MetroStationRowController. It throws IllegalStateException naming the field
 * when an id is not found, and reset nulls the same four fields.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;

import butterknife6.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class MetroStationRowController$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, MetroStationRowController target, Object source) {
    View view;
    view = finder.findById(source, 2131624182);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624182' for field 'mNameTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mNameTextView = (android.widget.TextView) view;
    view = finder.findById(source, 2131624180);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624180' for field 'mStationImageView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mStationImageView = (android.widget.ImageView) view;
    view = finder.findById(source, 2131624183);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624183' for field 'mTransferList' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTransferList = (android.widget.LinearLayout) view;
    view = finder.findById(source, 2131624181);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624181' for field 'mCircleView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Stored without a cast, so a view of any class at this id is accepted.
    target.mCircleView = view;
  }

  /**
   * Only the view fields are cleared; the injected event bus is left in place.
   */
  public static void reset(MetroStationRowController target) {
    target.mNameTextView = null;
    target.mStationImageView = null;
    target.mTransferList = null;
    target.mCircleView = null;
  }
}
