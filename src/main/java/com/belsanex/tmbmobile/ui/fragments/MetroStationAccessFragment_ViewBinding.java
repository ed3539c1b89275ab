package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for MetroStationAccessFragment: runs its ButterKnife 6 view injector. */
public class MetroStationAccessFragment_ViewBinding extends InjectorBinding<MetroStationAccessFragment> {
    public MetroStationAccessFragment_ViewBinding(MetroStationAccessFragment target, View source) {
        super(ButterKnife.injector(MetroStationAccessFragment$$ViewInjector::inject, MetroStationAccessFragment$$ViewInjector::reset), target, source);
    }
}
