package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

import com.belsanex.tmbmobile.R;

/** What ButterKnife 10's bind finds for MetroStationRowController: runs its ButterKnife 6 view injector, with the ids its fields name for the old R's numbers. */
public class MetroStationRowController_ViewBinding extends InjectorBinding<MetroStationRowController> {
    public MetroStationRowController_ViewBinding(MetroStationRowController target, View source) {
        super(ButterKnife.injector(MetroStationRowController$$ViewInjector::inject, MetroStationRowController$$ViewInjector::reset), target, source,
                2131624182, R.id.lbl_station_name,
                2131624180, R.id.station_indicator,
                2131624183, R.id.l_transfer_list,
                2131624181, R.id.metro_transfer_circle);
    }
}
