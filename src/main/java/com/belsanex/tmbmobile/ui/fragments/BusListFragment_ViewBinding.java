package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for BusListFragment: runs its ButterKnife 6 view injector. */
public class BusListFragment_ViewBinding extends InjectorBinding<BusListFragment> {
    public BusListFragment_ViewBinding(BusListFragment target, View source) {
        super(ButterKnife.injector(BusListFragment$$ViewInjector::inject, BusListFragment$$ViewInjector::reset), target, source);
    }
}
