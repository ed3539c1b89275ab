/*
 * Returns the fragment it was built with, so the fragment itself serves as the view-model store
 * owner for fragment-scoped view models.
 */
package com.belsanex.tmbmobile.ui.menu.profile.miteRel.lines;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {

    final Fragment fragment;

    public FragmentProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
