/*
 * Supplies the _ViewBinding class for RememberPasswordFragment, so binding by generated class name
 * reaches that fragment's ButterKnife 6 inject and reset pair.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for RememberPasswordFragment: runs its ButterKnife 6 view injector. */
public class RememberPasswordFragment_ViewBinding extends InjectorBinding<com.belsanex.tmbmobile.ui.fragments.RememberPasswordFragment> {
    public RememberPasswordFragment_ViewBinding(com.belsanex.tmbmobile.ui.fragments.RememberPasswordFragment target, View source) {
        // Pairs the inject and reset method references, then hands the target and source view to
        // InjectorBinding unchanged.
        super(ButterKnife.injector(RememberPasswordFragment$$ViewInjector::inject, RememberPasswordFragment$$ViewInjector::reset), target, source);
    }
}
