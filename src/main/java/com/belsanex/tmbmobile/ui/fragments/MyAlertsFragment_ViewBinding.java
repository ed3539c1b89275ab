package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for MyAlertsFragment: runs its ButterKnife 6 view injector. */
public class MyAlertsFragment_ViewBinding extends InjectorBinding<com.belsanex.tmbmobile.ui.fragments.MyAlertsFragment> {
    public MyAlertsFragment_ViewBinding(com.belsanex.tmbmobile.ui.fragments.MyAlertsFragment target, View source) {
        super(ButterKnife.injector(MyAlertsFragment$$ViewInjector::inject, MyAlertsFragment$$ViewInjector::reset), target, source);
    }
}
