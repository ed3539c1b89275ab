/*
 * A single constructor does all the work: it wraps the static inject and reset methods of
 * SearchResultRowController$$ViewInjector into an injector and passes it, the row controller and
 * its root view up to InjectorBinding.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for SearchResultRowController: runs its ButterKnife 6 view injector. */
public class SearchResultRowController_ViewBinding extends InjectorBinding<com.belsanex.tmbmobile.ui.controllers.SearchResultRowController> {
    public SearchResultRowController_ViewBinding(com.belsanex.tmbmobile.ui.controllers.SearchResultRowController target, View source) {
        super(ButterKnife.injector(SearchResultRowController$$ViewInjector::inject, SearchResultRowController$$ViewInjector::reset), target, source);
    }
}
