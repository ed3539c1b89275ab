/*
 * Wraps one fragment as a zero-argument Kotlin function whose invoke returns that same instance
 * every time, so it can serve as the view model owner producer.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.wusInAnotherDevice;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {

    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }

}
