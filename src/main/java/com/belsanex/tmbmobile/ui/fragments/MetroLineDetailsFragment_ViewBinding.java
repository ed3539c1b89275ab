/*
 * Supplies the _ViewBinding class for MetroLineDetailsFragment, so binding by generated class name
 * reaches that fragment's ButterKnife 6 inject and reset pair.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for MetroLineDetailsFragment: runs its ButterKnife 6 view injector. */
public class MetroLineDetailsFragment_ViewBinding extends InjectorBinding<com.belsanex.tmbmobile.ui.fragments.MetroLineDetailsFragment> {
    public MetroLineDetailsFragment_ViewBinding(com.belsanex.tmbmobile.ui.fragments.MetroLineDetailsFragment target, View source) {
        // Pairs the inject and reset method references, then hands the target and source view to
        // InjectorBinding unchanged.
        super(ButterKnife.injector(MetroLineDetailsFragment$$ViewInjector::inject, MetroLineDetailsFragment$$ViewInjector::reset), target, source);
    }
}
