package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for OthersSettingsFragment: runs its ButterKnife 6 view injector. */
public class OthersSettingsFragment_ViewBinding extends InjectorBinding<OthersSettingsFragment> {
    public OthersSettingsFragment_ViewBinding(OthersSettingsFragment target, View source) {
        super(ButterKnife.injector(OthersSettingsFragment$$ViewInjector::inject, OthersSettingsFragment$$ViewInjector::reset), target, source);
    }
}
