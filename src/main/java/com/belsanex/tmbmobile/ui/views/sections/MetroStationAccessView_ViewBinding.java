package com.belsanex.tmbmobile.ui.views.sections;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for MetroStationAccessView: runs its ButterKnife 6 view injector. */
public class MetroStationAccessView_ViewBinding extends InjectorBinding<MetroStationAccessView> {
    public MetroStationAccessView_ViewBinding(MetroStationAccessView target, View source) {
        super(ButterKnife.injector(MetroStationAccessView$$ViewInjector::inject, MetroStationAccessView$$ViewInjector::reset), target, source);
    }
}
