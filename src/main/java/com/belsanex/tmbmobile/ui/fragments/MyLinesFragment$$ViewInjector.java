/*
 * Binds MyLinesFragment's views and listeners from its layout. inject looks up each required view
 * through the Finder, stores it in the fragment and wires the long-click and click handlers back
 * to fragment methods. If a view is absent, inject throws an IllegalStateException naming the
 * field. reset nulls the same four fields so the fragment holds no views after its hierarchy is
 * gone. inject must run once the layout exists and before the fragment reads those fields.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;

public class MyLinesFragment$$ViewInjector {
  /**
   * source is whatever the Finder searches, such as the fragment's root view; the single local
   * view is reused for each lookup.
   */
  public static void inject(ButterKnife.Finder finder, final MyLinesFragment target, Object source) {
    View view;
    view = finder.findById(source, android.R.id.list);
    // Each lookup is checked before its cast, so a missing view fails with a message naming the
    // field instead of a NullPointerException later.
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'mListView' and method 'onSelectionStarted' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mListView = (ExpandableListView) view;
    ((AdapterView<?>) view).setOnItemLongClickListener(
      new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> p0, View p1, int p2, long p3) {
          // Only the position is forwarded; the boolean returned tells the list whether the long
          // click was consumed, so false lets the list handle it normally.
          return target.onSelectionStarted(p2);
        }
      });
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'mEmptyView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mEmptyView = view;
    view = finder.findById(source, R.id.lbl_register_message);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624062' for field 'mRegisterMessage' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mRegisterMessage = (TextView) view;
    view = finder.findById(source, R.id.btn_register);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624063' for field 'mRegisterButton' and method 'onRegisterRequested' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mRegisterButton = (Button) view;
    // A tap on the register button goes straight to the fragment's onRegisterRequested.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onRegisterRequested();
        }
      });
  }

  /**
   * Called from onDestroyView, so the released views are no longer reachable through the fragment.
   */
  public static void reset(MyLinesFragment target) {
    target.mListView = null;
    target.mEmptyView = null;
    target.mRegisterMessage = null;
    target.mRegisterButton = null;
  }
}
