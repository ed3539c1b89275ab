package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

import com.belsanex.tmbmobile.R;

/** What ButterKnife 10's bind finds for MetroRowController: runs its ButterKnife 6 view injector, with the ids its fields name for the old R's numbers. */
public class MetroRowController_ViewBinding extends InjectorBinding<MetroRowController> {
    public MetroRowController_ViewBinding(MetroRowController target, View source) {
        super(ButterKnife.injector(MetroRowController$$ViewInjector::inject, MetroRowController$$ViewInjector::reset), target, source,
                2131624174, R.id.lbl_metro_number,
                2131624175, R.id.lbl_metro_name,
                2131624165, R.id.btn_favorite,
                2131624176, R.id.img_alteration,
                2131624177, R.id.img_arrow_right);
    }
}
