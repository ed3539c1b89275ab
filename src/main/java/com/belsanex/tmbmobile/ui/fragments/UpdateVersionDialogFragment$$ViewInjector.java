/*
 * Binds the update dialog's layout views to the fragment's fields and click handlers, and clears
 * those fields again. inject looks up each id in source through the finder, stops with an
 * IllegalStateException when a required view is missing, casts it, and wires the two buttons to
 * onDismissDialog and onContinue. reset nulls the two view fields.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;

public class UpdateVersionDialogFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UpdateVersionDialogFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.lbl_message);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.lbl_message + "' for field 'mMessageTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mMessageTextView = (TextView) view;
    view = finder.findById(source, R.id.btn_cancel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.btn_cancel + "' for field 'mNotNowTextView' and method 'onDismissDialog' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mNotNowTextView = (TextView) view;
    // The cancel view is both a field and a click target, so it is stored first and then given the
    // listener that calls onDismissDialog.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onDismissDialog();
        }
      });
    // The continue button has no field; it is only looked up to attach the onContinue listener.
    view = finder.findById(source, R.id.btn_continue);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.btn_continue + "' for method 'onContinue' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onContinue();
        }
      });
  }

  public static void reset(UpdateVersionDialogFragment target) {
    target.mMessageTextView = null;
    target.mNotNowTextView = null;
  }
}
