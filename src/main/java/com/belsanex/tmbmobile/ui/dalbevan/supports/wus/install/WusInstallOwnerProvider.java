package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.install;

import androidx.fragment.app.Fragment;

import s10.a_2;

import t10.q_2;

/**
 * Hands the fragment to the view model lookup as its owner; returns the same instance on every
 * call.
 */
public final class WusInstallOwnerProvider extends q_2 implements a_2 {
    final Fragment fragment;

    public WusInstallOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
