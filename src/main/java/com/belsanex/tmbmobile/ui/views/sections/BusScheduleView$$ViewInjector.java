/*
 * Binds the schedule text view and the tab group of a BusScheduleView. inject looks up each id in
 * source through the finder, casts the view to the field's type and assigns it to target. It
 * throws IllegalStateException naming the field when a view is absent. reset sets both fields back
 * to null, so they stay null until inject runs again.
 */
package com.belsanex.tmbmobile.ui.views.sections;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;

public class BusScheduleView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belsanex.tmbmobile.ui.views.sections.BusScheduleView target, Object source) {
    View view;
    view = finder.findById(source, R.id.lbl_schedule);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624191' for field 'mScheduleTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mScheduleTextView = (TextView) view;

    view = finder.findById(source, R.id.tab_group);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624069' for field 'mTabContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTabContainer = (RadioGroup) view;

  }

  public static void reset(com.belsanex.tmbmobile.ui.views.sections.BusScheduleView target) {
    target.mScheduleTextView = null;
    target.mTabContainer = null;
  }
}
