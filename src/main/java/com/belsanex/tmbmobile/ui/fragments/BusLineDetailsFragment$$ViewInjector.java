/*
 * Connects a BusLineDetailsFragment to its view hierarchy. inject looks up each required id
 * through the Finder, casts it into the matching field or attaches a listener that calls back into
 * the fragment, and throws IllegalStateException on the first id it cannot find. reset clears only
 * the four view fields. The lookups run in a fixed order, so a failure part-way leaves the earlier
 * fields set and the earlier listeners attached.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.GenericBusMetroView;
import com.belsanex.tmbmobile.ui.views.sections.BusAlterationsView;

public class BusLineDetailsFragment$$ViewInjector {
  /**
   * The Finder decides how an id is resolved against source. Each listener captures target, so
   * clicks always reach the fragment instance that was passed in here.
   */
  public static void inject(final ButterKnife.Finder finder, final BusLineDetailsFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.generic_metro_line_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.generic_metro_line_view + "' for field 'genericBusMetroView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast requires the layout element to really be a GenericBusMetroView, otherwise a
    // ClassCastException is thrown instead of the IllegalStateException above.
    target.genericBusMetroView = (GenericBusMetroView) view;
    view = finder.findById(source, R.id.lyt_bus_line_alterations);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.lyt_bus_line_alterations + "' for field 'mBusAlterationsView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mBusAlterationsView = (BusAlterationsView) view;
    view = finder.findById(source, R.id.tab_left);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.tab_left + "' for field 'mLeftTab' and method 'onTabClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mLeftTab = (RadioButton) view;
    // Both tabs call the same argument-free handler, which reads the checked state of the tabs
    // itself rather than being told which tab was clicked.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onTabClicked();
        }
      });
    view = finder.findById(source, R.id.tab_right);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.tab_right + "' for field 'mRightTab' and method 'onTabClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mRightTab = (RadioButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onTabClicked();
        }
      });
    // The map button is never stored in a field. It only receives a click listener, so reset does
    // not touch it.
    view = finder.findById(source, R.id.btn_map);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.btn_map + "' for method 'onMapButtonClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onMapButtonClicked();
        }
      });
    view = finder.findById(source, R.id.list_station);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_station + "' for method 'onBusStopClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          // Only the parent and the position are passed on; the row view and the row id are
          // dropped. The position counts header rows, so the first stop arrives as position 1 when
          // there is one header.
          target.onBusStopClicked(p0, p2);
        }
      });
  }

  public static void reset(BusLineDetailsFragment target) {
    // Nulls the fields so the fragment stops referring to the old views. The listeners set in
    // inject stay attached to those views.
    target.genericBusMetroView = null;
    target.mBusAlterationsView = null;
    target.mLeftTab = null;
    target.mRightTab = null;
  }
}
