/*
 * A no-argument Kotlin function object that returns the activity hosting the given fragment. The
 * nearby fragment uses it as the owner producer when it looks up its view model.
 */
package com.belsanex.tmbmobile.ui.nearby.generic;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda<FragmentActivity> implements Function0<FragmentActivity> {
    final Fragment fragment;

    public ActivityProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final FragmentActivity invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must only run after attachment.
        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        return activity;
    }
}
