package com.belsanex.tmbmobile.ui.views;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

import com.belsanex.tmbmobile.R;

/** What ButterKnife 10's bind finds for SectionHeaderView: runs its ButterKnife 6 view injector, with the ids its fields name for the old R's numbers. */
public class SectionHeaderView_ViewBinding extends InjectorBinding<com.belsanex.tmbmobile.ui.views.SectionHeaderView> {
    public SectionHeaderView_ViewBinding(com.belsanex.tmbmobile.ui.views.SectionHeaderView target, View source) {
        super(ButterKnife.injector(SectionHeaderView$$ViewInjector::inject, SectionHeaderView$$ViewInjector::reset), target, source,
                2131624068, R.id.tv_title,
                2131624160, R.id.expandable_arrow,
                2131624187, R.id.iv_alteration);
    }
}
