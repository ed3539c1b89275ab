package com.belsanex.tmbmobile.ui.views;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

import com.belsanex.tmbmobile.R;

/** What ButterKnife 10's bind finds for TMBInfoRowView: runs its ButterKnife 6 view injector, with the ids its fields name for the old R's numbers. */
public class TMBInfoRowView_ViewBinding extends InjectorBinding<com.belsanex.tmbmobile.ui.views.TMBInfoRowView> {
    public TMBInfoRowView_ViewBinding(com.belsanex.tmbmobile.ui.views.TMBInfoRowView target, View source) {
        super(ButterKnife.injector(TMBInfoRowView$$ViewInjector::inject, TMBInfoRowView$$ViewInjector::reset), target, source,
                2131624157, R.id.lbl_title,
                2131624159, R.id.lbl_description,
                2131624161, R.id.lyt_lines);
    }
}
