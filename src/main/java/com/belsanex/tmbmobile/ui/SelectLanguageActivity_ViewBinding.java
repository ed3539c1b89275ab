package com.belsanex.tmbmobile.ui;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for SelectLanguageActivity: runs its ButterKnife 6 view injector. */
public class SelectLanguageActivity_ViewBinding extends InjectorBinding<SelectLanguageActivity> {
    public SelectLanguageActivity_ViewBinding(SelectLanguageActivity target, View source) {
        super(ButterKnife.injector(SelectLanguageActivity$$ViewInjector::inject, SelectLanguageActivity$$ViewInjector::reset), target, source);
    }
}
