/*
 * Returns, on every invoke, the fragment passed to its constructor. HomeMainFragment passes
 * itself, which makes it the owner for homeViewModel.
 */
package com.belsanex.tmbmobile.ui.home.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public FragmentProvider(Fragment $fragment) {
        super(0);
        this.fragment = $fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
