/*
 * The target is the nested class BusTransferRowController. ButterKnife looks up bindings by the
 * binary class name, which joins nested names with $, so the $ in this class name is needed for
 * bind to find it.
 */
package com.belsanex.tmbmobile.ui.views.sections;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for BusTransferRowController: runs its ButterKnife 6 view injector. */
public class BusTransfersView$BusTransferRowController_ViewBinding extends InjectorBinding<com.belsanex.tmbmobile.ui.views.sections.BusTransfersView.BusTransferRowController> {
    /**
     * Passes InjectorBinding the injector built from the nested class's inject and reset
     * references, the target, and the source view.
     */
    public BusTransfersView$BusTransferRowController_ViewBinding(com.belsanex.tmbmobile.ui.views.sections.BusTransfersView.BusTransferRowController target, View source) {
        super(ButterKnife.injector(BusTransfersView$BusTransferRowController$$ViewInjector::inject, BusTransfersView$BusTransferRowController$$ViewInjector::reset), target, source);
    }
}
