package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for AddLineDialogFragment: runs its ButterKnife 6 view injector. */
public class AddLineDialogFragment_ViewBinding extends InjectorBinding<com.belsanex.tmbmobile.ui.fragments.AddLineDialogFragment> {
    public AddLineDialogFragment_ViewBinding(com.belsanex.tmbmobile.ui.fragments.AddLineDialogFragment target, View source) {
        super(ButterKnife.injector(AddLineDialogFragment$$ViewInjector::inject, AddLineDialogFragment$$ViewInjector::reset), target, source);
    }
}
