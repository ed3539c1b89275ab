package com.belsanex.tmbmobile.ui.serviceStatus;

import Zf.a_2;

import ag.q_2;

import androidx.fragment.app.Fragment;

/**
 * Returns the same fragment on every call. That fragment serves as both the store owner and the
 * factory owner for the view model.
 */
public final class FragmentProvider extends q_2 implements a_2 {

    final Fragment fragment;

    public Fragment invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
