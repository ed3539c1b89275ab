/*
 * Binds the alterations container and the section header of a BusStopAlterationsView. inject looks
 * up each id in source through the finder, casts the view and stores it in the matching target
 * field. It throws IllegalStateException naming the field when a view is missing. reset nulls both
 * fields, so they stay null until inject runs again.
 */
package com.belsanex.tmbmobile.ui.views.sections;

import android.view.View;
import android.view.ViewGroup;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.SectionHeaderView;

public class BusStopAlterationsView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belsanex.tmbmobile.ui.views.sections.BusStopAlterationsView target, Object source) {
    View view;
    view = finder.findById(source, R.id.lyt_bus_line_alterations);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624067' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mContainer = (ViewGroup) view;

    view = finder.findById(source, R.id.header);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624044' for field 'mHeader' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mHeader = (SectionHeaderView) view;

  }

  public static void reset(com.belsanex.tmbmobile.ui.views.sections.BusStopAlterationsView target) {
    target.mContainer = null;
    target.mHeader = null;
  }
}
