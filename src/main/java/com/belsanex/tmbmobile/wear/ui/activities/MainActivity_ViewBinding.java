package com.belsanex.tmbmobile.wear.ui.activities;

import android.view.View;

import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for MainActivity: runs its ButterKnife 6 view injector. */
public class MainActivity_ViewBinding extends InjectorBinding<MainActivity> {
    public MainActivity_ViewBinding(MainActivity target, View source) {
        super(new MainActivity$$ViewInjector<MainActivity>(), target, source);
    }
}
