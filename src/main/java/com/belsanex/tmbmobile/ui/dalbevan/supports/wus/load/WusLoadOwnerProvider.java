package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.load;

import androidx.fragment.app.Fragment;

import s10.a_2;

import t10.q_2;

/**
 * Supplies the fragment as the view model owner; returns the same instance every time.
 */
public final class WusLoadOwnerProvider extends q_2 implements a_2 {
    final Fragment fragment;

    public WusLoadOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
