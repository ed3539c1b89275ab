/*
 * Wires the views of one beacon search row into a BusBeaconHolder and clears them again. The
 * constructor looks up ten views in the row's source view by resource id, each with its expected
 * widget class and a label naming the field, and stores them straight into the holder's
 * package-visible fields. unbind nulls those same ten fields. The binder keeps the holder in
 * target between the two calls, so unbind works once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

@SuppressWarnings("all")
public class SearchBusBeaconAdapter$BusBeaconHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set by the constructor and reset to null by unbind, which uses it
   * as the already-unbound flag.
   */
  private SearchBusBeaconAdapter.BusBeaconHolder target;

  @UiThread
  public SearchBusBeaconAdapter$BusBeaconHolder_ViewBinding(
      SearchBusBeaconAdapter.BusBeaconHolder target, View source) {
    this.target = target;

    // Each lookup passes the id, a label for the holder field and the class to cast to. The ids
    // must match those in the holder's BindView annotations.
    target.ivNotification = ViewFinder.findRequiredViewAsType(source, R.id.iv_notification_row_search_bus_detected_beacon, "field 'ivNotification'", ImageView.class);
    target.ivAdverstiment = ViewFinder.findRequiredViewAsType(source, R.id.iv_adverstiment_row_search_bus_detected_beacon, "field 'ivAdverstiment'", ImageView.class);
    target.tvNotificationTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_notification_row_search_bus_detected_beacon, "field 'tvNotificationTitle'", TextView.class);
    target.tvBusLine = ViewFinder.findRequiredViewAsType(source, R.id.tv_bus_line_row_search_bus_detected_beacon, "field 'tvBusLine'", TextView.class);
    target.tvBus = ViewFinder.findRequiredViewAsType(source, R.id.tv_bus_row_search_bus_detected_beacon, "field 'tvBus'", TextView.class);
    target.tvForecast = ViewFinder.findRequiredViewAsType(source, R.id.tv_forecast_row_search_bus_detected_beacon, "field 'tvForecast'", TextView.class);
    target.llAdverstiment = ViewFinder.findRequiredViewAsType(source, R.id.ll_adverstiment_bus_row_search_bus_detected_beacon, "field 'llAdverstiment'", LinearLayout.class);
    target.llBus = ViewFinder.findRequiredViewAsType(source, R.id.ll_bus_row_search_bus_detected_beacon, "field 'llBus'", LinearLayout.class);
    target.llBusLine = ViewFinder.findRequiredViewAsType(source, R.id.ll_line_destination_bus_row_search_bus_detected_beacon, "field 'llBusLine'", LinearLayout.class);
    target.llForecast = ViewFinder.findRequiredViewAsType(source, R.id.ll_forecast_row_search_bus_detected_beacon, "field 'llForecast'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchBusBeaconAdapter.BusBeaconHolder target = this.target;
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails at the null check
    // above.
    this.target = null;

    target.ivNotification = null;
    target.ivAdverstiment = null;
    target.tvNotificationTitle = null;
    target.tvBusLine = null;
    target.tvBus = null;
    target.tvForecast = null;
    target.llAdverstiment = null;
    target.llBus = null;
    target.llBusLine = null;
    target.llForecast = null;
  }
}
