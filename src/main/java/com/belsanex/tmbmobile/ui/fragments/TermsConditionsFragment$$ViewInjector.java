/*
 * Binds the terms list view onto a TermsConditionsFragment, throwing IllegalStateException if the
 * layout lacks it, and clears the reference again in reset.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.ListView;

import butterknife6.ButterKnife;

public class TermsConditionsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belsanex.tmbmobile.ui.fragments.TermsConditionsFragment target, Object source) {
    View view;
    view = finder.findById(source, 2131624099);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624099' for field 'mListView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mListView = (ListView) view;
  }

  /**
   * Called from onDestroyView, so the fragment holds no list view once its hierarchy is destroyed.
   */
  public static void reset(com.belsanex.tmbmobile.ui.fragments.TermsConditionsFragment target) {
    target.mListView = null;
  }
}
