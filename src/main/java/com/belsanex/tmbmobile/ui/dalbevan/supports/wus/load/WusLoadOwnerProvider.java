/*
 * Zero-argument function that returns the fragment passed to its constructor; the load store
 * provider and factory creator use it to reach that fragment as owner.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.load;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WusLoadOwnerProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public WusLoadOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
