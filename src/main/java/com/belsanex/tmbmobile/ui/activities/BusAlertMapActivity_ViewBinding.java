/*
 * Binds BusAlertMapActivity's PhotoView field and wires the close view to onClickCloseScreen, then
 * undoes both in unbind.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;
import com.github.chrisbanes.photoview.PhotoView;

public class BusAlertMapActivity_ViewBinding implements Unbinder {
  private BusAlertMapActivity target;

  /**
   * Kept only so unbind can remove the click listener that the constructor set.
   */
  private View closeView;

  public BusAlertMapActivity_ViewBinding(BusAlertMapActivity target) {
      this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    BusAlertMapActivity activity = this.target;
    if(activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    activity.ivBusAlertMap = null;

    // Clearing the listener stops the close view from reaching the activity through the anonymous
    // listener, which captures target.
    closeView.setOnClickListener(null);
    closeView = null;
  }

  public BusAlertMapActivity_ViewBinding(BusAlertMapActivity target, View source) {
      this.target = target;

      target.ivBusAlertMap = Utils.findRequiredViewAsType(source, R.id.iv_map_bus_alert, "field 'ivBusAlertMap'", PhotoView.class);
      // From this line on, source holds the close view, not the root view that was passed in.
      source = Utils.findRequiredView(source,
              R.id.iv_map_bus_alert_close, "method 'onClickCloseScreen'");

      this.closeView = source;

      // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
      // reaches onClickCloseScreen, and so finish, only once.
      source.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClickCloseScreen();
          }
      });
  }
}
