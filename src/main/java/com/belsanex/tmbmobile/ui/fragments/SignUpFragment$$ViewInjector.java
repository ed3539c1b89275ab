/*
 * Binds the sign-up form's views and click handlers onto a SignUpFragment and later clears them.
 * inject looks up each id in the given source through the finder and fails fast on any missing
 * view. It casts each view to its field's widget type and attaches listeners to the accept, terms
 * and cancel views, each calling the matching fragment method. reset nulls the same fields once
 * the view hierarchy is gone.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife6.ButterKnife;

public class SignUpFragment$$ViewInjector {
  /**
   * The finder hides how source is searched, so the same code serves whatever root the caller
   * passes. target is final because the anonymous listeners below capture it and call back into it
   * on each click.
   */
  public static void inject(ButterKnife.Finder finder, final com.belsanex.tmbmobile.ui.fragments.SignUpFragment target, Object source) {
    View view;
    view = finder.findById(source, 2131624089);
    // Every lookup here is required. A null result stops injection with an IllegalStateException
    // that names the field, so fields after the missing one are never assigned.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624089' for field 'mNameTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mNameTextView = (TextView) view;
    view = finder.findById(source, 2131624075);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624075' for field 'mEmailTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mEmailTextView = (TextView) view;
    view = finder.findById(source, 2131624076);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624076' for field 'mPasswordTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mPasswordTextView = (TextView) view;
    view = finder.findById(source, 2131624090);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624090' for field 'mCheckPasswordTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mCheckPasswordTextView = (TextView) view;
    view = finder.findById(source, 2131624091);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624091' for field 'mTermsCheckBox' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTermsCheckBox = (CheckBox) view;
    view = finder.findById(source, 2131624055);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624055' for field 'mAcceptButton' and method 'onSignUpRequested' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAcceptButton = (Button) view;
    // The listener ignores the clicked view and calls onSignUpRequested. A disabled button
    // delivers no clicks, which is how the fragment blocks repeat submissions while a request
    // runs.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onSignUpRequested();
        }
      });
    view = finder.findById(source, 2131624092);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624092' for field 'mTvTerms' and method 'onTermsClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTvTerms = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onTermsClicked();
        }
      });
    // This view has no field and only its click listener is set, so reset has nothing to clear for
    // it.
    view = finder.findById(source, 2131624054);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624054' for method 'onCancelRequested' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onCancelRequested();
        }
      });
  }

  /**
   * Only the field references are dropped; the click listeners set in inject are left on the
   * views.
   */
  public static void reset(com.belsanex.tmbmobile.ui.fragments.SignUpFragment target) {
    target.mNameTextView = null;
    target.mEmailTextView = null;
    target.mPasswordTextView = null;
    target.mCheckPasswordTextView = null;
    target.mTermsCheckBox = null;
    target.mAcceptButton = null;
    target.mTvTerms = null;
  }
}
