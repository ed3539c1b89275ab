/*
 * Binds the four row views of a SearchResultRowController from a source view and sends the
 * favorite button's clicks to onFavoriteClicked. inject looks up each id through the finder,
 * throws IllegalStateException at once when a required view is absent, and casts the view to the
 * field's type. reset clears the same fields.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.FlippableCheckButton;
import com.belsanex.tmbmobile.ui.views.LineCodeTextView;

public class SearchResultRowController$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belsanex.tmbmobile.ui.controllers.SearchResultRowController target, Object source) {
    View view;
    // Each lookup reuses the single view variable, and the null check comes before the cast and
    // assignment so that a missing id reports the field name instead of failing later.
    view = finder.findById(source, R.id.lbl_bus_number);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624162' for field 'mNumberTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mNumberTextView = (LineCodeTextView) view;
    view = finder.findById(source, R.id.lbl_bus_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624163' for field 'mBusNameTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mBusNameTextView = (TextView) view;
    view = finder.findById(source, R.id.img_alteration_icon);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624164' for field 'mAlterationIcon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAlterationIcon = (ImageView) view;
    view = finder.findById(source, R.id.btn_favorite);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624165' for field 'mFavoriteButton' and method 'onFavoriteClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mFavoriteButton = (FlippableCheckButton) view;
    // The listener ignores the clicked view and only forwards to the target, so the controller's
    // own listener decides what a click does.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onFavoriteClicked();
        }
      });
  }

  public static void reset(com.belsanex.tmbmobile.ui.controllers.SearchResultRowController target) {
    // Nulling the fields drops the references to the row's views; the click listener set in inject
    // stays on the button.
    target.mNumberTextView = null;
    target.mBusNameTextView = null;
    target.mAlterationIcon = null;
    target.mFavoriteButton = null;
  }
}
