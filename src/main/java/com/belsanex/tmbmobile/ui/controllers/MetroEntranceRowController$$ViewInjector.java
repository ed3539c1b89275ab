/*
 * Looks up the line-code label, the entrance name label and the accessibility icon of an entrance
 * row by id and stores them in a MetroEntranceRowController. It throws IllegalStateException
 * naming the field as soon as one is absent, and reset clears the same three fields. The line-code
 * field is typed as LineCodeTextView, so the view at that id must be that class or the cast fails.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;

import butterknife6.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class MetroEntranceRowController$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, MetroEntranceRowController target, Object source) {
    View view;
    view = finder.findById(source, 2131624174);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624174' for field 'mLineCodeTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mLineCodeTextView = (com.belsanex.tmbmobile.ui.views.LineCodeTextView) view;
    view = finder.findById(source, 2131624178);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624178' for field 'mEntranceNameTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mEntranceNameTextView = (android.widget.TextView) view;
    view = finder.findById(source, 2131624179);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624179' for field 'mAccesibleIcon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAccesibleIcon = (android.widget.ImageView) view;
  }

  /**
   * After this, configure and the setters on the target would dereference null fields.
   */
  public static void reset(MetroEntranceRowController target) {
    target.mLineCodeTextView = null;
    target.mEntranceNameTextView = null;
    target.mAccesibleIcon = null;
  }
}
