/*
 * Binds the views of a BusStopDetailsFragment layout to its fields, wires up the map button, and
 * later clears those fields. inject looks up each id through the finder in a fixed order and stops
 * at the first one that is missing. reset undoes the field assignments so that the fragment holds
 * no views once its view is destroyed.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.GenericBusMetroView;
import com.belsanex.tmbmobile.ui.views.sections.ArrivalTimesView;
import com.belsanex.tmbmobile.ui.views.sections.BusScheduleView;
import com.belsanex.tmbmobile.ui.views.sections.BusStopAlterationsView;
import com.belsanex.tmbmobile.ui.views.sections.BusTransfersView;

public class BusStopDetailsFragment$$ViewInjector {
  /**
   * Each lookup reuses the same local: find the view, throw if it is absent, cast it, then assign
   * it. A view whose type doesn't match the field fails with ClassCastException at the cast rather
   * than with the IllegalStateException. Fields assigned before a missing id stay assigned when
   * the exception is thrown.
   */
  public static void inject(ButterKnife.Finder finder, final BusStopDetailsFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.generic_metro_stop_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.generic_metro_stop_view + "' for field 'generic_metro_stop_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.generic_metro_stop_view = (GenericBusMetroView) view;
    view = finder.findById(source, R.id.lyt_waiting_times);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.lyt_waiting_times + "' for field 'mArrivalTimesView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mArrivalTimesView = (ArrivalTimesView) view;
    view = finder.findById(source, R.id.lyt_bus_stop_alterations);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.lyt_bus_stop_alterations + "' for field 'mStopAlterationsView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mStopAlterationsView = (BusStopAlterationsView) view;
    view = finder.findById(source, R.id.lyt_bus_stop_transfers);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.lyt_bus_stop_transfers + "' for field 'mBusTransfersView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mBusTransfersView = (BusTransfersView) view;
    view = finder.findById(source, R.id.lyt_bus_stop_schedule);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.lyt_bus_stop_schedule + "' for field 'mBusScheduleView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mBusScheduleView = (BusScheduleView) view;
    view = finder.findById(source, R.id.btn_map);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.btn_map + "' for method 'onMapClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The map button gets no field. The listener captures target, so a click calls onMapClicked on
    // that fragment instance and ignores the clicked view.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onMapClicked(
          );
        }
      });
  }

  /**
   * Nulls the same five fields that inject set. The map button has no field, so its listener is
   * not touched here.
   */
  public static void reset(BusStopDetailsFragment target) {
    target.generic_metro_stop_view = null;
    target.mArrivalTimesView = null;
    target.mStopAlterationsView = null;
    target.mBusTransfersView = null;
    target.mBusScheduleView = null;
  }
}
