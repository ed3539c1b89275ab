package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

import com.belsanex.tmbmobile.R;

/** What ButterKnife 10's bind finds for MetroEntranceRowController: runs its ButterKnife 6 view injector, with the ids its fields name for the old R's numbers. */
public class MetroEntranceRowController_ViewBinding extends InjectorBinding<MetroEntranceRowController> {
    public MetroEntranceRowController_ViewBinding(MetroEntranceRowController target, View source) {
        super(ButterKnife.injector(MetroEntranceRowController$$ViewInjector::inject, MetroEntranceRowController$$ViewInjector::reset), target, source,
                2131624174, R.id.lbl_metro_number,
                2131624178, R.id.lbl_entrance,
                2131624179, R.id.img_accesible_icon);
    }
}
