/*
 * Binds the number, name, alteration icon and expand arrow views of a favorite row to a
 * FavoriteRowController. It uses the same stop number and stop name ids as the bus stop row and
 * the same alteration icon id as the bus row. inject resolves each id through the finder on the
 * source and casts it to the field's type; reset nulls the four fields.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.LineCodeTextView;

public class FavoriteRowController$$ViewInjector {
  /**
   * A missing id throws IllegalStateException and ends binding; fields looked up before it stay
   * assigned, and those after it keep their previous values.
   */
  public static void inject(ButterKnife.Finder finder, com.belsanex.tmbmobile.ui.controllers.FavoriteRowController target, Object source) {
    View view;
    view = finder.findById(source, R.id.tv_bus_stop_number);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624166' for field 'mNumber' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mNumber = (LineCodeTextView) view;
    view = finder.findById(source, R.id.tv_bus_stop_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624167' for field 'mName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mName = (TextView) view;
    view = finder.findById(source, R.id.img_alteration_icon);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624164' for field 'mAlterationIcon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAlterationIcon = (ImageView) view;
    view = finder.findById(source, R.id.expandable_arrow);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624160' for field 'mExpandableArrow' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mExpandableArrow = (ImageView) view;
  }
  /**
   * Clearing the fields releases the row's views; the controller cannot be configured again until
   * it is injected anew.
   */
  public static void reset(com.belsanex.tmbmobile.ui.controllers.FavoriteRowController target) {
    target.mNumber = null;
    target.mName = null;
    target.mAlterationIcon = null;
    target.mExpandableArrow = null;
  }
}
