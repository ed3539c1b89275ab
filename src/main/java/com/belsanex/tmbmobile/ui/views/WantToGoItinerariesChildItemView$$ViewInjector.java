/*
 * Wires the five views of one itinerary step row into a WantToGoItinerariesChildItemView: title,
 * info text, icon, line-code label and colour strip. Each is looked up in the source through the
 * finder, and a missing id aborts with IllegalStateException naming the field. reset clears all
 * five references.
 */
package com.belsanex.tmbmobile.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife6.ButterKnife;

public class WantToGoItinerariesChildItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belsanex.tmbmobile.ui.views.WantToGoItinerariesChildItemView target, Object source) {
    View view;
    view = finder.findById(source, 2131624202);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624202' for field 'tvTitle' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tvTitle = (TextView) view;
    view = finder.findById(source, 2131624203);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624203' for field 'tvInfo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tvInfo = (TextView) view;
    view = finder.findById(source, 2131624201);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624201' for field 'ivLine' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ivLine = (ImageView) view;
    view = finder.findById(source, 2131624200);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624200' for field 'lctvLine' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The layout must declare this id on a LineCodeTextView, or the cast throws
    // ClassCastException.
    target.lctvLine = (LineCodeTextView) view;
    view = finder.findById(source, 2131624199);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624199' for field 'vLineColor' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The colour strip stays a plain View with no cast, since only its background colour and
    // visibility are changed.
    target.vLineColor = view;
  }

  public static void reset(com.belsanex.tmbmobile.ui.views.WantToGoItinerariesChildItemView target) {
    target.tvTitle = null;
    target.tvInfo = null;
    target.ivLine = null;
    target.lctvLine = null;
    target.vLineColor = null;
  }
}
