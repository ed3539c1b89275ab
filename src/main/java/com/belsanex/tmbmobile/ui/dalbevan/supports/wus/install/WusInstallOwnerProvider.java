/*
 * Zero-argument function that returns the fragment given at construction; the store provider and
 * factory creator call it to reach that fragment as ViewModelStoreOwner.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.install;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WusInstallOwnerProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public WusInstallOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
