package com.belsanex.tmbmobile.ui.views;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

import com.belsanex.tmbmobile.R;

/** What ButterKnife 10's bind finds for WantToGoItinerariesChildItemView: runs its ButterKnife 6 view injector, with the ids its fields name for the old R's numbers. */
public class WantToGoItinerariesChildItemView_ViewBinding extends InjectorBinding<com.belsanex.tmbmobile.ui.views.WantToGoItinerariesChildItemView> {
    public WantToGoItinerariesChildItemView_ViewBinding(com.belsanex.tmbmobile.ui.views.WantToGoItinerariesChildItemView target, View source) {
        super(ButterKnife.injector(WantToGoItinerariesChildItemView$$ViewInjector::inject, WantToGoItinerariesChildItemView$$ViewInjector::reset), target, source,
                2131624202, R.id.tvTitle,
                2131624203, R.id.tvInfo,
                2131624201, R.id.iv_line,
                2131624200, R.id.lctv_line,
                2131624199, R.id.vLineColor);
    }
}
