package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for MyLinesFragment: runs its ButterKnife 6 view injector. */
public class MyLinesFragment_ViewBinding extends InjectorBinding<MyLinesFragment> {
    public MyLinesFragment_ViewBinding(MyLinesFragment target, View source) {
        super(ButterKnife.injector(MyLinesFragment$$ViewInjector::inject, MyLinesFragment$$ViewInjector::reset), target, source);
    }
}
