package com.belsanex.tmbmobile.ui.views.sections;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for ArrivalTimesView: runs its ButterKnife 6 view injector. */
public class ArrivalTimesView_ViewBinding extends InjectorBinding<ArrivalTimesView> {
    public ArrivalTimesView_ViewBinding(ArrivalTimesView target, View source) {
        super(ButterKnife.injector(ArrivalTimesView$$ViewInjector::inject, ArrivalTimesView$$ViewInjector::reset), target, source);
    }
}
