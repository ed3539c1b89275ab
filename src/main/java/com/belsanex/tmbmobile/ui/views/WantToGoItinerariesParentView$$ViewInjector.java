/*
 * Binds the summary row of a suggested route: the duration title, the "more" marker, the expand
 * arrow and two line-code labels. Each is found by id in the source and stored on the
 * WantToGoItinerariesParentView, and the map button's clicks are routed to onMapRequested. Any
 * missing id throws IllegalStateException naming the field or method.
 */
package com.belsanex.tmbmobile.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife6.ButterKnife;

public class WantToGoItinerariesParentView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belsanex.tmbmobile.ui.views.WantToGoItinerariesParentView target, Object source) {
    View view;
    view = finder.findById(source, 2131624068);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624068' for field 'textViewTitle' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.textViewTitle = (TextView) view;
    view = finder.findById(source, 2131624205);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624205' for field 'tvMore' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tvMore = (TextView) view;
    view = finder.findById(source, 2131624160);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624160' for field 'expandableArrow' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.expandableArrow = (ImageView) view;
    view = finder.findById(source, 2131624204);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624204' for field 'lctvFirst' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.lctvFirst = (LineCodeTextView) view;
    view = finder.findById(source, 2131624206);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624206' for field 'lctvSecond' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.lctvSecond = (LineCodeTextView) view;
    // The map button is looked up only to attach a listener; no field keeps it.
    view = finder.findById(source, 2131624133);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624133' for method 'onMapRequested' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The anonymous listener captures target, so every click calls onMapRequested on the view
    // passed to this inject call.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onMapRequested();
        }
      });
  }

  /**
   * Only the five field references are cleared; the listener set on the map button stays attached.
   */
  public static void reset(com.belsanex.tmbmobile.ui.views.WantToGoItinerariesParentView target) {
    target.textViewTitle = null;
    target.tvMore = null;
    target.expandableArrow = null;
    target.lctvFirst = null;
    target.lctvSecond = null;
  }
}
