package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for ChooseCustomNameDialogFragment: runs its ButterKnife 6 view injector. */
public class ChooseCustomNameDialogFragment_ViewBinding extends InjectorBinding<ChooseCustomNameDialogFragment> {
    public ChooseCustomNameDialogFragment_ViewBinding(ChooseCustomNameDialogFragment target, View source) {
        super(ButterKnife.injector(ChooseCustomNameDialogFragment$$ViewInjector::inject, ChooseCustomNameDialogFragment$$ViewInjector::reset), target, source);
    }
}
