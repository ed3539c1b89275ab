/*
 * Holds one fragment and returns that same instance on every invoke, which gives the lazy view
 * model setup a zero-argument owner producer.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.pair;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the fragment itself as the view model owner.
public final class FragmentSupplier extends Lambda implements Function0 {
    final Fragment $this_viewModel;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        $this_viewModel = fragment;
    }

    @Override
    public final Fragment invoke() {
        return $this_viewModel;
    }
}
