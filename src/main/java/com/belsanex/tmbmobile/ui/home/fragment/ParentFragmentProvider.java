/*
 * Returns the same fragment it was given, not that fragment's parent. HomeMainFragment passes
 * itself, so placesViewModel is owned by that fragment.
 */
package com.belsanex.tmbmobile.ui.home.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public ParentFragmentProvider(Fragment $fragment) {
        super(0);
        this.fragment = $fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
