/*
 * Binds the holder layout's tab host and view pager to the fragment's fields, and clears them
 * again. inject throws IllegalStateException if either id is missing from source, so a layout
 * without them fails during injection. reset nulls both fields and is called from the fragment's
 * onDestroyView.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.SwipableTabHost;

public class WantToGoFragmentHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WantToGoFragmentHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.tabs);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.tabs + "' for field 'tabHost' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tabHost = (SwipableTabHost) view;
    view = finder.findById(source, R.id.pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.pager + "' for field 'mViewPager' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mViewPager = (ViewPager) view;
  }

  public static void reset(WantToGoFragmentHolder target) {
    target.tabHost = null;
    target.mViewPager = null;
  }
}
