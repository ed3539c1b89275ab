/*
 * Binds the header and the alteration-row container of an inflated MetroAlterationsView, throwing
 * IllegalStateException when either id is missing; reset nulls both fields.
 */
package com.belsanex.tmbmobile.ui.views.sections;

import android.view.View;
import android.widget.LinearLayout;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.SectionHeaderView;

public class MetroAlterationsView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belsanex.tmbmobile.ui.views.sections.MetroAlterationsView target, Object source) {
    View view;
    view = finder.findById(source, R.id.header);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624044' for field 'mHeader' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast requires the view with this id to be a SectionHeaderView, since onLoadFinished
    // calls setIconResource on it.
    target.mHeader = (SectionHeaderView) view;
    view = finder.findById(source, R.id.lyt_bus_line_alterations);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624067' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mContainer = (LinearLayout) view;
  }

  public static void reset(com.belsanex.tmbmobile.ui.views.sections.MetroAlterationsView target) {
    target.mHeader = null;
    target.mContainer = null;
  }
}
