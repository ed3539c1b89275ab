package com.belsanex.tmbmobile.ui.views.sections;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for MetroScheduleView: runs its ButterKnife 6 view injector. */
public class MetroScheduleView_ViewBinding extends InjectorBinding<MetroScheduleView> {
    public MetroScheduleView_ViewBinding(MetroScheduleView target, View source) {
        super(ButterKnife.injector(MetroScheduleView$$ViewInjector::inject, MetroScheduleView$$ViewInjector::reset), target, source);
    }
}
