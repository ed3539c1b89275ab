package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for BusStopRowController: runs its ButterKnife 6 view injector. */
public class BusStopRowController_ViewBinding extends InjectorBinding<com.belsanex.tmbmobile.ui.controllers.BusStopRowController> {
    public BusStopRowController_ViewBinding(com.belsanex.tmbmobile.ui.controllers.BusStopRowController target, View source) {
        super(ButterKnife.injector(BusStopRowController$$ViewInjector::inject, BusStopRowController$$ViewInjector::reset), target, source);
    }
}
