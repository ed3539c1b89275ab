package com.belsanex.tmbmobile.wear.ui.fragments;

import android.view.View;

import butterknife6.InjectorBinding;

/** What ButterKnife 10's bind finds for StopTimesCardFragment: runs its ButterKnife 6 view injector. */
public class StopTimesCardFragment_ViewBinding extends InjectorBinding<StopTimesCardFragment> {
    public StopTimesCardFragment_ViewBinding(StopTimesCardFragment target, View source) {
        super(new StopTimesCardFragment$$ViewInjector<StopTimesCardFragment>(), target, source);
    }
}
