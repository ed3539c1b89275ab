/*
 * Returns the fragment it was built with on every call; NtiuActiveCardFragment uses it as the
 * owner behind both its view model store and its Koin factory.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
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
