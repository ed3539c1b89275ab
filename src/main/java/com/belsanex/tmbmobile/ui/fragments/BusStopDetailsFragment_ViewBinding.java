package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for BusStopDetailsFragment: runs its ButterKnife 6 view injector. */
public class BusStopDetailsFragment_ViewBinding extends InjectorBinding<BusStopDetailsFragment> {
    public BusStopDetailsFragment_ViewBinding(BusStopDetailsFragment target, View source) {
        super(ButterKnife.injector(BusStopDetailsFragment$$ViewInjector::inject, BusStopDetailsFragment$$ViewInjector::reset), target, source);
    }
}
