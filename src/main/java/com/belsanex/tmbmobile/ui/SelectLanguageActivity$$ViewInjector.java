/*
 * Wires the three language buttons of SelectLanguageActivity's layout to its onLanguageSelected
 * method. Each button is looked up through the Finder in the given source, and a missing one
 * throws IllegalStateException before any later button is wired. Every listener forwards the
 * clicked View unchanged, so the activity tells the languages apart by view id.
 */
package com.belsanex.tmbmobile.ui;

import android.view.View;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;

public class SelectLanguageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SelectLanguageActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.btn_language_ca);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624050' for method 'onLanguageSelected' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // Passing p0 through lets the one shared handler switch on getId().
          target.onLanguageSelected(p0);
        }
      });
    view = finder.findById(source, R.id.btn_language_es);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624051' for method 'onLanguageSelected' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onLanguageSelected(p0);
        }
      });
    view = finder.findById(source, R.id.btn_language_en);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624052' for method 'onLanguageSelected' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onLanguageSelected(p0);
        }
      });
  }

  /**
   * There is nothing to undo here, because only click listeners were set and no fields on the
   * target were assigned.
   */
  public static void reset(SelectLanguageActivity target) {
  }
}
