/*
 * A single constructor does all the work. It builds an injector from the static inject and reset
 * methods of LanguageDialogFragmentRowViewController$$ViewInjector and hands it to InjectorBinding
 * with the controller and its root view. No id pairs are passed.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for LanguageDialogFragmentRowViewController: runs its ButterKnife 6 view injector. */
public class LanguageDialogFragmentRowViewController_ViewBinding extends InjectorBinding<com.belsanex.tmbmobile.ui.controllers.LanguageDialogFragmentRowViewController> {
    public LanguageDialogFragmentRowViewController_ViewBinding(com.belsanex.tmbmobile.ui.controllers.LanguageDialogFragmentRowViewController target, View source) {
        super(ButterKnife.injector(LanguageDialogFragmentRowViewController$$ViewInjector::inject, LanguageDialogFragmentRowViewController$$ViewInjector::reset), target, source);
    }
}
