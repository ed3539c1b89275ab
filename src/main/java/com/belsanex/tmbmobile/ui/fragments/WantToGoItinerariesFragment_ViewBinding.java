/*
 * Supplies the _ViewBinding class for WantToGoItinerariesFragment, so binding by generated class
 * name reaches that fragment's ButterKnife 6 inject and reset pair.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for WantToGoItinerariesFragment: runs its ButterKnife 6 view injector. */
public class WantToGoItinerariesFragment_ViewBinding extends InjectorBinding<com.belsanex.tmbmobile.ui.fragments.WantToGoItinerariesFragment> {
    public WantToGoItinerariesFragment_ViewBinding(com.belsanex.tmbmobile.ui.fragments.WantToGoItinerariesFragment target, View source) {
        // The inject and reset method references are paired first, and the target and source view
        // go to InjectorBinding as given.
        super(ButterKnife.injector(WantToGoItinerariesFragment$$ViewInjector::inject, WantToGoItinerariesFragment$$ViewInjector::reset), target, source);
    }
}
