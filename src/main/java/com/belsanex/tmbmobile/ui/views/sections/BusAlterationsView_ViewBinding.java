package com.belsanex.tmbmobile.ui.views.sections;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for BusAlterationsView: runs its ButterKnife 6 view injector. */
public class BusAlterationsView_ViewBinding extends InjectorBinding<BusAlterationsView> {
    public BusAlterationsView_ViewBinding(BusAlterationsView target, View source) {
        super(ButterKnife.injector(BusAlterationsView$$ViewInjector::inject, BusAlterationsView$$ViewInjector::reset), target, source);
    }
}
