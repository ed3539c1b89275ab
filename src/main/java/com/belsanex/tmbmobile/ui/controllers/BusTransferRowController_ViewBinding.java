/*
 * A single constructor does all the work: it wraps the static inject and reset methods of
 * BusTransferRowController$$ViewInjector into an injector and passes it, the row controller and
 * its root view up to InjectorBinding.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for BusTransferRowController: runs its ButterKnife 6 view injector. */
public class BusTransferRowController_ViewBinding extends InjectorBinding<com.belsanex.tmbmobile.ui.controllers.BusTransferRowController> {
    public BusTransferRowController_ViewBinding(com.belsanex.tmbmobile.ui.controllers.BusTransferRowController target, View source) {
        super(ButterKnife.injector(BusTransferRowController$$ViewInjector::inject, BusTransferRowController$$ViewInjector::reset), target, source);
    }
}
