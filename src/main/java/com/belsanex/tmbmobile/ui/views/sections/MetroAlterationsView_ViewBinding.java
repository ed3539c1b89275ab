package com.belsanex.tmbmobile.ui.views.sections;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for MetroAlterationsView: runs its ButterKnife 6 view injector. */
public class MetroAlterationsView_ViewBinding extends InjectorBinding<com.belsanex.tmbmobile.ui.views.sections.MetroAlterationsView> {
    public MetroAlterationsView_ViewBinding(com.belsanex.tmbmobile.ui.views.sections.MetroAlterationsView target, View source) {
        super(ButterKnife.injector(MetroAlterationsView$$ViewInjector::inject, MetroAlterationsView$$ViewInjector::reset), target, source);
    }
}
