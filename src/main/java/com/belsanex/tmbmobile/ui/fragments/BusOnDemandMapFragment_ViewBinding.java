/*
 * Binds BusOnDemandMapFragment's root and map views from an inflated layout and clears them again
 * on unbind. Each lookup fails at bind time if the id is missing or has the wrong type.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.google.android.gms.maps.MapView;

public class BusOnDemandMapFragment_ViewBinding implements Unbinder {
  private BusOnDemandMapFragment target;

  public BusOnDemandMapFragment_ViewBinding(BusOnDemandMapFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    BusOnDemandMapFragment target = this.target;
    // A second unbind is rejected because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.mapView = null;
  }
}
