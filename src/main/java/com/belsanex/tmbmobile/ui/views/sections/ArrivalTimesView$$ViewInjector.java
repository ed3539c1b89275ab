/*
 * Binds the two views ArrivalTimesView reads by id. inject looks each one up through the finder in
 * the given source, throws IllegalStateException if either is absent, and casts it into the target
 * field.
 */
package com.belsanex.tmbmobile.ui.views.sections;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;

public class ArrivalTimesView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ArrivalTimesView target, Object source) {
    View view;
    view = finder.findById(source, R.id.block_container);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624189' for field 'mBlockContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mBlockContainer = (LinearLayout) view;
    view = finder.findById(source, R.id.lbl_message);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624101' for field 'mMessageTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mMessageTextView = (TextView) view;
  }

  /**
   * After reset, the null checks in ArrivalTimesView's result handlers skip all row and message
   * work until inject runs again.
   */
  public static void reset(ArrivalTimesView target) {
    target.mBlockContainer = null;
    target.mMessageTextView = null;
  }
}
