/*
 * Returns the ViewModelStore of whatever owner the wrapped producer yields. This tells
 * createViewModelLazy where the LinesViewModel instance lives, and so how long it survives.
 */
package com.belsanex.tmbmobile.ui.menu.profile.miteRel.lines;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LinesViewModelStoreProvider extends Lambda implements Function0 {

    final Function0 provider;

    public LinesViewModelStoreProvider(final Function0 ownerProducer) {
        super(0);
        this.provider = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) this.provider.invoke()).getViewModelStore();
        // A null store fails at this point with a Kotlin null-check error, rather than later
        // inside the lazy lookup.
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}
