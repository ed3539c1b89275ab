/*
 * Looks up the line-code label, line-name label and alteration icon inside one inflated transfer
 * row and assigns them to a BusTransferRowController. Every lookup is required, so a row layout
 * missing any of the three ids throws IllegalStateException before configure can touch a null
 * field. reset clears the three references.
 */
package com.belsanex.tmbmobile.ui.views.sections;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.LineCodeTextView;

public class BusTransfersView$BusTransferRowController$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belsanex.tmbmobile.ui.views.sections.BusTransfersView.BusTransferRowController target, Object source) {
    View view;
    view = finder.findById(source, R.id.tv_bus_line_code);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624185' for field 'mTvBusLineCode' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast requires the view with this id to be a LineCodeTextView in the row layout; any
    // other widget type fails here with ClassCastException rather than later in configure.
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

  public static void reset(com.belsanex.tmbmobile.ui.views.sections.BusTransfersView.BusTransferRowController target) {
    target.mTvBusLineCode = null;
    target.mTvBusLineName = null;
    target.mIvAlteration = null;
  }
}
