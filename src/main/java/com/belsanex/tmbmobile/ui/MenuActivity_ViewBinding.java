package com.belsanex.tmbmobile.ui;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for MenuActivity: runs its ButterKnife 6 view injector. */
public class MenuActivity_ViewBinding extends InjectorBinding<com.belsanex.tmbmobile.ui.MenuActivity> {
    public MenuActivity_ViewBinding(com.belsanex.tmbmobile.ui.MenuActivity target, View source) {
        super(ButterKnife.injector(MenuActivity$$ViewInjector::inject, MenuActivity$$ViewInjector::reset), target, source);
    }
}
