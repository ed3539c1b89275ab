/*
 * Returns the ViewModelStore of the owner that the wrapped provider yields. HomeMainFragment pairs
 * it with BannerViewModelCreator, so the store and the factory come from the same owner.
 */
package com.belsanex.tmbmobile.ui.home.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerViewModelStoreProvider extends Lambda implements Function0 {
    final Function0 ownerProvider;

    public BannerViewModelStoreProvider(Function0 $ownerProvider) {
        super(0);
        this.ownerProvider = $ownerProvider;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
        // Throws if the owner hands back a null store rather than passing null on.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
