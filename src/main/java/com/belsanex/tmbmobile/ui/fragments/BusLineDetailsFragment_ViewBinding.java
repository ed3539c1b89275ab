package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for BusLineDetailsFragment: runs its ButterKnife 6 view injector. */
public class BusLineDetailsFragment_ViewBinding extends InjectorBinding<BusLineDetailsFragment> {
    public BusLineDetailsFragment_ViewBinding(BusLineDetailsFragment target, View source) {
        super(ButterKnife.injector(BusLineDetailsFragment$$ViewInjector::inject, BusLineDetailsFragment$$ViewInjector::reset), target, source);
    }
}
