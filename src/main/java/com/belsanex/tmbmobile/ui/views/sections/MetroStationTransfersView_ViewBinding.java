/*
 * ButterKnife's bind looks up a class named after the target class plus _ViewBinding, with a
 * (target, View) constructor, so this name and signature must stay as they are.
 */
package com.belsanex.tmbmobile.ui.views.sections;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for MetroStationTransfersView: runs its ButterKnife 6 view injector. */
public class MetroStationTransfersView_ViewBinding extends InjectorBinding<com.belsanex.tmbmobile.ui.views.sections.MetroStationTransfersView> {
    /**
     * Passes InjectorBinding only the injector built from the inject and reset references, the
     * target, and the source view.
     */
    public MetroStationTransfersView_ViewBinding(com.belsanex.tmbmobile.ui.views.sections.MetroStationTransfersView target, View source) {
        super(ButterKnife.injector(MetroStationTransfersView$$ViewInjector::inject, MetroStationTransfersView$$ViewInjector::reset), target, source);
    }
}
