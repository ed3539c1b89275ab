package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for WantToGoFragmentHolder: runs its ButterKnife 6 view injector. */
public class WantToGoFragmentHolder_ViewBinding extends InjectorBinding<WantToGoFragmentHolder> {
    public WantToGoFragmentHolder_ViewBinding(WantToGoFragmentHolder target, View source) {
        super(ButterKnife.injector(WantToGoFragmentHolder$$ViewInjector::inject, WantToGoFragmentHolder$$ViewInjector::reset), target, source);
    }
}
