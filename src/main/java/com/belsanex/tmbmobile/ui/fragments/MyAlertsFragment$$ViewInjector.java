/*
 * Binds MyAlertsFragment's views and its register click handler from an inflated view hierarchy.
 * inject looks up each of four ids through the Finder, casts the view to its field type and
 * assigns it, throwing IllegalStateException if any id is absent. The register button also gets a
 * click listener that calls back into the fragment. reset clears the same four fields, undoing
 * what inject set.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;

public class MyAlertsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belsanex.tmbmobile.ui.fragments.MyAlertsFragment target, Object source) {
    View view;
    // The lookups run in order, so a missing view throws before any later field is assigned, while
    // earlier fields keep their values.
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + android.R.id.list
          + "' for field 'mList' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mList = (ExpandableListView) view;
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + android.R.id.empty
          + "' for field 'mEmptyView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mEmptyView = view;
    view = finder.findById(source, R.id.lbl_register_message);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.lbl_register_message
          + "' for field 'mRegisterMessage' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mRegisterMessage = (TextView) view;
    view = finder.findById(source, R.id.btn_register);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.btn_register
          + "' for field 'mRegisterButton' and method 'onRegisterRequested' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mRegisterButton = (Button) view;
    // The listener captures the final target, so the click always reaches the fragment passed to
    // this inject call.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onRegisterRequested();
        }
      });
  }

  /**
   * Only the field references are cleared; the click listener stays on the button view.
   */
  public static void reset(com.belsanex.tmbmobile.ui.fragments.MyAlertsFragment target) {
    target.mList = null;
    target.mEmptyView = null;
    target.mRegisterMessage = null;
    target.mRegisterButton = null;
  }
}
