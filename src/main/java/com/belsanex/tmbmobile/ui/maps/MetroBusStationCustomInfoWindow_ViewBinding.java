/*
 * Wraps the info window's view injector in the newer binding type, so one constructor call passes
 * its inject and reset steps along with the target and its source view.
 */
package com.belsanex.tmbmobile.ui.maps;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for MetroBusStationCustomInfoWindow: runs its ButterKnife 6 view injector. */
public class MetroBusStationCustomInfoWindow_ViewBinding extends InjectorBinding<com.belsanex.tmbmobile.ui.maps.MetroBusStationCustomInfoWindow> {
    public MetroBusStationCustomInfoWindow_ViewBinding(com.belsanex.tmbmobile.ui.maps.MetroBusStationCustomInfoWindow target, View source) {
        // The base class receives both method references, the reset one as well as the inject one,
        // together with the target and source.
        super(ButterKnife.injector(MetroBusStationCustomInfoWindow$$ViewInjector::inject, MetroBusStationCustomInfoWindow$$ViewInjector::reset), target, source);
    }
}
