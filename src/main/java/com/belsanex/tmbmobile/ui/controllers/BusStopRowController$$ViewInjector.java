/*
 * Binds the stop number and stop name views of a bus stop row to the fields of a
 * BusStopRowController. inject resolves each id through the finder on the source and casts it to
 * the field type, and reset nulls the same two fields.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.TextView;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.LineCodeTextView;

public class BusStopRowController$$ViewInjector {
  /**
   * A missing id aborts with IllegalStateException; the number is assigned before the name is
   * looked up, so a failure on the name leaves the number set.
   */
  public static void inject(ButterKnife.Finder finder, com.belsanex.tmbmobile.ui.controllers.BusStopRowController target, Object source) {
    View view;
    view = finder.findById(source, R.id.tv_bus_stop_number);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624166' for field 'mStopNumberTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mStopNumberTextView = (LineCodeTextView) view;
    view = finder.findById(source, R.id.tv_bus_stop_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624167' for field 'mNameTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mNameTextView = (TextView) view;
  }
  public static void reset(com.belsanex.tmbmobile.ui.controllers.BusStopRowController target) {
    target.mStopNumberTextView = null;
    target.mNameTextView = null;
  }
}
