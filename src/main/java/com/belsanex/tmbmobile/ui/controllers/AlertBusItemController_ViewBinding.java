/*
 * Connects an AlertBusItemController to a bus-alert row: it stores the four views in the
 * controller's fields and routes clicks on the show-map view to go2IncidenceMap. unbind nulls
 * those fields and removes the click listener, and it may run only once.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class AlertBusItemController_ViewBinding implements Unbinder {
  private AlertBusItemController target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view;

  public AlertBusItemController_ViewBinding(final AlertBusItemController target, View source) {
    this.target = target;

    target.tvBusIncidenceType = Utils.findRequiredViewAsType(source, R.id.tv_bus_incidence_type, "field 'tvBusIncidenceType'", TextView.class);
    target.tvBusIncidenceDate = Utils.findRequiredViewAsType(source, R.id.tv_bus_incidence_date, "field 'tvBusIncidenceDate'", TextView.class);
    target.tvBusIncidenceDescription = Utils.findRequiredViewAsType(source, R.id.tv_bus_incidence_description, "field 'tvBusIncidenceDescription'", TextView.class);
    target.ivBusIncidenceIcon = Utils.findRequiredViewAsType(source, R.id.iv_bus_incidence_icon, "field 'ivBusIncidenceIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_bus_incidence_show_map, "method 'go2IncidenceMap'");
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
    // still being handled, so one quick double tap opens the map once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.go2IncidenceMap();
      }
    });
  }

  @Override
  public void unbind() {
    AlertBusItemController target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBusIncidenceType = null;
    target.tvBusIncidenceDate = null;
    target.tvBusIncidenceDescription = null;
    target.ivBusIncidenceIcon = null;

    // Removing the listener ends the link between the view and target.
    view.setOnClickListener(null);
    view = null;
  }
}
