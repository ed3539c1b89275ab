/*
 * Binds the alteration row container and the section header of BusAlterationsView. inject finds
 * each view by id in the source through the finder, throws IllegalStateException naming the field
 * if one is missing, and casts it to ViewGroup or SectionHeaderView.
 */
package com.belsanex.tmbmobile.ui.views.sections;

import android.view.View;
import android.view.ViewGroup;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.SectionHeaderView;

public class BusAlterationsView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BusAlterationsView target, Object source) {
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

  /**
   * Sets both fields back to null, dropping the view references held by the target.
   */
  public static void reset(BusAlterationsView target) {
    target.mContainer = null;
    target.mHeader = null;
  }
}
