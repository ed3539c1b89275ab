/*
 * Supplies the _ViewBinding class for SelectBusDialogFragment, so binding by generated class name
 * reaches that dialog's ButterKnife 6 inject and reset pair.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for SelectBusDialogFragment: runs its ButterKnife 6 view injector. */
public class SelectBusDialogFragment_ViewBinding extends InjectorBinding<com.belsanex.tmbmobile.ui.fragments.SelectBusDialogFragment> {
    public SelectBusDialogFragment_ViewBinding(com.belsanex.tmbmobile.ui.fragments.SelectBusDialogFragment target, View source) {
        // The inject and reset method references are paired here, and the target and source view
        // go to InjectorBinding as given.
        super(ButterKnife.injector(SelectBusDialogFragment$$ViewInjector::inject, SelectBusDialogFragment$$ViewInjector::reset), target, source);
    }
}
