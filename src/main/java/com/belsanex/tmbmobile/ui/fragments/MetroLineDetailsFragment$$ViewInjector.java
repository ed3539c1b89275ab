/*
 * Binds the metro line header's three section views and wires the map button to
 * onMapButtonClicked. Lookups run in field order, and each one throws IllegalStateException naming
 * the field or method when its id is missing from the source hierarchy. reset nulls the three view
 * fields.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.GenericBusMetroView;
import com.belsanex.tmbmobile.ui.views.sections.MetroAlterationsView;
import com.belsanex.tmbmobile.ui.views.sections.MetroScheduleView;

public class MetroLineDetailsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belsanex.tmbmobile.ui.fragments.MetroLineDetailsFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.generic_metro_line_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624066' for field 'genericBusMetroView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.genericBusMetroView = (GenericBusMetroView) view;
    view = finder.findById(source, R.id.lyt_metro_schedule);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624079' for field 'mScheduleView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mScheduleView = (MetroScheduleView) view;
    view = finder.findById(source, R.id.lyt_metro_alterations);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624080' for field 'mAlterationsView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAlterationsView = (MetroAlterationsView) view;
    view = finder.findById(source, R.id.btn_map);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624133' for method 'onMapButtonClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The anonymous listener captures the final target, so the button keeps a reference to the
    // fragment for as long as the button view exists.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onMapButtonClicked();
        }
      });
  }

  /**
   * Only the view fields are cleared here. The map button keeps its click listener, and it has no
   * field to reset.
   */
  public static void reset(com.belsanex.tmbmobile.ui.fragments.MetroLineDetailsFragment target) {
    target.genericBusMetroView = null;
    target.mScheduleView = null;
    target.mAlterationsView = null;
  }
}
