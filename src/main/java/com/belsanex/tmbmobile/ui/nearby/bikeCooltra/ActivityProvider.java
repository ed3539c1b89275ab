/*
 * Supplies a fragment's host activity as a zero-argument Kotlin function, so the activity is
 * looked up only when the function is called, not when the fragment is built.
 */
package com.belsanex.tmbmobile.ui.nearby.bikeCooltra;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public ActivityProvider(Fragment fragment) {
        // Arity 0 matches the Function0 contract.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final FragmentActivity invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must only run while it is.
        final FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return requireActivity;
    }
}
