package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card;

import androidx.fragment.app.Fragment;

import ig.a_2;

import jg.q_2;

/**
 * Returns the same fragment on every call, so it serves as the view model owner.
 */
public final class FragmentProvider extends q_2 implements a_2 {
    final Fragment fragment;

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
