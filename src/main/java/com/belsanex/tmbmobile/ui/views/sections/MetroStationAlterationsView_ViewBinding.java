package com.belsanex.tmbmobile.ui.views.sections;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for MetroStationAlterationsView: runs its ButterKnife 6 view injector. */
public class MetroStationAlterationsView_ViewBinding extends InjectorBinding<MetroStationAlterationsView> {
    public MetroStationAlterationsView_ViewBinding(MetroStationAlterationsView target, View source) {
        super(ButterKnife.injector(MetroStationAlterationsView$$ViewInjector::inject, MetroStationAlterationsView$$ViewInjector::reset), target, source);
    }
}
