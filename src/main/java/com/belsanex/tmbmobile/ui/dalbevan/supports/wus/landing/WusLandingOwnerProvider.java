/*
 * Zero-argument function that returns the fragment it was built with, so the landing store
 * provider and factory creator can reach that fragment as owner.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.landing;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WusLandingOwnerProvider extends Lambda implements Function0 {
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
