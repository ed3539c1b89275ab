/*
 * Binds the line code, line name and alteration icon views of a transfer row to the fields of a
 * BusTransferRowController. inject looks each id up through the finder on the source, throws
 * IllegalStateException when one is missing and casts the view to the field's type; reset sets the
 * three fields back to null.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.LineCodeTextView;

public class BusTransferRowController$$ViewInjector {
  /**
   * Ids are resolved in field order, so the first missing view stops binding and leaves only the
   * earlier fields assigned.
   */
  public static void inject(ButterKnife.Finder finder, com.belsanex.tmbmobile.ui.controllers.BusTransferRowController target, Object source) {
    View view;
    view = finder.findById(source, R.id.tv_bus_line_code);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624185' for field 'mTvBusLineCode' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTvBusLineCode = (LineCodeTextView) view;
    view = finder.findById(source, R.id.tv_bus_line_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624186' for field 'mTvBusLineName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTvBusLineName = (TextView) view;
    view = finder.findById(source, R.id.iv_alteration);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624187' for field 'mIvAlteration' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mIvAlteration = (ImageView) view;
  }
  /**
   * Releases the view references; the controller must be injected again before configure is used.
   */
  public static void reset(com.belsanex.tmbmobile.ui.controllers.BusTransferRowController target) {
    target.mTvBusLineCode = null;
    target.mTvBusLineName = null;
    target.mIvAlteration = null;
  }
}
