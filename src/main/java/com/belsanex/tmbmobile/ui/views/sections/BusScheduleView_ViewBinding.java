package com.belsanex.tmbmobile.ui.views.sections;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for BusScheduleView: runs its ButterKnife 6 view injector. */
public class BusScheduleView_ViewBinding extends InjectorBinding<com.belsanex.tmbmobile.ui.views.sections.BusScheduleView> {
    public BusScheduleView_ViewBinding(com.belsanex.tmbmobile.ui.views.sections.BusScheduleView target, View source) {
        super(ButterKnife.injector(BusScheduleView$$ViewInjector::inject, BusScheduleView$$ViewInjector::reset), target, source);
    }
}
