package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for FavoriteRowController: runs its ButterKnife 6 view injector. */
public class FavoriteRowController_ViewBinding extends InjectorBinding<com.belsanex.tmbmobile.ui.controllers.FavoriteRowController> {
    public FavoriteRowController_ViewBinding(com.belsanex.tmbmobile.ui.controllers.FavoriteRowController target, View source) {
        super(ButterKnife.injector(FavoriteRowController$$ViewInjector::inject, FavoriteRowController$$ViewInjector::reset), target, source);
    }
}
