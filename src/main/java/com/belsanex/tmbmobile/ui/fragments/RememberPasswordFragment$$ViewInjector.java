/*
 * Binds the remember-password layout to RememberPasswordFragment. inject looks up the email field
 * and the accept and cancel buttons in the source through the Finder, stores the first two in the
 * fragment's fields, and sends both buttons' clicks to the fragment's handler methods. Any
 * required view that is missing stops binding with an IllegalStateException. reset clears only the
 * two stored view fields.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;

public class RememberPasswordFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belsanex.tmbmobile.ui.fragments.RememberPasswordFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.edt_email);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624075' for field 'mEmailTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mEmailTextView = (android.widget.TextView) view;
    // The accept button is both stored and given a listener, so one lookup serves the field and
    // the method.
    view = finder.findById(source, R.id.btn_accept);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624055' for field 'mAcceptButton' and method 'onRememberPasswordRequested' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAcceptButton = (android.widget.Button) view;
    // The listener captures the final target, so clicks always reach the fragment passed to
    // inject.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onRememberPasswordRequested();
        }
      });
    // The cancel button only gets a listener and no field keeps it, which is why reset leaves it
    // out.
    view = finder.findById(source, R.id.btn_cancel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624054' for method 'onCancelRequested' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onCancelRequested();
        }
      });
  }

  /**
   * Dropping these references keeps the fragment from holding views after its view is torn down.
   */
  public static void reset(com.belsanex.tmbmobile.ui.fragments.RememberPasswordFragment target) {
    target.mEmailTextView = null;
    target.mAcceptButton = null;
  }
}
