/*
 * Gives, on each call, the activity hosting the stored fragment; the fragments here use it as the
 * owner producer for their shared view model.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.wusSubscription.install;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RequireActivityProvider extends Lambda implements Function0 {
    final Fragment $this_activityViewModels;

    public RequireActivityProvider(Fragment $this_activityViewModels) {
        super(0);
        this.$this_activityViewModels = $this_activityViewModels;
    }

    @Override
    public final FragmentActivity invoke() {
        // Throws IllegalStateException when the fragment is not attached to an activity.
        return this.$this_activityViewModels.requireActivity();
    }
}
