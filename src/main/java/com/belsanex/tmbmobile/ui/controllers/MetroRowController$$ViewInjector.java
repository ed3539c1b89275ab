/*
 * Binds the five widgets of a metro line row into a MetroRowController and routes the favourite
 * button's clicks to the controller's onFavoriteClicked. Each id is looked up through the finder
 * in turn, and a missing view throws IllegalStateException naming the field. The click listener
 * goes on the same view object that becomes mFavoriteButton and calls back into the target
 * captured here, so target is final. reset only nulls the fields.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;

import butterknife6.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class MetroRowController$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MetroRowController target, Object source) {
    View view;
    view = finder.findById(source, 2131624174);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624174' for field 'mMetroNumberTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mMetroNumberTextView = (android.widget.TextView) view;
    view = finder.findById(source, 2131624175);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624175' for field 'mMetroNameTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mMetroNameTextView = (android.widget.TextView) view;
    view = finder.findById(source, 2131624165);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624165' for field 'mFavoriteButton' and method 'onFavoriteClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mFavoriteButton = (com.belsanex.tmbmobile.ui.views.FlippableCheckButton) view;
    // The clicked view argument is ignored and every click forwards to onFavoriteClicked. The
    // listener is attached before the last two lookups, so it stays registered even if one of
    // those throws.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onFavoriteClicked();
        }
      });
    view = finder.findById(source, 2131624176);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624176' for field 'mAlterationIcon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAlterationIcon = (android.widget.ImageView) view;
    view = finder.findById(source, 2131624177);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624177' for field 'mArrow' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mArrow = (android.widget.ImageView) view;
  }

  /**
   * Drops the view references but leaves the click listener from inject on the button view, still
   * pointing at this target.
   */
  public static void reset(MetroRowController target) {
    target.mMetroNumberTextView = null;
    target.mMetroNameTextView = null;
    target.mFavoriteButton = null;
    target.mAlterationIcon = null;
    target.mArrow = null;
  }
}
