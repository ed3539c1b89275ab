package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

import com.belsanex.tmbmobile.R;

/** What ButterKnife 10's bind finds for SignUpFragment: runs its ButterKnife 6 view injector, with the ids its fields name for the old R's numbers. */
public class SignUpFragment_ViewBinding extends InjectorBinding<com.belsanex.tmbmobile.ui.fragments.SignUpFragment> {
    public SignUpFragment_ViewBinding(com.belsanex.tmbmobile.ui.fragments.SignUpFragment target, View source) {
        super(ButterKnife.injector(SignUpFragment$$ViewInjector::inject, SignUpFragment$$ViewInjector::reset), target, source,
                2131624089, R.id.edt_name,
                2131624075, R.id.edt_email,
                2131624076, R.id.edt_password,
                2131624090, R.id.edt_password_check,
                2131624091, R.id.checkbox_terms,
                2131624055, R.id.btn_accept,
                2131624092, R.id.lbl_terms,
                2131624054, R.id.btn_cancel);
    }
}
