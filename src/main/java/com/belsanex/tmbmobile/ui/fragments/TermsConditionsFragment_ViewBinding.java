package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

import com.belsanex.tmbmobile.R;

/** What ButterKnife 10's bind finds for TermsConditionsFragment: runs its ButterKnife 6 view injector, with the ids its fields name for the old R's numbers. */
public class TermsConditionsFragment_ViewBinding extends InjectorBinding<com.belsanex.tmbmobile.ui.fragments.TermsConditionsFragment> {
    public TermsConditionsFragment_ViewBinding(com.belsanex.tmbmobile.ui.fragments.TermsConditionsFragment target, View source) {
        super(ButterKnife.injector(TermsConditionsFragment$$ViewInjector::inject, TermsConditionsFragment$$ViewInjector::reset), target, source,
                2131624099, R.id.lyt_terms);
    }
}
