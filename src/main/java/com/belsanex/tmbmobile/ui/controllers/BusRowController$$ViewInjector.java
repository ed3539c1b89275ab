/*
 * Binds the four views of a bus row to the fields of a BusRowController and routes clicks on the
 * favorite button to its onFavoriteClicked method. inject looks up each id through the finder on
 * the given source, fails at once when one is absent, and casts the result to the field's type.
 * reset clears the same fields again.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.FlippableCheckButton;

public class BusRowController$$ViewInjector {
  /**
   * target is final so the click listener below can capture it. Fields are set one by one, so an
   * exception on a later id leaves the earlier fields already assigned.
   */
  public static void inject(ButterKnife.Finder finder, final com.belsanex.tmbmobile.ui.controllers.BusRowController target, Object source) {
    View view;
    view = finder.findById(source, R.id.lbl_bus_number);
    // A missing view stops binding with an IllegalStateException instead of leaving a null field;
    // a view of the wrong class fails at the cast instead.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624162' for field 'mNumberTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mNumberTextView = (TextView) view;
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
    // The listener ignores the clicked view and forwards every click to the controller, which
    // decides what to report.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onFavoriteClicked();
        }
      });
  }
  /**
   * Drops the references to the row's views; calling inject again afterwards binds them anew.
   */
  public static void reset(com.belsanex.tmbmobile.ui.controllers.BusRowController target) {
    target.mNumberTextView = null;
    target.mBusNameTextView = null;
    target.mAlterationIcon = null;
    target.mFavoriteButton = null;
  }
}
