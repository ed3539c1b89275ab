package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for BusRowController: runs its ButterKnife 6 view injector. */
public class BusRowController_ViewBinding extends InjectorBinding<com.belsanex.tmbmobile.ui.controllers.BusRowController> {
    public BusRowController_ViewBinding(com.belsanex.tmbmobile.ui.controllers.BusRowController target, View source) {
        super(ButterKnife.injector(BusRowController$$ViewInjector::inject, BusRowController$$ViewInjector::reset), target, source);
    }
}
