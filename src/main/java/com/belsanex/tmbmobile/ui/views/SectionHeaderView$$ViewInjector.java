/*
 * Binds a SectionHeaderView's title, arrow and alteration icon to its fields by looking up each id
 * in the source through the finder. inject throws IllegalStateException naming the field as soon
 * as one view is missing, and reset sets the same three fields back to null.
 */
package com.belsanex.tmbmobile.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife6.ButterKnife;

public class SectionHeaderView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belsanex.tmbmobile.ui.views.SectionHeaderView target, Object source) {
    View view;
    // A null check comes before each cast, so binding stops at the first missing id; fields
    // assigned before that point stay set.
    view = finder.findById(source, 2131624068);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624068' for field 'mTitleTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTitleTextView = (TextView) view;
    view = finder.findById(source, 2131624160);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624160' for field 'mArrow' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mArrow = (ImageView) view;
    view = finder.findById(source, 2131624187);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624187' for field 'mAlterationIcon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAlterationIcon = (ImageView) view;
  }

  public static void reset(com.belsanex.tmbmobile.ui.views.SectionHeaderView target) {
    target.mTitleTextView = null;
    target.mArrow = null;
    target.mAlterationIcon = null;
  }
}
