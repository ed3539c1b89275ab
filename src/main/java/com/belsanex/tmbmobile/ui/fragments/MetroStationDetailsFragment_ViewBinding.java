package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for MetroStationDetailsFragment: runs its ButterKnife 6 view injector. */
public class MetroStationDetailsFragment_ViewBinding extends InjectorBinding<MetroStationDetailsFragment> {
    public MetroStationDetailsFragment_ViewBinding(MetroStationDetailsFragment target, View source) {
        super(ButterKnife.injector(MetroStationDetailsFragment$$ViewInjector::inject, MetroStationDetailsFragment$$ViewInjector::reset), target, source);
    }
}
