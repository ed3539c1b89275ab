package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for UpdateVersionDialogFragment: runs its ButterKnife 6 view injector. */
public class UpdateVersionDialogFragment_ViewBinding extends InjectorBinding<UpdateVersionDialogFragment> {
    public UpdateVersionDialogFragment_ViewBinding(UpdateVersionDialogFragment target, View source) {
        super(ButterKnife.injector(UpdateVersionDialogFragment$$ViewInjector::inject, UpdateVersionDialogFragment$$ViewInjector::reset), target, source);
    }
}
