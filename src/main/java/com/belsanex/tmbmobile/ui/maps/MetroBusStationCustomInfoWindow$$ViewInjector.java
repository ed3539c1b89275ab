/*
 * Binds the three views of the station info window layout to their fields by resource id, throwing
 * IllegalStateException that names the field when any view is missing; reset clears the same
 * fields to null.
 */
package com.belsanex.tmbmobile.ui.maps;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;

public class MetroBusStationCustomInfoWindow$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belsanex.tmbmobile.ui.maps.MetroBusStationCustomInfoWindow target, Object source) {
    View view;
    view = finder.findById(source, R.id.lbl_station_name);
    // Each lookup fails at once, so a layout missing any of these ids fails at binding time rather
    // than leaving a null field for configure to dereference.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624182' for field 'mNameTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mNameTextView = (TextView) view;
    view = finder.findById(source, R.id.lyt_transfer_list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624198' for field 'mTransferList' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTransferList = (ViewGroup) view;
    view = finder.findById(source, R.id.iv_generic_bus_metro_icon);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624197' for field 'mGenericBusMetroIcon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mGenericBusMetroIcon = (ImageView) view;
  }

  /**
   * After reset, configure would dereference null fields, so inject must run again before the view
   * is used.
   */
  public static void reset(com.belsanex.tmbmobile.ui.maps.MetroBusStationCustomInfoWindow target) {
    target.mNameTextView = null;
    target.mTransferList = null;
    target.mGenericBusMetroIcon = null;
  }
}
