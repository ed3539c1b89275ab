package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.landing;

import androidx.fragment.app.Fragment;

import s10.a_2;

import t10.q_2;

/**
 * Supplies the fragment as the owner for the view model lookup, returning the same instance on
 * every call.
 */
public final class WusLandingOwnerProvider extends q_2 implements a_2 {
    final Fragment fragment;

    public WusLandingOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
