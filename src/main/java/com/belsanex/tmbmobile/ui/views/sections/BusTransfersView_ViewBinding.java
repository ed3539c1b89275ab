package com.belsanex.tmbmobile.ui.views.sections;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for BusTransfersView: runs its ButterKnife 6 view injector. */
public class BusTransfersView_ViewBinding extends InjectorBinding<com.belsanex.tmbmobile.ui.views.sections.BusTransfersView> {
    public BusTransfersView_ViewBinding(com.belsanex.tmbmobile.ui.views.sections.BusTransfersView target, View source) {
        super(ButterKnife.injector(BusTransfersView$$ViewInjector::inject, BusTransfersView$$ViewInjector::reset), target, source);
    }
}
