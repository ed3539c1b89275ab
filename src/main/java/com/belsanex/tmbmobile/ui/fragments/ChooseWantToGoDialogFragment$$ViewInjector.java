/*
 * Binds the choice dialog's title text view and option list from a view hierarchy, and clears them
 * again. inject looks up each id through the finder and throws IllegalStateException if a view is
 * absent. reset nulls both fields so the fragment holds no views once its own view is gone.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;

public class ChooseWantToGoDialogFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belsanex.tmbmobile.ui.fragments.ChooseWantToGoDialogFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.alertTitle);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624003' for field 'mAlertTitleTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAlertTitleTextView = (TextView) view;
    view = finder.findById(source, R.id.list_dialog_options);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624059' for field 'mListDialogOptions' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mListDialogOptions = (ListView) view;
  }

  /**
   * Called from the fragment's onDestroyView. After it runs, both fields stay null until inject
   * runs again.
   */
  public static void reset(com.belsanex.tmbmobile.ui.fragments.ChooseWantToGoDialogFragment target) {
    target.mAlertTitleTextView = null;
    target.mListDialogOptions = null;
  }
}
