package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

import com.belsanex.tmbmobile.R;

/** What ButterKnife 10's bind finds for MainMenuRowViewController: runs its ButterKnife 6 view injector, with the ids its fields name for the old R's numbers. */
public class MainMenuRowViewController_ViewBinding extends InjectorBinding<MainMenuRowViewController> {
    public MainMenuRowViewController_ViewBinding(MainMenuRowViewController target, View source) {
        super(ButterKnife.injector(MainMenuRowViewController$$ViewInjector::inject, MainMenuRowViewController$$ViewInjector::reset), target, source,
                2131624170, R.id.lbl_menu_item_title,
                2131624171, R.id.lbl_menu_item_counter,
                2131624172, R.id.lbl_menu_item_disclosure);
    }
}
