/*
 * Binds the three widgets of a main-menu row into a MainMenuRowViewController and clears them
 * again. Each widget is looked up by id in the source through the finder, and the method fails
 * fast if any is absent. inject has to run before any of the controller's setters touch these
 * fields, and reset leaves all three null.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;

import butterknife6.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class MainMenuRowViewController$$ViewInjector {
  /**
   * Lookups run in field order. A missing view throws IllegalStateException at that step, so
   * fields assigned before it stay set while later ones keep their previous values.
   */
  public static void inject(ButterKnife.Finder finder, MainMenuRowViewController target, Object source) {
    View view;
    view = finder.findById(source, 2131624170);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624170' for field 'mTitleTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast requires a TextView at this id; any other widget class makes it throw
    // ClassCastException.
    target.mTitleTextView = (android.widget.TextView) view;
    view = finder.findById(source, 2131624171);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624171' for field 'mCounterTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mCounterTextView = (android.widget.TextView) view;
    view = finder.findById(source, 2131624172);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624172' for field 'mDisclosureImageView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mDisclosureImageView = (android.widget.ImageView) view;
  }

  /**
   * After this, every setter on the target would hit a null field and throw NullPointerException.
   */
  public static void reset(MainMenuRowViewController target) {
    target.mTitleTextView = null;
    target.mCounterTextView = null;
    target.mDisclosureImageView = null;
  }
}
