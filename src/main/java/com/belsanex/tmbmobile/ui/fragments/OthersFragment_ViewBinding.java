package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for OthersFragment: runs its ButterKnife 6 view injector. */
public class OthersFragment_ViewBinding extends InjectorBinding<OthersFragment> {
    public OthersFragment_ViewBinding(OthersFragment target, View source) {
        super(ButterKnife.injector(OthersFragment$$ViewInjector::inject, OthersFragment$$ViewInjector::reset), target, source);
    }
}
