/*
 * Binds a TMBInfoRowView's title, description and line container by id from the given source. It
 * throws IllegalStateException naming the field if one is missing, and reset nulls those three
 * fields.
 */
package com.belsanex.tmbmobile.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife6.ButterKnife;

public class TMBInfoRowView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belsanex.tmbmobile.ui.views.TMBInfoRowView target, Object source) {
    View view;
    view = finder.findById(source, 2131624157);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624157' for field 'mTitleTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTitleTextView = (TextView) view;
    view = finder.findById(source, 2131624159);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624159' for field 'mDescriptionTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mDescriptionTextView = (TextView) view;
    view = finder.findById(source, 2131624161);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624161' for field 'mLinesContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The layout must put this id on a FlowLayout, or the cast throws ClassCastException.
    target.mLinesContainer = (FlowLayout) view;
  }

  public static void reset(com.belsanex.tmbmobile.ui.views.TMBInfoRowView target) {
    target.mTitleTextView = null;
    target.mDescriptionTextView = null;
    target.mLinesContainer = null;
  }
}
