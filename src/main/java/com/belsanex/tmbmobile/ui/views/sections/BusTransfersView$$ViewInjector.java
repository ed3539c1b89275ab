/*
 * Binds the two required child views of an inflated BusTransfersView into its fields, throwing
 * IllegalStateException as soon as either id is absent from the source. reset nulls both
 * references again.
 */
package com.belsanex.tmbmobile.ui.views.sections;

import android.view.View;
import android.widget.LinearLayout;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.ExpandableView;

public class BusTransfersView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belsanex.tmbmobile.ui.views.sections.BusTransfersView target, Object source) {
    View view;
    // Each lookup is required because onLoadFinished writes into mContent and mExpandableView
    // without null checks.
    view = finder.findById(source, R.id.container);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624192' for field 'mContent' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mContent = (LinearLayout) view;
    view = finder.findById(source, R.id.expandable_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624078' for field 'mExpandableView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mExpandableView = (ExpandableView) view;
  }

  public static void reset(com.belsanex.tmbmobile.ui.views.sections.BusTransfersView target) {
    target.mContent = null;
    target.mExpandableView = null;
  }
}
