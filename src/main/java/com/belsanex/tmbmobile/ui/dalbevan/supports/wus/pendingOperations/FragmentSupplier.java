package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.pendingOperations;

import androidx.fragment.app.Fragment;

import s10.a_2;

import t10.q_2;

// Supplies the fragment itself as the view model owner.
public final class FragmentSupplier extends q_2 implements a_2 {
    final Fragment $this_viewModel;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        $this_viewModel = fragment;
    }

    /**
     * Returns the same fragment on every call, so the store and the factory resolve against one
     * owner.
     */
    @Override
    public final Fragment invoke() {
        return $this_viewModel;
    }
}
