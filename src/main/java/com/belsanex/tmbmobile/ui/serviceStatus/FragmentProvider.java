/*
 * Wraps one fragment as a zero-argument Kotlin function that returns it. The view model helpers
 * then fetch the owner only when they call it.
 */
package com.belsanex.tmbmobile.ui.serviceStatus;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends Lambda implements Function0 {

    final Fragment fragment;

    public Fragment invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
