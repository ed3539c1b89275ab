/*
 * Connects the dialog's metro and bus buttons to AddLineDialogFragment's onMetroClicked and
 * onBusClicked. Both views are required, so a layout that lacks either id makes inject throw
 * IllegalStateException.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;

public class AddLineDialogFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belsanex.tmbmobile.ui.fragments.AddLineDialogFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.btn_metro);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624056' for method 'onMetroClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The anonymous listener captures the final target, so each click reaches the fragment
    // instance that was passed to inject.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onMetroClicked();
        }
      });
    view = finder.findById(source, R.id.btn_bus);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624057' for method 'onBusClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onBusClicked();
        }
      });
  }

  /**
   * There is nothing to clear, because inject stores no view references on the target, only click
   * listeners.
   */
  public static void reset(com.belsanex.tmbmobile.ui.fragments.AddLineDialogFragment target) {
  }
}
