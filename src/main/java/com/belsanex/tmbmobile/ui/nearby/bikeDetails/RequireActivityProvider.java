/*
 * Zero-argument function returning the fragment's host activity on each call; requireActivity
 * throws IllegalStateException if the fragment is not attached at that moment.
 */
package com.belsanex.tmbmobile.ui.nearby.bikeDetails;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequireActivityProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public RequireActivityProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final FragmentActivity invoke() {
        FragmentActivity activity = this.fragment.requireActivity();
        return activity;
    }
}
