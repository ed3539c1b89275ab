/*
 * Supplies the _ViewBinding class for ChooseWantToGoDialogFragment, so binding by generated class
 * name reaches the fragment's ButterKnife 6 inject and reset pair.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for ChooseWantToGoDialogFragment: runs its ButterKnife 6 view injector. */
public class ChooseWantToGoDialogFragment_ViewBinding extends InjectorBinding<com.belsanex.tmbmobile.ui.fragments.ChooseWantToGoDialogFragment> {
    public ChooseWantToGoDialogFragment_ViewBinding(com.belsanex.tmbmobile.ui.fragments.ChooseWantToGoDialogFragment target, View source) {
        // The inject and reset method references are paired first, and the target and source view
        // go to InjectorBinding as given.
        super(ButterKnife.injector(ChooseWantToGoDialogFragment$$ViewInjector::inject, ChooseWantToGoDialogFragment$$ViewInjector::reset), target, source);
    }
}
